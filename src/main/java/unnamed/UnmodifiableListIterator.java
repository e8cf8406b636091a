/*
 * Read-only bidirectional iterator over an ImmutableList that keeps a cursor between elements,
 * starting at a given index; add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class UnmodifiableListIterator extends IteratorBase implements ListIterator {
   /**
    * The size is read once at construction, and hasNext compares against it rather than asking the
    * list again.
    */
   public final int size;
   public int position;
   public final ImmutableList list;

   public UnmodifiableListIterator(ImmutableList list, int index) {
      super(3);
      int size = list.size();
      // The index may equal the size, giving an iterator at the end: for a list of 3, indexes 0 to
      // 3 are accepted and 4 or -1 throws IndexOutOfBoundsException.
      if (index >= 0 && index <= size) {
         this.size = size;
         this.position = index;
         this.list = list;
      } else {
         throw new IndexOutOfBoundsException(IndexMessages.format(index, size, "index"));
      }
   }

   public final Object elementAt(int index) {
      return this.list.get(index);
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      int current = this.position;
      int end = this.size;
      return current < end;
   }

   @Override
   public final boolean hasPrevious() {
      boolean result;
      if (this.position > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Post-increment returns the element at the old position: from 0, next returns element 0
         // and leaves the cursor at 1.
         int current = this.position++;
         return this.elementAt(current);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final int nextIndex() {
      return this.position;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         // The cursor moves back before the read, so calling previous right after next returns the
         // same element again.
         int current = this.position - 1;
         this.position = current;
         return this.elementAt(current);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final int previousIndex() {
      // At position 0 this gives -1, meaning there is no previous element.
      return this.position - 1;
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
