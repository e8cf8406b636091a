/*
 * One iterator class with two behaviours chosen by mode. Mode 0 lazily skips the first skipCount
 * elements of a SkippingSequence on the first hasNext or next call. Mode 1 wraps any iterator and
 * pairs each element with its zero-based position as an IndexedItem. Neither mode supports remove.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class IndexedIterator2 implements Iterator, KMappedMarker {

   public final int mode;
   public final Iterator source;
   /**
    * In mode 0 this counts the elements still to skip; in mode 1 it is the index of the next
    * element.
    */
   public int remaining;


   public IndexedIterator2(Iterator iterator) {
      this.mode = 1;
      Intrinsics.checkNotNullParameter(iterator, "iterator");
      this.source = iterator;
   }

   public IndexedIterator2(SkippingSequence sequence) {
      this.mode = 0;
      this.source = sequence.source.iterator();
      this.remaining = sequence.skipCount;
   }

   @Override
   public final boolean hasNext() {
      switch(this.mode) {
         case 0:
            // Skipping stops early if the source runs out, so a skipCount of 5 over 3 elements
            // leaves hasNext false.
            while (this.remaining > 0 && this.source.hasNext()) {
               this.source.next();
               --this.remaining;
            }

            return this.source.hasNext();
         default:
            return this.source.hasNext();
      }
   }

   @Override
   public final Object next() {
      switch(this.mode) {
         case 0:
            while (this.remaining > 0 && this.source.hasNext()) {
               this.source.next();
               --this.remaining;
            }

            return this.source.next();
         default: {
            int index = this.remaining;
            this.remaining = index + 1;
            // The counter turns negative only after wrapping past Integer.MAX_VALUE, and that case
            // is reported as an index overflow.
            if (index < 0) {
               ListIndexUtils.throwIndexOverflow();
               throw null;
            }
            Object value = this.source.next();
            return new IndexedItem(index, value);
         }
      }
   }

   @Override
   public final void remove() {
      switch (this.mode) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
