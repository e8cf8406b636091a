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
         case 4: {
            CallbackRegistry registry = ((CameraControl) target).callbackRegistry;
            HashSet callbacks = (HashSet) registry.callbacks;
            SessionCaptureCallback callback = (SessionCaptureCallback) argument;
            // The callback is removed from both the set and its executor map so the two stay in
            // step.
            callbacks.remove(callback);
            ((ArrayMap) registry.callbackExecutors).remove(callback);
            return;
         }
         case 5: {
            CameraControl control = (CameraControl) target;
            long sessionUpdateId = control.updateSessionConfig();
            FutureUtils.propagate(true, FutureBuilder.getFuture(new SessionUpdateWaiter(control, sessionUpdateId)), (Completer) argument, DirectExecutors.directExecutor());
            return;
         }
         case 6: {
            CaptureResultDispatcher dispatcher = (CaptureResultDispatcher) target;
            HashSet completed = new HashSet<>();
            HashSet callbacks = (HashSet) dispatcher.callbacks;
            // Finished callbacks are collected first and removed after the loop. Removing from a
            // HashSet while iterating over it throws ConcurrentModificationException. A callback
            // that returns true is dropped and gets no further results.
            for (CaptureResultCallback callback : (HashSet<CaptureResultCallback>) callbacks) {
               if (callback.onCaptureResult((TotalCaptureResult) argument)) {
                  completed.add(callback);
               }
            }
            if (!completed.isEmpty()) {
               callbacks.removeAll(completed);
            }
            return;
         }
         case 7:
            ((Surface) target).release();
            ((SurfaceTexture) argument).release();
            return;
         case 8: {
            CameraImpl camera = (CameraImpl) target;
            RepeatingSession session = camera.repeatingSession;
            Completer completer = (Completer) argument;
            // With no repeating session, the answer is always false.
            if (session == null) {
               completer.set(Boolean.FALSE);
            } else {
               String repeatingId = CameraImpl.getRepeatingId(session);
               completer.set(camera.attachState.isUseCaseAttached(repeatingId));
            }
            return;
         }
         case 9: {
            CameraImpl camera = (CameraImpl) target;
            String useCaseId = (String) argument;
            camera.debugLog("Use case " + useCaseId + " INACTIVE");
            LinkedHashMap attachInfos = (LinkedHashMap) camera.attachState.attachInfos;
            // Marking a use case inactive keeps its entry while it is still attached. The entry is
            // removed only when it is neither active nor attached. The session config is updated
            // even when the id is unknown.
            if (attachInfos.containsKey(useCaseId)) {
               AttachInfo info = (AttachInfo) attachInfos.get(useCaseId);
               info.active = false;
               if (!info.attached) {
                  attachInfos.remove(useCaseId);
               }
            }
            camera.updateCaptureSessionConfig();
            return;
         }
         case 10: {
            ResultValue value = (ResultValue) argument;
            ((ResultConsumer) target).accept(value);
            return;
         }
         case 11: {
            CameraCaptureCallback callback = (CameraCaptureCallback) argument;
            ((HashSet) ((CameraControl) target).captureCallbackSet.callbacks).remove(callback);
            return;
         }
         case 12: {
            ComponentActivity activity = (androidx.activity.ComponentActivity) target;
            BackPressedDispatcher dispatcher = (BackPressedDispatcher) argument;
            int ignored = androidx.activity.ComponentActivity.q0;
            LifecycleObserverAdapter observer = new LifecycleObserverAdapter(0, dispatcher, activity);
            activity.X.M0(observer);
            return;
         }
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
         case 20: {
            ((DefaultProcessor) target).pendingSnapshots.add((SnapshotRequest) argument);
            return;
         }
         case 21: {
            DefaultProcessor processor = (DefaultProcessor) target;
            GlExecutor executor = processor.glExecutor;
            SurfaceOutput output = (SurfaceOutput) argument;
            Surface surface = output.getSurface(executor, new OutputCloseCallback(1, processor, output));
            processor.renderer.registerOutputSurface(surface);
            processor.outputSurfaces.put(output, surface);
            return;
         }
         case 22: {
            DefaultProcessor processor = (DefaultProcessor) target;
            // The count is raised before the renderer checks, so it still goes up if a check
            // throws. The checks require an initialized renderer and the GL thread.
            processor.inputSurfaceCount++;
            GlRenderer renderer = processor.renderer;
            GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
            GlChecks.checkGlThread((Thread) renderer.glThread);
            int textureName = renderer.textureName;
            SurfaceTexture texture = new SurfaceTexture(textureName);
            SurfaceRequest request = (SurfaceRequest) argument;
            Size resolution = request.resolution;
            // The buffer size follows the request's resolution.
            texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
            Surface surface = new Surface(texture);
            TransformationListener listener = new TransformationListener(6, processor, request);
            GlExecutor executor = processor.glExecutor;
            request.setTransformationInfoListener(executor, listener);
            request.provideSurface(surface, executor, new SurfaceReleaseCallback(processor, request, texture, surface));
            texture.setOnFrameAvailableListener(processor, processor.glHandler);
            return;
         }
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
         case 24: {
            DualProcessor processor = (DualProcessor) target;
            processor.inputSurfaceCount++;
            SurfaceRequest request = (SurfaceRequest) argument;
            DualGlRenderer renderer = processor.renderer;
            GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
            GlChecks.checkGlThread((Thread) renderer.glThread);
            boolean primary = request.isPrimary;
            // The texture depends on isPrimary. Only the secondary texture gets a frame-available
            // listener; the primary one is stored without it.
            int textureName = primary ? renderer.primaryTextureName : renderer.secondaryTextureName;
            SurfaceTexture texture = new SurfaceTexture(textureName);
            Size resolution = request.resolution;
            texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
            Surface surface = new Surface(texture);
            DualSurfaceReleaseCallback callback = new DualSurfaceReleaseCallback(processor, texture, surface);
            request.provideSurface(surface, processor.glExecutor, callback);
            if (primary) {
               processor.primarySurfaceTexture = texture;
            } else {
               processor.secondarySurfaceTexture = texture;
               texture.setOnFrameAvailableListener(processor, processor.glHandler);
            }
            return;
         }
         case 25: {
            DualProcessor processor = (DualProcessor) target;
            GlExecutor executor = processor.glExecutor;
            SurfaceOutput output = (SurfaceOutput) argument;
            Surface surface = output.getSurface(executor, new OutputCloseCallback(2, processor, output));
            processor.renderer.registerOutputSurface(surface);
            processor.outputSurfaces.put(output, surface);
            return;
         }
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
