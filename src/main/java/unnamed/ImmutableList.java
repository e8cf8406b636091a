/*
 * Base for read-only random-access lists. Subclasses supply size and get, and the queries,
 * equality, hashing, iteration and sub-lists here are all built on those two. The mutators here
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
   public static final UnmodifiableListIterator EMPTY_ITERATOR;

   @Override
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public int copyInto(Object[] target) {
      // target must have at least size slots from index 0; the method returns how many elements it
      // wrote.
      int size = this.size();

      for(int i = 0; i < size; ++i) {
         target[i] = this.get(i);
      }

      return size;
   }

   @Override
   public final boolean contains(Object object) {
      return this.indexOf(object) >= 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      // Equal only to another List of the same size whose elements are equal pair by pair.
      // RandomAccess lists are compared by index; other lists are compared by walking both
      // iterators.
      if (other instanceof List) {
         List list = (List)other;
         int size = this.size();
         if (size == list.size()) {
            if (list instanceof RandomAccess) {
               for(int i = 0; i < size; ++i) {
                  if (!ValueUtils.equalsNullSafe(this.get(i), list.get(i))) {
                     return false;
                  }
               }

               return true;
            }

            UnmodifiableListIterator thisIterator = this.listIterator(0);
            Iterator otherIterator = list.iterator();

            // Stops at the first mismatch or when either side runs out; reaching the end of this
            // list returns true only if the other list is exhausted too.
            do {
               if (!thisIterator.hasNext()) {
                  return !otherIterator.hasNext();
               }
            } while(otherIterator.hasNext() && ValueUtils.equalsNullSafe(thisIterator.next(), otherIterator.next()));

            return false;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int size = this.size();
      int hash = 1;

      for(int i = 0; i < size; ++i) {
         // Uses the same formula as List.hashCode, so an equal list of another type hashes to the
         // same value.
         hash = hash * 31 + this.get(i).hashCode();
      }

      return hash;
   }

   @Override
   public ImmutableList subList(int fromIndex, int toIndex) {
      // With size 5, (0,5) returns this list, (2,2) returns the shared EMPTY list, and (1,4)
      // returns a three-element view starting at index 1.
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.size());
      int length = toIndex - fromIndex;
      if (length == this.size()) {
         return this;
      } else if (length == 0) {
         return ArrayBackedList.EMPTY;
      } else {
         return new SubListView(this, fromIndex, length);
      }
   }

   @Override
   public final int indexOf(Object object) {
      int index = -1;
      // A null query returns -1 without scanning, so contains(null) is false.
      if (object == null) {
         return -1;
      }

      int size = this.size();

      for(int i = 0; i < size; ++i) {
         if (object.equals(this.get(i))) {
            index = i;
            break;
         }
      }

      return index;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final int lastIndexOf(Object object) {
      int index = -1;
      if (object == null) {
         return -1;
      }

      for(int i = this.size() - 1; i >= 0; --i) {
         if (object.equals(this.get(i))) {
            index = i;
            break;
         }
      }

      return index;
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final UnmodifiableListIterator listIterator(int index) {
      int size = this.size();
      // index may equal size, the position after the last element. An empty list returns the
      // shared EMPTY_ITERATOR instead of allocating a new one.
      if (index >= 0 && index <= size) {
         if (this.isEmpty()) {
            return EMPTY_ITERATOR;
         }

         return new UnmodifiableListIterator(this, index);
      } else {
         throw new IndexOutOfBoundsException(IndexChecks.positionIndexMessage(index, size, "index"));
      }
   }

   @Override
   public final Object remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   static {
      // Built over ArrayBackedList.EMPTY, so it iterates the empty list.
      EMPTY_ITERATOR = new UnmodifiableListIterator(ArrayBackedList.EMPTY, 0);
   }

   public ImmutableList(int flags) {
      super(flags);
   }

   public static ArrayBackedList fromArray(Object[] elements, int length) {
      // A zero length returns the shared EMPTY list; otherwise elements and length are handed to
      // ArrayBackedList.
      if (length == 0) {
         return ArrayBackedList.EMPTY;
      }

      return new ArrayBackedList(elements, length);
   }
}
