/*
 * Map.Entry view over a LookupMap that remembers its key and the array index where that key sat.
 * Reads and writes go to the map's delegate map when it has one. Otherwise refreshIndex checks the
 * cached index against the key array, or searches again with indexOf, before the value array is
 * touched.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView2 extends BaseMapEntry {
   public final LookupMap backingMap;
   public final Object key;
   public int index;

   public MapEntryView2(LookupMap map, int index) {
      this.backingMap = map;
      Object marker = LookupMap.MARKER;
      // The key is read once at construction, so the entry keeps its key even if that slot later
      // holds another one.
      this.key = map.keyArray()[index];
      this.index = index;
   }

   public final void refreshIndex() {
      int current = this.index;
      Object entryKey = this.key;
      LookupMap map = this.backingMap;
      // the cached index stays valid while it still points at this entry's key
      if (current != -1 && current < map.size()) {
         int cached = this.index;
         if (ObjectUtil.equal(entryKey, map.keyArray()[cached])) {
            return;
         }
      }

      Object marker = LookupMap.MARKER;
      // getValue and setValue treat a result of -1 as the key no longer being in the map.
      this.index = map.indexOf(entryKey);
   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public Object getValue() {
      LookupMap map = this.backingMap;
      Map delegate = map.delegateOrNull();
      if (delegate != null) {
         return delegate.get(this.key);
      } else {
         this.refreshIndex();
         int current = this.index;
         if (current == -1) {
            // A key that is no longer in the map reads as null.
            return null;
         }

         return map.valueArray()[current];
      }
   }

   @Override
   public Object setValue(Object newValue) {
      LookupMap map = this.backingMap;
      Map delegate = map.delegateOrNull();
      Object entryKey = this.key;
      if (delegate != null) {
         return delegate.put(entryKey, newValue);
      } else {
         this.refreshIndex();
         int current = this.index;
         if (current == -1) {
            // If the key is gone, setting a value puts it back into the map and reports no
            // previous value.
            map.put(entryKey, newValue);
            return null;
         } else {
            Object oldValue = map.valueArray()[current];
            int position = this.index;
            map.valueArray()[position] = newValue;
            return oldValue;
         }
      }
   }
}
