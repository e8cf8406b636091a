/*
 * Immutable pairing of a Key with any value, both set once in the constructor.
 */
package unnamed;

public final class KeyValueHolder {

    public final Key key;

    public final Object value;

    public KeyValueHolder(Key key, Object obj) {
        this.key = key;
        this.value = obj;
    }
}
