/*
 * Narrows the Map methods of TypedKeyMapBase to TypedKey keys and TypedValue values. Any other key
 * or value type is treated as absent: false, null or the caller's default, with no exception.
 * build turns the current key store into a TypedEntrySet and caches it.
 */
package unnamed;

public final class TypedKeyMap extends TypedKeyMapBase {
    public TypedEntrySet cachedEntrySet;

    public TypedKeyMap(TypedKeyMapSource builder) {
        super(builder);
    }

    public final boolean containsKey(Object key) {
        if (!(key instanceof TypedKey)) {
            return false;
        }
        return super.containsKey((TypedKey) key);
    }

    public final boolean containsValue(Object value) {
        if (value instanceof TypedValue) {
            return super.containsValue((TypedValue) value);
        }

        return false;
    }

    @Override
    public final TypedEntrySet build() {
        KeyArray keys = this.keyStore;
        TypedEntrySet cachedEntrySet = this.cachedEntrySet;
        // Reuse the last built map while the key store is unchanged
        if (cachedEntrySet == null || keys != cachedEntrySet.keyStore) {
            this.valueStore = new ArrangementAlignment(27);
            cachedEntrySet = new TypedEntrySet(this.keyStore, this.valueArray);
        }
        this.cachedEntrySet = cachedEntrySet;
        return cachedEntrySet;
    }

    public final Object get(Object key) {
        if (!(key instanceof TypedKey)) {
            return null;
        }

        return (TypedValue) super.get((TypedKey) key);
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof TypedKey)) {
            return defaultValue;
        }

        // defaultValue must be a TypedValue or null, or the cast throws ClassCastException.
        return (TypedValue) super.getOrDefault((TypedKey) key, (TypedValue) defaultValue);
    }

    public final Object remove(Object key) {
        if (!(key instanceof TypedKey)) {
            return null;
        }

        return (TypedValue) super.remove((TypedKey) key);
    }
}
