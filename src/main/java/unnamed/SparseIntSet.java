/*
 * Integer set that never changes an instance: add, remove, union and difference return another
 * instance, or an existing one when nothing changes. Membership inside the window is a bit test.
 * Integers below it are binary-searched in a sorted array. Adding an integer above the window
 * makes add slide the window up and spill the passed-over bits into that array. Iteration goes
 * through SelectedIndexCollector, which toString also uses.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * An immutable set of integers. Integers from 'offset' to 'offset + 127' are kept in two
 * bit words, lower ones in a sorted array.
 */
public final class SparseIntSet implements Iterable, KMappedMarker {
   public final long lowBits;   // Integers 'offset' .. 'offset + 63'
   public final long highBits;  // Integers 'offset + 64' .. 'offset + 127'
   public final int offset;     // Lowest integer held in the bit words
   public final int[] values;   // Sorted integers below 'offset'

   /**
    * union and difference compare against this instance by reference, so an empty set built
    * separately takes the general path.
    */
   public static final SparseIntSet EMPTY = new SparseIntSet(0L, 0L, 0, null);

   /**
    * Arguments put the high word first, unlike the field order. values must be ascending and all
    * below offset. remove passes null instead of an empty array.
    */
   public SparseIntSet(long highBits, long lowBits, int offset, int[] values) {
      this.highBits = highBits;
      this.lowBits = lowBits;
      this.offset = offset;
      this.values = values;
   }

   /**
    * Tests a bit for the two windows and binary-searches values below them. For example, offset 64
    * and i 70 give diff 6, which tests bit 6 of lowBits.
    */
   public final boolean contains(int i) {
      int diff = i - offset;
      if (diff >= 0 && diff < 64) {
         return ((lowBits & (1L << diff)) != 0);
      } else if (diff >= 64 && diff < 128) {
         return ((highBits & (1L << (diff - 64))) != 0);
      } else if (diff > 0) {
         return false;
      } else if (values != null) {
         return SortedIntArrays.binarySearch(values, i) >= 0;
      } else {
         return false;
      }
   }

   /**
    * Returns this when i is absent. For the array, the elements before and after the found index
    * are copied into an array one shorter. For example, [1,4,9] minus 4 gives [1,9].
    */
   public final SparseIntSet remove(int i) {
      int diff = i - offset;

      if (diff >= 0 && diff < 64) {
         long mask = 1L << diff;
         if ((lowBits & mask) != 0) {
            return new SparseIntSet(highBits, lowBits & ~mask, offset, values);
         }
      } else if (diff >= 64 && diff < 128) {
         long mask = 1L << (diff - 64);
         if ((highBits & mask) != 0) {
            return new SparseIntSet(highBits & ~mask, lowBits, offset, values);
         }
      } else if (diff < 0 && values != null) {
         int index = SortedIntArrays.binarySearch(values, i);
         if (index >= 0) {
            int newLen = values.length - 1;
            if (newLen == 0) {
               return new SparseIntSet(highBits, lowBits, offset, null);
            }
            int oldLen = values.length;
            int[] newValues = new int[newLen];
            if (index > 0) {
               ArrayUtils.copyRange(0, 0, index, values, newValues);
            }
            if (index < newLen) {
               ArrayUtils.copyRange(index, index + 1, oldLen, values, newValues);
            }
            return new SparseIntSet(highBits, lowBits, offset, newValues);
         }
      }
      return this;
   }

   /**
    * Sets i's bit, or inserts i below the window, or rebuilds with a higher window and retries.
    * Returns this when i is already present.
    */
   public final SparseIntSet add(int i) {
      int diff = i - offset;
      long low = lowBits;

      if (diff >= 0 && diff < 64) {
         long mask = 1L << diff;
         if ((low & mask) == 0) {
            return new SparseIntSet(highBits, low | mask, offset, values);
         }
      } else {
         long high = highBits;
         if (diff >= 64 && diff < 128) {
            long mask = 1L << (diff - 64);
            if ((high & mask) == 0) {
               return new SparseIntSet(high | mask, low, offset, values);
            }
         } else if (diff >= 128) {
            if (!contains(i)) {
               // Move the bit words up, putting the bits left behind into the sorted array
               int target = (i + 1) / 64 * 64;
               int nextOffset = offset;
               ArrayList arr = null;
               while (true) {
                  // At or past the target, any word still in hand becomes the new low word at this
                  // offset.
                  if (nextOffset >= target) {
                     target = nextOffset;
                     break;
                  }
                  if (low != 0) {
                     if (arr == null) {
                        arr = new ArrayList<>();
                        if (values != null) {
                           for (int v : values) {
                              arr.add(Integer.valueOf(v));
                           }
                        }
                     }
                     for (int b = 0; b < 64; b++) {
                        if ((low & (1L << b)) != 0) {
                           arr.add(Integer.valueOf(nextOffset + b));
                        }
                     }
                  }
                  // No higher word is left, so every bit has been spilled and the new window
                  // starts empty at target.
                  if (high == 0) {
                     low = 0;
                     break;
                  }
                  nextOffset += 64;
                  low = high;
                  high = 0;
               }
               SparseIntSet copy = new SparseIntSet(high, low, target, arr != null ? JoinUtils.toIntArray(arr) : values);
               // The retry places i by the same rules. For example, i 300 at offset 256 sets bit
               // 44.
               return copy.add(i);
            }
         } else {
            // Below the window, i starts a one-element array or is inserted at the search's
            // insertion point.
            if (values == null) {
               return new SparseIntSet(high, low, offset, new int[]{i});
            }
            int index = SortedIntArrays.binarySearch(values, i);
            if (index < 0) {
               // A negative search result encodes the insertion point as -(point+1); for example,
               // -3 means index 2.
               index = -(index + 1);
               int oldLen = values.length;
               int newLen = oldLen + 1;
               int[] newValues = new int[newLen];
               // Earlier elements keep their places and later ones shift up by one. For example,
               // [1,9] plus 4 gives [1,4,9].
               ArrayUtils.copyRange(0, 0, index, values, newValues);
               ArrayUtils.copyRange(index + 1, index, oldLen, values, newValues);
               newValues[index] = i;
               return new SparseIntSet(highBits, lowBits, offset, newValues);
            }
         }
      }
      return this;
   }

   @Override
   public final Iterator iterator() {
      return SequenceBuilders.buildIterator(new SelectedIndexCollector(this, null));
   }

   /**
    * Output is Object's identity string followed by the members, comma-separated in iteration
    * order and bracketed.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder().append(super.toString()).append(" [");
      ArrayList list = new ArrayList<>(IterableSizes.sizeOrDefault(this, 10));
      Iterator iterator = iterator();
      while (iterator.hasNext()) {
         list.add(String.valueOf(((Number) iterator.next()).intValue()));
      }
      StringBuilder joined = new StringBuilder();
      joined.append((CharSequence) "");
      int size = list.size();
      int count = 0;
      for (int index = 0; index < size; index++) {
         Object element = list.get(index);
         if (++count > 1) {
            joined.append((CharSequence) ", ");
         }
         if (element == null || element instanceof CharSequence) {
            joined.append((CharSequence) element);
         } else if (element instanceof Character) {
            joined.append(((Character) element).charValue());
         } else {
            joined.append((CharSequence) String.valueOf(element));
         }
      }
      joined.append((CharSequence) "");
      return builder.append(joined.toString()).append(']').toString();
   }

   /**
    * When either set is EMPTY by reference, the other is returned unchanged.
    */
   public final SparseIntSet union(SparseIntSet other) {
      SparseIntSet result = this;
      SparseIntSet otherResult = other;
      if (other == EMPTY) {
         return this;
      }
      if (this == EMPTY) {
         return other;
      }

      // Fast path: same structure
      if (other.offset == this.offset && other.values == this.values) {
         return new SparseIntSet(
                 this.highBits | other.highBits,
                 this.lowBits | other.lowBits,
                 this.offset,
                 this.values
         );
      }

      // Otherwise one set's members are replayed into the other through add: if this has no values
      // array, its bits go into other; if it has one, other's members go into this. For example,
      // this at offset 0 holding 3 and other at offset 128 holding 130 gives other with 3 in its
      // values array.
      if (this.values == null) {
         // Add this set's bits into the other set
         if (this.values != null) {
            for (int v : this.values) {
               otherResult = otherResult.add(v);
            }
         }
         if (this.lowBits != 0L) {
            for (int bit = 0; bit < 64; bit++) {
               if ((1L << bit & this.lowBits) != 0L) {
                  otherResult = otherResult.add(bit + this.offset);
               }
            }
         }
         if (this.highBits != 0L) {
            for (int bit = 0; bit < 64; bit++) {
               if ((1L << bit & this.highBits) != 0L) {
                  otherResult = otherResult.add(bit + 64 + this.offset);
               }
            }
         }
         result = otherResult;
      } else {
         // Add the other set's values and bits into this set
         if (other.values != null) {
            for (int v : other.values) {
               result = result.add(v);
            }
         }
         if (other.lowBits != 0L) {
            for (int bit = 0; bit < 64; bit++) {
               if ((1L << bit & other.lowBits) != 0L) {
                  result = result.add(bit + other.offset);
               }
            }
         }
         if (other.highBits != 0L) {
            for (int bit = 0; bit < 64; bit++) {
               if ((1L << bit & other.highBits) != 0L) {
                  result = result.add(bit + 64 + other.offset);
               }
            }
         }
      }

      return result;
   }

   /**
    * Returns this members minus other's members. EMPTY is recognized only by reference.
    */
   public final SparseIntSet difference(SparseIntSet other) {
      if (other == EMPTY) {
         return this;
      }
      if (this == EMPTY) {
         return EMPTY;
      }

      int otherOffset = other.offset;
      int[] values = other.values;
      long otherLowBits = other.lowBits;
      long otherHighBits = other.highBits;

      // Fast path: same structure
      if (otherOffset == this.offset && values == this.values) {
         return new SparseIntSet(
                 this.highBits & ~otherHighBits,
                 this.lowBits & ~otherLowBits,
                 this.offset,
                 this.values
         );
      }

      // The general path removes other's members one at a time, and each remove returns the same
      // set when the integer is absent. For example, {3,70} minus {70,500} drops 70 and ignores
      // 500.
      SparseIntSet result = this;

      // Remove from sparse values array
      if (values != null) {
         for (int v : values) {
            result = result.remove(v);
         }
      }

      // Remove based on bit fields
      if (otherLowBits != 0L) {
         for (int bit = 0; bit < 64; bit++) {
            if ((1L << bit & otherLowBits) != 0L) {
               result = result.remove(bit + otherOffset);
            }
         }
      }
      if (otherHighBits != 0L) {
         for (int bit = 0; bit < 64; bit++) {
            if ((1L << bit & otherHighBits) != 0L) {
               result = result.remove(bit + 64 + otherOffset);
            }
         }
      }

      return result;
   }
}
