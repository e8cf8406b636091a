/*
 * Connects a list of FilterOption items to a VerticalSeekBar. It reads numeric item values and
 * restores a saved minimum and maximum onto the bar. restoreSelection fills selectedMin and
 * selectedMax either from items flagged selected (type 1) or from a JSON array string. applyRange
 * then turns those values into bar progress relative to rangeMin.
 */
package unnamed;

import com.garrinix.android.views.seekbar.VerticalSeekBar;

import java.util.ArrayList;

import org.json.JSONArray;

public final class SliderFilterAdapter extends BaseSeekBarAdapter {
   /**
    * Parses the item's value as an integer. A non-numeric value is logged and the index is
    * returned instead, so value "abc" at index 2 yields 2.
    */
   @Override
   public final int getValueAt(int index) {
      FilterOption item = (FilterOption) this.items.get(index);
      try {
         return Integer.valueOf(item.value);
      } catch (NumberFormatException e) {
         AppLogger.warn("SliderFilterOptionsAdapter", "Slider with varchar is not supported");
         return index;
      }
   }

   /**
    * Returns true only on the JSON path, when a usable first entry was applied; the type 1 path
    * applies a range but returns false. Any exception, such as a bad number or malformed JSON, is
    * logged, and field updates made before it stay in place.
    */
   public final boolean restoreSelection(VerticalSeekBar seekBar, String selection) {
      boolean restored = false;
      try {
         if (this.type == 1) {
            ArrayList items = this.items;
            int size = items.size();
            // The literal NO_FILTER selection sets both ends to 0. Any other string is ignored on
            // this path.
            if (!"[\"NO_FILTER\"]".equals(selection)) {
               boolean foundMax = false;
               boolean foundMin = false;
               // Stops once both ends are known. The first selected item becomes the max; a second
               // fills the other end, swapping if it is larger. For example, selected values 10
               // then 30 give min 10 and max 30.
               for (int index = 0; index < size && !(foundMax && foundMin); index++) {
                  FilterOption item = (FilterOption) items.get(index);
                  if (item.selected) {
                     if (!foundMax) {
                        this.selectedMax = Integer.valueOf(item.value);
                        foundMax = true;
                        // A single thumb needs only one value
                        if (seekBar.singleThumb) {
                           foundMin = true;
                        }
                     } else {
                        int value = Integer.valueOf(item.value);
                        if (value > this.selectedMax) {
                           int previous = this.selectedMax;
                           this.selectedMax = value;
                           this.selectedMin = previous;
                        } else {
                           this.selectedMin = value;
                        }
                        foundMin = true;
                     }
                  }
               }
            } else {
               this.selectedMax = 0;
               this.selectedMin = 0;
            }
            // silent=true updates the bar without calling onRangeChanged.
            this.applyRange(seekBar, this.selectedMin, this.selectedMax, true);
         } else {
            // Other types read selection as a JSON array of strings. A non-string element makes
            // the cast throw, which is handled by the outer catch.
            JSONArray array = new JSONArray(selection);
            String first = (String) array.get(0);
            // A blank first entry, or one containing NO_FILTER, leaves the selection untouched and
            // returns false.
            if (!FilterUtils.isBlankString(first) && !first.contains("NO_FILTER")) {
               this.selectedMax = Integer.valueOf(first);
               if (!seekBar.singleThumb) {
                  String second;
                  try {
                     // A missing second entry is logged and treated as absent. For example, ["40"]
                     // on a two-thumb bar gives min rangeMin and max 40.
                     second = (String) array.get(1);
                  } catch (Exception e) {
                     AppLogger.warn("SliderFilterOptionsAdapter", "Failed to get max value for slider from JSON array - " + array + ", default selected values are: " + selection);
                     second = null;
                  }
                  // Unlike the first entry, this one must equal NO_FILTER exactly to be skipped.
                  if (!FilterUtils.isBlankString(second) && !second.equals("NO_FILTER")) {
                     int value = Integer.valueOf(second);
                     if (value > this.selectedMax) {
                        int previous = this.selectedMax;
                        this.selectedMax = value;
                        this.selectedMin = previous;
                     } else {
                        this.selectedMin = value;
                     }
                  } else {
                     this.selectedMin = this.rangeMin;
                  }
                  restored = true;
               }
               // A single-thumb bar skips the second entry and keeps its previous selectedMin.
               this.applyRange(seekBar, this.selectedMin, this.selectedMax, true);
               restored = true;
            }
         }
      } catch (Exception e) {
         AppLogger.warn("SliderFilterOptionsAdapter", "Failed to get min and max value for slider, default selected values are - " + selection);
      }
      return restored;
   }

   /**
    * Converts values to progress by subtracting rangeMin. For example, rangeMin 5, min 10 and max
    * 30 give progress 5 and 25. A single-thumb bar receives only max, through the min setter.
    * Unless silent, onRangeChanged gets both progress values.
    */
   public final void applyRange(VerticalSeekBar seekBar, int min, int max, boolean silent) {
      int rangeMin = this.rangeMin;
      int minProgress = min - rangeMin;
      int maxProgress = max - rangeMin;
      if (!seekBar.singleThumb) {
         seekBar.setSelectedMinRangeValue(minProgress);
         seekBar.setSelectedMaxRangeValue(maxProgress);
      } else {
         seekBar.setSelectedMinRangeValue(maxProgress);
      }
      if (!silent) {
         this.onRangeChanged(minProgress, maxProgress);
      }
   }

   public SliderFilterAdapter(VerticalSeekBar seekBar, int min, int max, SeekBarCallback callback) {
      super(seekBar, min, max, callback);
   }

   public SliderFilterAdapter(VerticalSeekBar seekBar, ArrayList items, int min, int max, SeekBarCallback callback) {
      super(seekBar, items, min, max, callback);
   }
}
