package unnamed;

import android.app.Application;
import android.graphics.Bitmap;

/**
 * Camera screen state; shutterEnabled and canCapture are mediators fed by the plain state holders.
 */
public final class CameraViewModel extends ApplicationViewModel {
    public final L31 cameraState;
    public final L31 hasPicture;
    public final L31 pictureBitmap;
    public final ScaleOffsetState shutterEnabled;
    public final ScaleOffsetState cameraModeState;
    public final ScaleOffsetState cameraModeTitle;
    public final ScaleOffsetState canCapture;
    public final L31 cameraIndex;
    public final L31 cameraIndexLive;

    public CameraViewModel(Application application) {
        super(application);
        JJ0.h(application, "application");
        cameraState = new L31();
        hasPicture = new L31();
        pictureBitmap = new L31();
        shutterEnabled = new ScaleOffsetState();
        // Mode state and title both derive from cameraState through different mapping cases.
        cameraModeState = DerivedValues.map(cameraState, new MultiCaseFunction1(9));
        cameraModeTitle = DerivedValues.map(cameraState, new MultiCaseFunction1(10));
        Boolean initialValue;
        // canCapture starts false and is fed by observers of both cameraState and hasPicture.
        ScaleOffsetState canCaptureState = new ScaleOffsetState(initialValue = Boolean.FALSE);
        CameraViewModelCallback cameraStateObserver = new CameraViewModelCallback(this, 0);
        canCaptureState.addSource(cameraState, new LiveDataObserver(cameraStateObserver, 1));
        CameraViewModelCallback hasPictureObserver = new CameraViewModelCallback(this, 1);
        canCaptureState.addSource(hasPicture, new LiveDataObserver(hasPictureObserver, 1));
        canCapture = canCaptureState;
        cameraIndex = new L31(Integer.valueOf(0));
        cameraIndexLive = cameraIndex;
        // Starts in camera mode with no picture; hasPicture reuses the same FALSE that seeds
        // canCapture.
        cameraState.update(jL.CAMERA_MODE);
        hasPicture.update(initialValue);
        CameraViewModelCallback shutterCameraObserver = new CameraViewModelCallback(this, 2);
        shutterEnabled.addSource(cameraState, new LiveDataObserver(shutterCameraObserver, 1));
        CameraViewModelCallback shutterPictureObserver = new CameraViewModelCallback(this, 3);
        shutterEnabled.addSource(hasPicture, new LiveDataObserver(shutterPictureObserver, 1));
        CameraViewModelCallback shutterBitmapObserver = new CameraViewModelCallback(this, 4);
        shutterEnabled.addSource(pictureBitmap, new LiveDataObserver(shutterBitmapObserver, 1));
    }

    public final void updateShutterEnabled(jL state, Boolean flag, Bitmap bitmap) {
        // Enabled only when the state is PICTURE_LOADED, the flag compares equal to TRUE and a
        // bitmap is present.
        shutterEnabled.update(state == jL.PICTURE_LOADED && JJ0.b(flag, Boolean.TRUE) && bitmap != null);
    }

    public final void clearPicture() {
        hasPicture.update(Boolean.FALSE);
        cameraState.update(jL.CAMERA_MODE);
        // The bitmap is read first and recycled only after the store holds null, so the store
        // never hands out a recycled bitmap.
        CameraStateStore store = pictureBitmap;
        Bitmap bitmap = (Bitmap) store.current();
        store.update(null);
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}
