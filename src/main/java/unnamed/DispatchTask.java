package unnamed;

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
    * type selects the case in run(), and target and argument are cast to whatever that case
    * expects. A mismatched pair fails with ClassCastException when the task runs. Any type without
    * its own case falls to default.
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
      // Used only by case 19.
      ArrayList deletedItems = null;
      switch (type) {
         case 0:
            SparseArrayDispatcher.dispatch((SparseArrayTarget) target, (LongSparseArray) argument);
            return;
         case 1: {
            UpdateListener listener = (UpdateListener) target;
            ((UpdateSource) argument).addListener(listener);
            return;
         }
         case 2: {
            Runnable runnable = (Runnable) argument;
            PendingTaskTracker tracker = (PendingTaskTracker) target;
            // onTaskFinished() runs in finally, so the tracker is told even when the runnable
            // throws. The exception still propagates.
            try {
               runnable.run();
            } finally {
               tracker.onTaskFinished();
            }
            return;
         }
         case 3: {
            CameraViewModel viewModel = ((CUIAvatarCameraTakePhotoActivity) target).viewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            Bitmap bitmap = (Bitmap) argument;
            androidx.lifecycle.MutableLiveData<CameraState> state = viewModel.cameraState;
            // A bitmap that arrives after the state has left TAKING_PICTURE is dropped. The
            // picture is set before the state changes, so a reader that sees PICTURE_LOADED finds
            // the new bitmap.
            if (state.getValue() == CameraState.TAKING_PICTURE) {
               viewModel.pictureBitmap.setValue(bitmap);
               state.setValue(CameraState.PICTURE_LOADED);
            }
            return;
         }
         // Kind 4 is library code (CameraX's camera control callbacks), parked in
         // DispatchTaskLibraryRoles.java.
         // Kind 5 is library code (CameraX's camera control session update), parked in
         // DispatchTaskLibraryRoles.java.
         // Kind 6 is library code (CameraX's capture result dispatch), parked in
         // DispatchTaskLibraryRoles.java.
         case 7:
            ((Surface) target).release();
            ((SurfaceTexture) argument).release();
            return;
         // Kind 8 is library code (CameraX's camera repeating session), parked in
         // DispatchTaskLibraryRoles.java.
         // Kind 9 is library code (CameraX's camera use case detach), parked in
         // DispatchTaskLibraryRoles.java.
         case 10: {
            ResultValue value = (ResultValue) argument;
            ((ResultConsumer) target).accept(value);
            return;
         }
         // Kind 11 is library code (CameraX's camera control capture callbacks), parked in
         // DispatchTaskLibraryRoles.java.
         // Kind 12 is library code (androidx.activity's ComponentActivity internals), parked in
         // DispatchTaskLibraryRoles.java.
         case 13: {
            LazyProviderHolder holder = (LazyProviderHolder) target;
            ValueProvider provider = (ValueProvider) argument;
            // provide() may succeed once; a second call throws. The handler is taken and cleared
            // under the lock, then invoked outside it.
            if (holder.delegate != LazyProviderHolder.NOT_PROVIDED) {
               throw new IllegalStateException("provide() can be called only once.");
            }
            ProviderHandler handler;
            synchronized (holder) {
               handler = holder.handler;
               holder.handler = null;
               holder.delegate = provider;
            }
            handler.handle(provider);
            return;
         }
         case 14: {
            LazyProviderSet providerSet = (LazyProviderSet) target;
            ValueProvider provider = (ValueProvider) argument;
            synchronized (providerSet) {
               // Until values exists, providers are queued. After that, each provider's get() is
               // called at once, inside the lock.
               if (providerSet.values == null) {
                  providerSet.providers.add(provider);
               } else {
                  providerSet.values.add(provider.get());
               }
            }
            return;
         }
         case 15:
            for (ChangeListener listener : (List<ChangeListener>) target) {
               // Every listener receives the same snapshot value, in list order.
               listener.onChanged(((ConfigSnapshot) argument).value);
            }
            return;
         case 16: {
            Boolean flag = Boolean.FALSE;
            ((CrashReportController) target).updateFlag((String) argument, flag);
            return;
         }
         case 17: {
            CrashReportController controller = ((CrashReporterCore) target).controller;
            Thread thread = Thread.currentThread();
            long currentTimeMillis = System.currentTimeMillis();
            CrashHandler handler = controller.crashHandler;
            // Nothing is recorded while the crash handler is already handling an exception, or
            // when there is no current session id.
            if (handler == null || !handler.isHandlingException.get()) {
               // Milliseconds are truncated to whole seconds: 12 345 ms becomes 12 s.
               long timestampSeconds = currentTimeMillis / 1000L;
               String sessionId = controller.getCurrentSessionId();
               if (sessionId != null) {
                  SessionReporter reporter = controller.sessionReporter;
                  Log.isLoggable("FirebaseCrashlytics", 2);
                  reporter.persistEvent((IllegalArgumentException) argument, thread, sessionId, "error", timestampSeconds, false);
               }
            }
            return;
         }
         case 18: {
            PriorityThreadConfig config = (PriorityThreadConfig) target;
            // The priority and, when present, the StrictMode policy are set on the current thread
            // before the runnable runs. They stay on the thread afterwards.
            android.os.Process.setThreadPriority(config.priority);
            StrictMode.ThreadPolicy policy = config.threadPolicy;
            if (policy != null) {
               StrictMode.setThreadPolicy(policy);
            }
            ((Runnable) argument).run();
            return;
         }
         case 19: {
            DashboardHostActivity activity = (DashboardHostActivity) target;
            ActionModeHandle actionMode = activity.actionMode;
            // Deletions are applied only while an action mode is active and the intent carries a
            // non-empty list.
            if (actionMode != null && actionMode.isActive()) {
               Intent intent = (Intent) argument;
               if (intent.hasExtra("result_deleted_items") && intent.getExtras() != null) {
                  Bundle extras = intent.getExtras();
                  if (extras != null) {
                     deletedItems = BundleHelper.getParcelableArrayList(extras, "result_deleted_items", DashboardItem.class);
                  }
                  if (deletedItems != null && deletedItems.size() > 0) {
                     ArrayList removed = new ArrayList<>();
                     Iterator iterator = deletedItems.iterator();
                     while (iterator.hasNext()) {
                        DashboardItem deleted = (DashboardItem) iterator.next();
                        Iterator itemIterator = activity.items.iterator();
                        while (itemIterator.hasNext()) {
                           DashboardItem item = (DashboardEntry) itemIterator.next();
                           // Items are matched by id, and only the first match is removed for each
                           // deleted entry. The break stops that iterator right after the list is
                           // changed directly, since advancing it further would fail.
                           if (Intrinsics.areEqual(deleted.id, item.id)) {
                              removed.add(item);
                              activity.items.remove(item);
                              break;
                           }
                        }
                     }
                     // Receives only the items actually found and removed, which may be fewer than
                     // were requested.
                     activity.onItemsDeleted(removed);
                  }
               }
            }
            return;
         }
         // Kind 20 is library code (CameraX's default surface processor), parked in
         // DispatchTaskLibraryRoles.java.
         // Kind 21 is library code (CameraX's default surface processor), parked in
         // DispatchTaskLibraryRoles.java.
         // Kind 22 is library code (CameraX's default surface processor), parked in
         // DispatchTaskLibraryRoles.java.
         case 23: {
            Callable callable = (Callable) target;
            SettableFutureBase future = (SettableResult) ((FutureHolder) argument).future;
            try {
               future.set(callable.call());
            } catch (Exception e) {
               future.setException(e);
            }
            return;
         }
         // Kind 24 is library code (CameraX's dual surface processor), parked in
         // DispatchTaskLibraryRoles.java.
         // Kind 25 is library code (CameraX's dual surface processor), parked in
         // DispatchTaskLibraryRoles.java.
         case 26: {
            HashMap cache = FilterDetailActivity.filterCache;
            FilterDetailActivity activity = (FilterDetailActivity) target;
            activity.applyFilter((FilterData) argument);
            // pendingFilter is cleared only after applyFilter() returns.
            activity.pendingFilter = null;
            return;
         }
         case 27: {
            Menu menu = ((FilterListActivity) target).menu;
            if (menu == null) {
               Intrinsics.throwUninitializedPropertyAccessException("menu");
               throw null;
            }
            // The apply item is enabled exactly when canApply() is true.
            menu.findItem(R.id.action_apply).setEnabled(((FilterViewModel) argument).canApply());
            return;
         }
         case 28: {
            ArrayList activeFilters = ((FilterViewModel) argument).filterState.activeFilters;
            FilterFragment fragment = (FilterFragment) target;
            fragment.showFilters(activeFilters);
            // pendingUpdate is cleared after the filters are shown.
            fragment.pendingUpdate = null;
            return;
         }
         // Handles every type not matched above.
         default:
            ((AsyncOperation) target).start((Completer) argument);
            return;
      }
   }
}
