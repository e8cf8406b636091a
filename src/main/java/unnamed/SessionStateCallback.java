/*
 * Base class for camera session events. Four handlers are abstract and must be implemented; the
 * queue-empty, active, ready and surface-prepared handlers do nothing by default.
 */
package unnamed;

import android.view.Surface;

public abstract class SessionStateCallback {
   public void onCaptureQueueEmpty(CameraSession cameraSession) {}

   public void onActive(CameraSession cameraSession) {}

   public void onReady(CameraSession cameraSession) {}

   public abstract void onConfigureFailed(CameraSession cameraSession);

   public abstract void onConfigured(CameraSession cameraSession);

   public abstract void onClosed(CameraSession cameraSession);

   public abstract void onSessionFinished(CameraSession cameraSession);

   public void onSurfacePrepared(CameraSession cameraSession, Surface surface) {}
}
