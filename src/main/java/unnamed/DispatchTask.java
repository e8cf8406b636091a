/*
 * Each task is built with a type code and two untyped objects, and run() casts both objects to
 * whatever the matching case expects. A type code paired with the wrong objects therefore fails
 * with ClassCastException when the task runs. The cases deliver a captured photo to a camera view
 * model, drop deleted bookmarks from a dashboard, apply or refresh filters, and enable a menu
 * item.
 */
package unnamed;

import androidx.core.os.BundleCompat;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Menu;
import android.view.Surface;

import androidx.core.app.ComponentActivity;

import com.garrinix.android.R;
import com.garrinix.android.dashboard.ui.DashboardHostActivity;
import com.garrinix.android.filter.ui.FilterDetailActivity;
import com.garrinix.android.filter.ui.FilterListActivity;
import com.branerix.android.commonui.userdetails.CUIAvatarCameraTakePhotoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of several small tasks, selected by type, on the given target and argument.
public final class DispatchTask implements Runnable {
   /**
    * Only 3, 19, 26, 27 and 28 have a case in run(); any other value makes run() return without
    * doing anything.
    */
   public final int type;
   public final Object target;
   public final Object argument;

   public DispatchTask(int type, Object target, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // Used only by case 19, and it stays null unless the intent extras contain the deleted-items
      // list.
      ArrayList deletedItems = null;
      switch (type) {
         case 3: {
            CameraViewModel viewModel = ((CUIAvatarCameraTakePhotoActivity) target).viewModel;
            if (viewModel == null) {
               // This Kotlin helper always throws, so the following throw null is never reached.
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            Bitmap bitmap = (Bitmap) argument;
            androidx.lifecycle.MutableLiveData<CameraState> state = viewModel.cameraState;
            // A bitmap is accepted only while a picture is being taken, so one that arrives late
            // is dropped. The bitmap is stored before the state changes, so an observer of the
            // state already finds the picture set.
            if (state.getValue() == CameraState.TAKING_PICTURE) {
               viewModel.pictureBitmap.setValue(bitmap);
               state.setValue(CameraState.PICTURE_LOADED);
            }
            return;
         }
         case 19: {
            DashboardHostActivity activity = (DashboardHostActivity) target;
            ActionModeHandle actionMode = activity.actionMode;
            // Deletions are handled only while an action mode exists and is active; otherwise the
            // intent is ignored.
            if (actionMode != null && actionMode.isActive()) {
               Intent intent = (Intent) argument;
               if (intent.hasExtra("result_deleted_items") && intent.getExtras() != null) {
                  Bundle extras = intent.getExtras();
                  if (extras != null) {
                     deletedItems = BundleCompat.getParcelableArrayList(extras, "result_deleted_items", ExpandableChild.class);
                  }
                  // For each deleted entry, the first bookmark with an equal id is removed, and
                  // the break stops iterating a list that was just modified. Example: deleted ids
                  // [a, b] and bookmarks [a, c, b] give removed [a, b] and leave bookmarks [c].
                  // With duplicate ids, only one bookmark is removed for each deleted entry.
                  if (deletedItems != null && deletedItems.size() > 0) {
                     ArrayList removed = new ArrayList<>();
                     Iterator iterator = deletedItems.iterator();
                     while (iterator.hasNext()) {
                        ExpandableChild deleted = (ExpandableChild) iterator.next();
                        Iterator itemIterator = activity.getBookmarkItems().iterator();
                        while (itemIterator.hasNext()) {
                           ExpandableChild item = (ExpandableChild) itemIterator.next();
                           if (Intrinsics.areEqual(deleted.getId(), item.getId())) {
                              removed.add(item);
                              activity.getBookmarkItems().remove(item);
                              break;
                           }
                        }
                     }
                     // Reached whenever the extras held at least one deleted entry, even if no
                     // bookmark matched and removed is empty.
                     activity.onBookmarksDeleted(removed);
                  }
               }
            }
            return;
         }
         case 26: {
            FilterDetailActivity activity = (FilterDetailActivity) target;
            activity.applyFilterIfMatching((FilterData) argument);
            // pendingFilterUpdate is cleared only after applyFilterIfMatching() returns.
            activity.setPendingFilterUpdate(null);
            return;
         }
         case 27: {
            Menu menu = ((FilterListActivity) target).optionsMenu;
            if (menu == null) {
               Intrinsics.throwUninitializedPropertyAccessException("menu");
               throw null;
            }
            // The apply item is enabled exactly when the filter manager holds selected filters.
            menu.findItem(R.id.action_apply).setEnabled(((FilterManager) argument).hasSelectedFilters());
            return;
         }
         case 28: {
            // The active filter list is passed to the fragment as is, without a copy.
            ArrayList activeFilters = ((FilterViewModel) argument).filterState.activeFilters;
            FilterListFragment2 fragment = (FilterListFragment2) target;
            fragment.updateFilterList(activeFilters);
            // The pending list is cleared after the filters are shown.
            fragment.setPendingList(null);
            return;
         }
         // The other kinds are library code, parked in DispatchTaskLibraryRoles.java.
      }
   }
}
