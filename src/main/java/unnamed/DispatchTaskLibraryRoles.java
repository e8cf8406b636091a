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

/*
 * Library code that R8 merged into DispatchTask, parked here so that the app class builds without
 * it: CameraX's camera2 internals (camera control callbacks and session update, capture result
 * dispatch, the camera's repeating session and use case detach: kinds 4, 5, 6, 8, 9, 11), CameraX's
 * default and dual surface processors (20, 21, 22, 24, 25) and androidx.activity's back-press
 * observer (12), over R8-renamed library internals no served package exposes. Only the left-out
 * library copies create these kinds.
 */
final class DispatchTaskLibraryRoles {
    // Kind 4: CameraX's camera control callbacks.
    static void removeSessionCaptureCallback(DispatchTask task) {
        CallbackRegistry registry = ((CameraControl) task.target).callbackRegistry;
        HashSet callbacks = (HashSet) registry.callbacks;
        SessionCaptureCallback callback = (SessionCaptureCallback) task.argument;
        // The callback is removed from both the set and its executor map so the two stay in
        // step.
        callbacks.remove(callback);
        ((ArrayMap) registry.callbackExecutors).remove(callback);
        return;
    }

    // Kind 5: CameraX's camera control session update.
    static void updateSessionConfig(DispatchTask task) {
        CameraControl control = (CameraControl) task.target;
        long sessionUpdateId = control.updateSessionConfig();
        FutureUtils.propagate(true, FutureBuilder.getFuture(new SessionUpdateWaiter(control, sessionUpdateId)), (Completer) task.argument, DirectExecutors.directExecutor());
        return;
    }

    // Kind 6: CameraX's capture result dispatch.
    static void dispatchCaptureResults(DispatchTask task) {
        CaptureResultDispatcher dispatcher = (CaptureResultDispatcher) task.target;
        HashSet completed = new HashSet<>();
        HashSet callbacks = (HashSet) dispatcher.callbacks;
        // Finished callbacks are collected first and removed after the loop. Removing from a
        // HashSet while iterating over it throws ConcurrentModificationException. A callback
        // that returns true is dropped and gets no further results.
        for (CaptureResultCallback callback : (HashSet<CaptureResultCallback>) callbacks) {
           if (callback.onCaptureResult((TotalCaptureResult) task.argument)) {
              completed.add(callback);
           }
        }
        if (!completed.isEmpty()) {
           callbacks.removeAll(completed);
        }
        return;
    }

    // Kind 8: CameraX's camera repeating session.
    static void isRepeatingUseCaseAttached(DispatchTask task) {
        CameraImpl camera = (CameraImpl) task.target;
        RepeatingSession session = camera.repeatingSession;
        Completer completer = (Completer) task.argument;
        // With no repeating session, the answer is always false.
        if (session == null) {
           completer.set(Boolean.FALSE);
        } else {
           String repeatingId = CameraImpl.getRepeatingId(session);
           completer.set(camera.attachState.isUseCaseAttached(repeatingId));
        }
        return;
    }

    // Kind 9: CameraX's camera use case detach.
    static void detachUseCase(DispatchTask task) {
        CameraImpl camera = (CameraImpl) task.target;
        String useCaseId = (String) task.argument;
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

    // Kind 11: CameraX's camera control capture callbacks.
    static void removeCaptureCallback(DispatchTask task) {
        CameraCaptureCallback callback = (CameraCaptureCallback) task.argument;
        ((HashSet) ((CameraControl) task.target).captureCallbackSet.callbacks).remove(callback);
        return;
    }

    // Kind 12: androidx.activity's ComponentActivity internals.
    static void addBackPressedObserver(DispatchTask task) {
        ComponentActivity activity = (androidx.activity.ComponentActivity) task.target;
        BackPressedDispatcher dispatcher = (BackPressedDispatcher) task.argument;
        int ignored = androidx.activity.ComponentActivity.q0;
        LifecycleObserverAdapter observer = new LifecycleObserverAdapter(0, dispatcher, activity);
        activity.X.M0(observer);
        return;
    }

    // Kind 20: CameraX's default surface processor.
    static void queueSnapshot(DispatchTask task) {
        ((DefaultProcessor) task.target).pendingSnapshots.add((SnapshotRequest) task.argument);
        return;
    }

    // Kind 21: CameraX's default surface processor.
    static void onOutputSurface(DispatchTask task) {
        DefaultProcessor processor = (DefaultProcessor) task.target;
        GlExecutor executor = processor.glExecutor;
        SurfaceOutput output = (SurfaceOutput) task.argument;
        Surface surface = output.getSurface(executor, new OutputCloseCallback(1, processor, output));
        processor.renderer.registerOutputSurface(surface);
        processor.outputSurfaces.put(output, surface);
        return;
    }

    // Kind 22: CameraX's default surface processor.
    static void onInputSurface(DispatchTask task) {
        DefaultProcessor processor = (DefaultProcessor) task.target;
        // The count is raised before the renderer checks, so it still goes up if a check
        // throws. The checks require an initialized renderer and the GL thread.
        processor.inputSurfaceCount++;
        GlRenderer renderer = processor.renderer;
        GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
        GlChecks.checkGlThread((Thread) renderer.glThread);
        int textureName = renderer.textureName;
        SurfaceTexture texture = new SurfaceTexture(textureName);
        SurfaceRequest request = (SurfaceRequest) task.argument;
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

    // Kind 24: CameraX's dual surface processor.
    static void onDualInputSurface(DispatchTask task) {
        DualProcessor processor = (DualProcessor) task.target;
        processor.inputSurfaceCount++;
        SurfaceRequest request = (SurfaceRequest) task.argument;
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

    // Kind 25: CameraX's dual surface processor.
    static void onDualOutputSurface(DispatchTask task) {
        DualProcessor processor = (DualProcessor) task.target;
        GlExecutor executor = processor.glExecutor;
        SurfaceOutput output = (SurfaceOutput) task.argument;
        Surface surface = output.getSurface(executor, new OutputCloseCallback(2, processor, output));
        processor.renderer.registerOutputSurface(surface);
        processor.outputSurfaces.put(output, surface);
        return;
    }
}
