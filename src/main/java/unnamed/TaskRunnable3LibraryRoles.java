package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Environment;
import android.util.ArrayMap;
import android.util.Rational;
import android.util.Size;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.R;
import com.garrinix.android.dashboard.ui.DashboardHostActivity;
import com.garrinix.android.filter.ui.FilterListActivity;
import com.garrinix.android.web.GarrinixWebView;
import com.branerix.android.appcore.model.serversettings.AcIServer;
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore;
import com.branerix.android.commonui.serversettings.CUIServerSettingsActivity;
import com.branerix.android.commonui.serversettings.CUIServerSettingsDetailFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/*
 * Library code that R8 merged into TaskRunnable3, parked here so that the app's runnable builds
 * without it: CameraX's capture pipeline, focus-metering, camera state and SurfaceView internals,
 * Retrofit's executor callback call, the fragment library's special-effects animation end,
 * WorkManager's processor and queue runnables, a library preference store's put and a
 * callback-to-future runner, over R8-renamed internal types. Nothing in the app creates these kinds.
 */
final class TaskRunnable3LibraryRoles implements Runnable {
   public final int type;
   public final Object target;
   public final Object arg;
   public final Object extra;

   TaskRunnable3LibraryRoles(Object target, Object arg, Object extra, int type) {
      this.type = type;
      this.target = target;
      this.arg = arg;
      this.extra = extra;
   }

   /**
    * Always type 21, which no case handles, so run() takes the default branch.
    */
   TaskRunnable3LibraryRoles(AtomicBoolean target, ResultHandler arg, ActionCallback2 extra) {
      this.type = 21;
      this.target = target;
      this.arg = arg;
      this.extra = (CallableBase) extra;
   }

   @Override
   public final void run() {
      switch (type) {
         case 2: {
            RequestQueue queue = ((CaptureTimeCheck) target).queue;
            HashSet pending = (HashSet) queue.pending;
            RT request = (RT) arg;
            // The set ignores a duplicate request, but the map put replaces its executor with the
            // new one.
            pending.add(request);
            ((ArrayMap) queue.executors).put(request, (Executor) extra);
            return;
         }
         case 3: {
            ET stage = (ET) target;
            stage.getClass();
            Log2.log(3, "Camera2CapturePipeline");
            long currentTimeMillis = System.currentTimeMillis();
            // Deadline is three seconds after now, e.g. 1000 ms gives 4000 ms.
            long deadline = TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis;
            CameraCaptureTask task = (CameraCaptureTask) ((AtomicReference) arg).get();
            stage.d.schedule(deadline, task);
            ((ResultHandler) extra).onSuccess(null);
            return;
         }
         case 4: {
            String key = (String) arg;
            String value = (String) extra;
            DataSourceFactory factory = ((DataSourceHolder) target).factory;
            factory.getClass();
            try {
               ((PreferenceEditor) factory.storage.store).putString(key, value);
            } catch (IllegalArgumentException e) {
               // A null context also swallows the error, and the value is not stored.
               Context context = factory.context;
               // Only debuggable builds rethrow.
               if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                  throw e;
               }
            }
            return;
         }
         case 6: {
            ForwardingCall call = (ForwardingCall) ((LoginViewModelHolder) target).call;
            boolean canceled = call.delegate.isCanceled();
            Callback callback = (Callback) arg;
            // Cancellation is checked at delivery time, so a call cancelled after the response
            // arrived still gets a "Canceled" failure.
            if (canceled) {
               callback.onFailure(call, new IOException("Canceled"));
            } else {
               callback.onResponse(call, (TypedResult) extra);
            }
            return;
         }
         case 7: {
            ForwardingCall call = (ForwardingCall) ((LoginViewModelHolder) target).call;
            ((Callback) arg).onFailure(call, (Throwable) extra);
            return;
         }
         case 8: {
            ViewGroup container = (ViewGroup) target;
            Intrinsics.checkNotNullParameter(container, "$container");
            gg0 effect = (gg0) extra;
            Intrinsics.checkNotNullParameter(effect, "this$0");
            // The container lets go of the view before the listener hears about the end.
            container.endViewTransition((View) arg);
            ((TransitionListener) effect.c.listener).onEnd(effect);
            return;
         }
         case 9:
            // A pending state runs arg, otherwise extra; exactly one of the two runs.
            if (((PendingState) target).isPending) {
               ((Runnable) arg).run();
            } else {
               ((Runnable) extra).run();
            }
            return;
         case 10:
            if (((ActiveState) target).isPending) {
               ((Runnable) arg).run();
            } else {
               ((Runnable) extra).run();
            }
            return;
         case 12: {
            CameraSession session = (CameraSession) target;
            ResultHandler handler = (ResultHandler) arg;
            DelayedExecutor action = (DelayedExecutor) extra;
            if (!session.active) {
               handler.onError(new CameraException("Camera is not active."));
            } else {
               Rect rect = ((SensorRectHolder) session.timeCheck.sensorInfo.rectHolder).getActiveArraySize();
               Rational ratio;
               if (session.aspectRatio != null) {
                  ratio = session.aspectRatio;
               } else {
                  Rect activeRect = ((SensorRectHolder) session.timeCheck.sensorInfo.rectHolder).getActiveArraySize();
                  // Without a set aspect ratio the sensor's active array is used, e.g. 4000x3000
                  // gives 4/3.
                  ratio = new Rational(activeRect.width(), activeRect.height());
               }

               List afPoints = (List) action.afRegions;
               Integer maxAf = (Integer) session.timeCheck.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
               // A missing region limit counts as 0, so points of that kind are dropped.
               List afRects = session.filterRegions(afPoints, maxAf == null ? 0 : maxAf.intValue(), ratio, rect, 1);
               List aePoints = (List) action.aeRegions;
               Integer maxAe = (Integer) session.timeCheck.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
               List aeRects = session.filterRegions(aePoints, maxAe == null ? 0 : maxAe.intValue(), ratio, rect, 2);
               List awbPoints = (List) action.awbRegions;
               Integer maxAwb = (Integer) session.timeCheck.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
               List awbRects = session.filterRegions(awbPoints, maxAwb == null ? 0 : maxAwb.intValue(), ratio, rect, 4);
               // When nothing is supported the earlier operation and its timers are left
               // untouched.
               if (afRects.isEmpty() && aeRects.isEmpty() && awbRects.isEmpty()) {
                  handler.onError(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
               } else {
                  AutoFocusCondition previousCondition = session.currentCondition;
                  ((HashSet) session.timeCheck.listenerSet.set).remove(previousCondition);
                  ResultHandler pendingOperation = session.pendingOperation;
                  if (pendingOperation != null) {
                     // The earlier caller is failed before the new handler takes its place, so
                     // each request gets exactly one result.
                     pendingOperation.onError(new CameraException("Cancelled by another startFocusAndMetering()"));
                     session.pendingOperation = null;
                  }

                  ((HashSet) session.timeCheck.listenerSet.set).remove(null);
                  Future focusTimeout = session.focusTimeoutFuture;
                  if (focusTimeout != null) {
                     focusTimeout.cancel(true);
                     session.focusTimeoutFuture = null;
                  }

                  session.pendingOperation = handler;
                  MeteringRectangle[] empty = CameraSession.EMPTY_RECTANGLES;
                  MeteringRectangle[] afRegions = (MeteringRectangle[]) afRects.toArray(empty);
                  MeteringRectangle[] aeRegions = (MeteringRectangle[]) aeRects.toArray(empty);
                  MeteringRectangle[] awbRegions = (MeteringRectangle[]) awbRects.toArray(empty);
                  AutoFocusCondition currentCondition = session.currentCondition;
                  CaptureTimeCheck timeCheck = session.timeCheck;
                  ((HashSet) timeCheck.listenerSet.set).remove(currentCondition);
                  Future pendingFocusTimeout = session.focusTimeoutFuture;
                  if (pendingFocusTimeout != null) {
                     pendingFocusTimeout.cancel(true);
                     session.focusTimeoutFuture = null;
                  }

                  Future timeout = session.timeoutFuture;
                  if (timeout != null) {
                     timeout.cancel(true);
                     session.timeoutFuture = null;
                  }

                  session.afRegions = afRegions;
                  session.aeRegions = aeRegions;
                  session.awbRegions = awbRegions;
                  long startTime;
                  // Autofocus is triggered only with AF regions; otherwise focus counts as already
                  // complete.
                  if (afRegions.length > 0) {
                     session.focusStarted = true;
                     session.focusComplete = false;
                     startTime = timeCheck.getTimeNanos();
                     session.startAutoFocus(true);
                  } else {
                     session.focusStarted = false;
                     session.focusComplete = true;
                     startTime = timeCheck.getTimeNanos();
                  }

                  session.meteringSequence = 0;
                  boolean autoMode = timeCheck.getState(1) == 1;
                  timeCheck.addListener(session.currentCondition = new AutoFocusCondition(session, autoMode, startTime));
                  // Each run gets a new sequence id, passed to both timeout tasks.
                  long sequenceId = session.sequenceId + 1L;
                  session.sequenceId = sequenceId;
                  FocusTimeoutTask timeoutTask = new FocusTimeoutTask(session, sequenceId, 0);
                  TimeUnit unit = TimeUnit.MILLISECONDS;
                  CameraScheduler scheduler = session.scheduler;
                  // A 5000 ms timeout is always scheduled; the auto-cancel timer only for a
                  // positive delay.
                  session.timeoutFuture = scheduler.schedule(timeoutTask, 5000L, unit);
                  long autoCancelDelay = action.autoCancelDelayMs;
                  if (autoCancelDelay > 0L) {
                     session.focusTimeoutFuture = scheduler.schedule(new FocusTimeoutTask(session, sequenceId, 1), autoCancelDelay, unit);
                  }
               }
            }
            return;
         }
         case 14:
            ((MG0) target).F((Executor) extra, (TaskCallback) arg);
            return;
         case 15: {
            CameraStateStore store = (L31) ((StateHolder) target).state;
            QV0 previous = (QV0) arg;
            // A non-null previous value is recorded as pending before the new state is set.
            if (previous != null) {
               store.setPending(previous);
            }

            store.setState((QV0) extra);
            return;
         }
         case 16: {
            WorkProcessor processor = (WorkProcessor) target;
            WorkItem item = (WorkItem) arg;
            WorkerWrapper wrapper = (WorkerWrapper) extra;
            processor.getClass();
            // Stays true if the future fails or is interrupted.
            boolean needsReschedule = true;
            try {
               needsReschedule = (Boolean) item.future.get();
            } catch (InterruptedException | ExecutionException e) {
               // Treated as needing a reschedule.
            }

            synchronized (processor.lock) {
               PersistentModel model = ProviderUtilsKt.toPersistentModel(wrapper.a);
               String id = model.id;
               // Removes the entry only if it still maps to this wrapper, so a newer one with the
               // same id survives.
               if (processor.find(id) == wrapper) {
                  processor.remove(id);
               }

               WorkLogger.getInstance().getClass();
               // Listeners are called while the processor lock is held.
               for (WorkListener listener : (ArrayList<WorkListener>) processor.listeners) {
                  listener.onResult(model, needsReschedule);
               }
            }
            return;
         }
         case 17: {
            WorkQueue queue = (WorkQueue) target;
            queue.getClass();
            Objects.toString((ChangeEvent) arg);
            queue.pending.remove((WorkItem) extra);
            return;
         }
         case 18:
            ((IncludeInfo) target).apply((Key) arg, (Map.Entry) extra);
            return;
         case 19: {
            SurfaceViewImpl impl = ((SurfaceViewHolder) target).impl;
            ErrorData current = impl.surfaceRequest;
            if (current != null) {
               Objects.toString(current);
               Log2.log(3, "SurfaceViewImpl");
               // The old surface request is released before it is replaced.
               impl.surfaceRequest.release();
            }

            boolean hasPendingRequest = impl.hasPendingRequest;
            ErrorData request = (ErrorData) arg;
            // With a request already pending, the new one is released and completed at once
            // instead of being kept.
            if (hasPendingRequest) {
               impl.hasPendingRequest = false;
               request.release();
               request.completer.onSuccess(null);
            } else {
               impl.surfaceRequest = request;
               impl.callback = (CallbackHolder) extra;
               Size surfaceSize = request.surfaceSize;
               impl.surfaceSize = surfaceSize;
               impl.surfaceReady = false;
               // The fixed size is applied only while no surface exists yet.
               if (!impl.hasSurface()) {
                  Log2.log(3, "SurfaceViewImpl");
                  impl.view.surfaceView.getHolder().setFixedSize(surfaceSize.getWidth(), surfaceSize.getHeight());
               }
            }
            return;
         }
         case 20:
            ((WorkProcessor) ((ContainerHolder) target).workProcessor).enqueue((IdentifierHolder) arg, (WorkCallback) extra);
            return;
         default: {
            ResultHandler handler = (ResultHandler) arg;
            CallableBase callable = (CallableBase) extra;
            // Runs only while the flag is false; when true, the handler hears nothing.
            if (!((AtomicBoolean) target).get()) {
               try {
                  handler.onSuccess(((ActionCallback2) callable).call());
               } catch (Throwable e) {
                  handler.onError(e);
               }
            }
            return;
         }
      }
   }
}
