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
 * Library code that R8 merged into TaskRunnable3, parked here so that the app class builds
 * without it: CameraX's camera2 internals (the capture request queue (kind 2), the still capture
 * pipeline's timeout (3), focus and metering (12) and the SurfaceView preview's surface request
 * (19)), over R8-renamed CameraX internals no served package exposes. Only the left-out CameraX
 * copies create these kinds.
 */
final class TaskRunnable3LibraryRoles {
    // Kind 2: CameraX's capture request queue.
    static void addCaptureRequest(TaskRunnable3 runnable) {
        RequestQueue queue = ((CaptureTimeCheck) runnable.target).queue;
        HashSet pending = (HashSet) queue.pending;
        RT request = (RT) runnable.arg;
        // The set ignores a duplicate request, but the map put replaces its executor with the
        // new one.
        pending.add(request);
        ((ArrayMap) queue.executors).put(request, (Executor) runnable.extra);
        return;
    }

    // Kind 3: CameraX's Camera2CapturePipeline timeout.
    static void scheduleCaptureTimeout(TaskRunnable3 runnable) {
        ET stage = (ET) runnable.target;
        stage.getClass();
        Log2.log(3, "Camera2CapturePipeline");
        long currentTimeMillis = System.currentTimeMillis();
        // Deadline is three seconds after now, e.g. 1000 ms gives 4000 ms.
        long deadline = TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis;
        CameraCaptureTask task = (CameraCaptureTask) ((AtomicReference) runnable.arg).get();
        stage.d.schedule(deadline, task);
        ((ResultHandler) runnable.extra).onSuccess(null);
        return;
    }

    // Kind 12: CameraX's FocusMeteringControl.
    static void startFocusAndMetering(TaskRunnable3 runnable) {
        CameraSession session = (CameraSession) runnable.target;
        ResultHandler handler = (ResultHandler) runnable.arg;
        DelayedExecutor action = (DelayedExecutor) runnable.extra;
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

    // Kind 19: CameraX's SurfaceView preview implementation.
    static void onSurfaceRequested(TaskRunnable3 runnable) {
        SurfaceViewImpl impl = ((SurfaceViewHolder) runnable.target).impl;
        ErrorData current = impl.surfaceRequest;
        if (current != null) {
           Objects.toString(current);
           Log2.log(3, "SurfaceViewImpl");
           // The old surface request is released before it is replaced.
           impl.surfaceRequest.release();
        }

        boolean hasPendingRequest = impl.hasPendingRequest;
        ErrorData request = (ErrorData) runnable.arg;
        // With a request already pending, the new one is released and completed at once
        // instead of being kept.
        if (hasPendingRequest) {
           impl.hasPendingRequest = false;
           request.release();
           request.completer.onSuccess(null);
        } else {
           impl.surfaceRequest = request;
           impl.callback = (CallbackHolder) runnable.extra;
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
}
