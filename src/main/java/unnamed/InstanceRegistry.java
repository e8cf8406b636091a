/*
 * A static registry of InstanceRegistry objects in which ids are compared by the names
 * TypeNames.nameOf returns for them, so two ids with the same name count as equal. contains and
 * remove scan instances from the start and act on the first match. indexOf only looks for id 3.
 */
package unnamed;

import java.util.ArrayList;

public final class InstanceRegistry {
    public static final ArrayList<InstanceRegistry> instances = new ArrayList();
    public static final ArrayList<InstanceRegistry> pendingRemovals = new ArrayList();
    public final int id;

    public InstanceRegistry(int id) {
        this.id = id;
    }

    public static final boolean contains(int id) {
        ArrayList list = instances;
        int i = 0;

        for (int size = list.size(); i < size; ++i) {
            if (TypeNames.nameOf(((InstanceRegistry) instances.get(i)).id).equals(TypeNames.nameOf(id))) {
                return true;
            }
        }

        return false;
    }

    public static final int indexOf() {
        ArrayList list = instances;
        int i = 0;

        for (int size = list.size(); i < size; ++i) {
            if (TypeNames.nameOf(((InstanceRegistry) instances.get(i)).id).equals(TypeNames.nameOf(3))) {
                return i;
            }
        }

        // Returns 0 when no entry matches, the same value as a match at the first position.
        return 0;
    }

    public static final void remove(int id) {
        ArrayList list = instances;
        int index = -1;

        for (int i = 0, size = list.size(); i < size; ++i) {
            if (TypeNames.nameOf(((InstanceRegistry) instances.get(i)).id).equals(TypeNames.nameOf(id))) {
                index = i;
                break;
            }
        }

        // Only the first matching entry is removed; an id with no match leaves the list unchanged.
        if (index != -1) {
            instances.remove(index);
        }
    }
}
