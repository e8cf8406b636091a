package unnamed;

import java.util.Map;

public final class MapNode implements Map.Entry {
    public MapNode left;
    public MapNode right;
    public Object value;
    public final Object key;
    public final boolean allowNullValue;
    public MapNode prev;
    public MapNode next;
    public MapNode parent;
    public int height;

    /**
     * Header node with no key and height 0. Its prev and next point to itself, forming an empty
     * circular list.
     */
    public MapNode(boolean z) {
        this.key = null;
        this.allowNullValue = z;
        this.prev = this;
        this.next = this;
    }

    /**
     * Links the new node between prev and next, and height 1 marks a leaf. Both neighbours must be
     * non-null.
     */
    public MapNode(boolean z, MapNode parent, Object obj, MapNode next, MapNode prev) {
        this.parent = parent;
        this.key = obj;
        this.allowNullValue = z;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    /**
     * Follows the Map.Entry contract: equal to any entry whose key and value are equal, with null
     * matching null.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.key;
        if (obj2 == null ? entry.getKey() != null : !obj2.equals(entry.getKey())) {
            return false;
        }
        Object obj3 = this.value;
        Object value = entry.getValue();
        if (obj3 == null) {
            if (value == null) {
                z = true;
            }
        } else if (obj3.equals(value)) {
            z = true;
        }
        return z;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int iHashCode;
        Object obj = this.key;
        int iHashCode2 = 0;
        if (obj == null) {
            iHashCode = 0;
        } else {
            iHashCode = obj.hashCode();
        }
        Object obj2 = this.value;
        if (obj2 != null) {
            iHashCode2 = obj2.hashCode();
        }
        // XOR of the key and value hashes, as Map.Entry requires, with null counting as 0.
        return iHashCode ^ iHashCode2;
    }

    @Override
    public final Object setValue(Object obj) {
        // Null is rejected unless this node allows null values. The previous value is returned.
        if (obj == null && !this.allowNullValue) {
            throw new NullPointerException("value == null");
        }
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
