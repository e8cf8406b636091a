/*
 * Read-only Collection view over a byte array whose elements are treated as UByte values. Size,
 * emptiness, iteration, hashing and text all read the array directly. Every mutating method throws
 * UnsupportedOperationException. contains and containsAll scan the array linearly for each UByte's
 * byte.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UByteArray implements Collection, UCollection {

   /**
    * The constructor keeps the passed array itself, so later writes to it show through this
    * collection.
    */
   public final byte[] storage;

   @Override
   public final Object[] toArray() {
      return CollectionToArray.toArray(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return CollectionToArray.toArray(this, array);
   }

   public UByteArray(byte[] storage) {
      this.storage = storage;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean contains(Object element) {
      // Anything that is not a UByte, including null, is reported as absent.
      if (!(element instanceof UByte)) {
         return false;
      }
      byte value = ((UByte) element).data;
      byte[] bytes = this.storage;
      int length = bytes.length;
      int index = 0;
      // The scan stops at the first match. Running off the end sets index to -1, giving false,
      // e.g. storage {1,2} searched for 2 stops at index 1 and returns true.
      while (true) {
         if (index < length) {
            if (value != bytes[index]) {
               index++;
               continue;
            }
         } else {
            index = -1;
         }
         return index >= 0;
      }
   }

   @Override
   public final boolean containsAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // An empty argument returns true without reading storage. Otherwise, the first element that
      // is not a UByte or is not found returns false.
      if (!elements.isEmpty()) {
         for (Object element : elements) {
            if (!(element instanceof UByte)) {
               return false;
            }
            byte value = ((UByte) element).data;
            byte[] bytes = this.storage;
            int length = bytes.length;
            int index = 0;
            while (true) {
               if (index >= length) {
                  index = -1;
                  break;
               }
               if (value == bytes[index]) {
                  break;
               }
               index++;
            }
            if (index < 0) {
               return false;
            }
         }
      }
      return true;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof UByteArray) {
         byte[] otherStorage = ((UByteArray) other).storage;
         if (Intrinsics.areEqual(this.storage, otherStorage)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The hash depends on the array's contents, so writes to the shared array change it.
      return Arrays.hashCode(this.storage);
   }

   @Override
   public final boolean isEmpty() {
      return this.storage.length == 0;
   }

   @Override
   public final Iterator iterator() {
      return new PrimitiveArrayIterator(this.storage, 4);
   }

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean removeAll(Collection collection) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean retainAll(Collection collection) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.storage.length;
   }

   @Override
   public final String toString() {
      // Arrays.toString prints signed bytes, so a stored 0xFF shows as -1.
      return "UByteArray(storage=" + Arrays.toString(this.storage) + ")";
   }

}
