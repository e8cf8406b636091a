/*
 * Holds a reference to a CacheManagerActivity in a single final field.
 */
package unnamed;

import com.garrinix.android.cachemanager.ui.CacheManagerActivity;

public final class CacheActivityHolder {
   public final CacheManagerActivity activity;

   public CacheActivityHolder(CacheManagerActivity activity) {
      this.activity = activity;
   }
}
