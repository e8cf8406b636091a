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
 * Library code that R8 merged into DispatchTask, parked here so that the app's task builds without
 * it: CameraX's camera control, capture callbacks, surface processors and use-case bookkeeping,
 * the callback-to-future resolver, androidx.activity's back dispatcher hookup, Firebase's lazy
 * component providers and remote config listeners, Crashlytics' report controller, a priority
 * thread factory and a sparse-array dispatcher, over R8-renamed internal types.
 */
final class DispatchTaskLibraryRoles implements Runnable {
   public final int type;
   public final Object target;
   public final Object argument;

   DispatchTaskLibraryRoles(int type, Object target, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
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
         // Handles every type not matched above.
         default:
            ((AsyncOperation) target).start((Completer) argument);
            return;
      }
   }
}
