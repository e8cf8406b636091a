/*
 * Fires the flash before a capture when needed and undoes it afterwards. preCapture returns a
 * future of false when flash is not required or the torch is already on. Otherwise it sets
 * triggered, chains three FlashStep stages on timeoutTask and maps the result on a direct
 * executor. postCapture acts only when triggered was set: it clears the flash control and, if
 * flashEnabled is set, turns the torch off.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.TimeUnit;

public final class CaptureFlashTask implements CameraCaptureCallback {
   public static final int unused = 0;
   /**
    * Two seconds converted to nanoseconds.
    */
   public static final long timeoutNanos = TimeUnit.SECONDS.toNanos(2L);
   public final FlashController controller;
   public final CaptureTimeCheck camera;
   public final CameraExecutor timeoutTask;
   public final boolean flashEnabled;
   public final int captureMode;
   public boolean triggered;

   @Override
   public final boolean isCaptureResultNeeded() {
      boolean needed;
      // A capture result is needed only when the capture mode is 0.
      if (this.captureMode == 0) {
         needed = true;
      } else {
         needed = false;
      }

      return needed;
   }

   @Override
   public final PendingFuture preCapture(TotalCaptureResult result) {
      CapturePipeline.isFlashRequired(this.captureMode, result);
      Log2.isLoggable(3, "Camera2CapturePipeline");
      if (!CapturePipeline.isFlashRequired(this.captureMode, result)) {
         return FutureUtils.immediateFuture(false);
      } else if (this.camera.torchOn) {
         Log2.isLoggable(3, "Camera2CapturePipeline");
         return FutureUtils.immediateFuture(false);
      } else {
         Log2.isLoggable(3, "Camera2CapturePipeline");
         // This is set before the chain starts so that postCapture knows it must reset the flash
         // and torch.
         this.triggered = true;
         FutureChain chain = FutureChain.from(FutureCallbacks.toFuture(new FlashStep(this, 0)));
         FlashStep flashStep = new FlashStep(this, 1);
         CameraExecutor executor = this.timeoutTask;
         // Stage 1 transforms the first future's result and stage 2 transforms stage 1's result;
         // both run on timeoutTask.
         ChainedFuture future = FutureUtils.transformAsync(FutureUtils.transformAsync(chain, flashStep, executor), new FlashStep(this, 2), this.timeoutTask);
         CaptureResultMapper mapper = new CaptureResultMapper(6);
         DirectExecutor directExecutor = CameraExecutors.directExecutor();
         return FutureUtils.transformAsync(future, new FunctionWrapper(mapper), directExecutor);
      }
   }

   @Override
   public final void postCapture() {
      if (this.triggered) {
         CaptureTimeCheck cameraControl = this.camera;
         cameraControl.flashControl.update(null, false);
         Log2.isLoggable(3, "Camera2CapturePipeline");
         if (this.flashEnabled) {
            // The torch is turned off only when the task was built with flashEnabled.
            cameraControl.torchControl.setEnabled(false, true);
         }
      }
   }

   public CaptureFlashTask(CaptureTimeCheck camera, int captureMode, CameraExecutor timeoutTask, FlashController controller, boolean flashEnabled) {
      this.triggered = false;
      this.camera = camera;
      this.captureMode = captureMode;
      this.timeoutTask = timeoutTask;
      this.controller = controller;
      this.flashEnabled = flashEnabled;
   }
}
