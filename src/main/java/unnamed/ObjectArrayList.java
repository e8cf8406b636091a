/*
 * A growable, random-access list stored in an Object array, with size counting the used slots.
 * Each mutator calls ensureMutable first and bumps modCount after changing the list. A shared
 * EMPTY_LIST starts with its mutable flag set to false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractProtoList implements RandomAccess {

    public static final ObjectArrayList EMPTY_LIST;

    public Object[] elements;

    public int size;

    @Override
    public final boolean add(Object e) {
        ensureMutable();
        if (size == elements.length) {
            // Grows by about half plus one, so a full array of 0 becomes 1 and a full array of 4
            // becomes 7.
            int newLength = size * 3 / 2 + 1;
            elements = Arrays.copyOf(elements, newLength);
        }
        elements[size++] = e;
        modCount++;
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Intrinsics.indexMessage(index, "Index:", ", Size:").append(size).toString());
        }
        Object[] objArr = elements;
        if (size < objArr.length) {
            // Shifts the tail right by one to open a slot at index.
            System.arraycopy(objArr, index, objArr, index + 1, size - index);
        } else {
            // With no spare room, the two halves are copied into a larger array around a gap at
            // index, so nothing is shifted twice.
            Object[] newArray = new Object[(size * 3) / 2 + 1];
            System.arraycopy(objArr, 0, newArray, 0, index);
            System.arraycopy(elements, index, newArray, index + 1, size - index);
            elements = newArray;
        }
        elements[index] = element;
        size++;
        modCount++;
    }

    public ObjectArrayList(Object[] array, int i) {
        elements = array;
        size = i;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(Intrinsics.indexMessage(i, "Index:", ", Size:").append(size).toString());
        }
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // The copy keeps size, and Arrays.copyOf pads the extra capacity with nulls.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        Object[] newArray = Arrays.copyOf(elements, capacity);
        return new ObjectArrayList(newArray, size);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object result = elements[index];
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (index < size - 1) {
            Object[] objArr = elements;
            System.arraycopy(objArr, index + 1, objArr, index, (size - index) - 1);
        }
        size--;
        modCount++;
        return result;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] objArr = elements;
        Object result = objArr[index];
        objArr[index] = element;
        modCount++;
        return result;
    }

    @Override
    public final int size() {
        return size;
    }

    static {
        ObjectArrayList objectArrayList = new ObjectArrayList(new Object[0], 0);
        EMPTY_LIST = objectArrayList;
        objectArrayList.mutable = false;
    }
}
