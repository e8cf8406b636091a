/*
 * Serves as a map entry that is also a node in two linked structures at once. left, right, parent
 * and height place it in a tree, and prev and next place it in a circular doubly linked list.
 * equals, hashCode and setValue follow the Map.Entry contract, and setValue rejects null unless
 * the node was created to allow it.
 */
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
     * Builds a header node with a null key whose prev and next point to itself, forming an empty
     * circular list.
     */
    public MapNode(boolean allowNullValue) {
        this.key = null;
        this.allowNullValue = allowNullValue;
        this.prev = this;
        this.next = this;
    }

    /**
     * Splices the new node between prev and next, which must already be neighbors in the list. It
     * starts at height 1 and has no children.
     */
    public MapNode(boolean allowNullValue, MapNode parent, Object key, MapNode next, MapNode prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValue = allowNullValue;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = this.key;
        // Keys are compared null-safely: a null key equals only a null key.
        if (key == null ? entry.getKey() != null : !key.equals(entry.getKey())) {
            return false;
        }
        Object value = this.value;
        Object entryValue = entry.getValue();
        if (value == null) {
            if (entryValue == null) {
                equal = true;
            }
        } else if (value.equals(entryValue)) {
            equal = true;
        }
        return equal;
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
        int keyHash;
        Object key = this.key;
        int valueHash = 0;
        if (key == null) {
            keyHash = 0;
        } else {
            keyHash = key.hashCode();
        }
        Object value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        // Hash follows the Map.Entry rule, key hash XOR value hash, with 0 for null. For example,
        // key hash 5 and a null value give 5.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object value) {
        // A null value is allowed only when allowNullValue was set at construction; the old value
        // is returned so callers can see what was replaced.
        if (value == null && !this.allowNullValue) {
            throw new NullPointerException("value == null");
        }
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
