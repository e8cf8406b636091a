/*
 * Holds an HttpResponse2 descriptor beside a value; its string form comes from the descriptor
 * alone.
 */
package unnamed;

public final class TypedResult<T> {
    public final HttpResponse2 descriptor;
    public final Object value;

    public TypedResult(HttpResponse2 descriptor, Object value) {
        this.descriptor = descriptor;
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.descriptor.toString();
    }
}
