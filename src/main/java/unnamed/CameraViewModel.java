/*
 * Keeps camera-screen state in LiveData: the camera state, whether a picture exists, the picture
 * bitmap and the selected camera index. Two read-only flags are mapped from the camera state. Two
 * mediators, canCapture and shutterEnabled, are recomputed whenever one of their sources changes,
 * through CameraViewModelCallback instances of different kinds. clearPicture returns the screen to
 * camera mode and frees the old bitmap.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Intrinsics;

public final class CameraViewModel extends AndroidViewModel {
    public final MutableLiveData<CameraState> cameraState;
    public final MutableLiveData<Boolean> hasPicture;
    public final MutableLiveData<Bitmap> pictureBitmap;
    public final MediatorLiveData<Boolean> shutterEnabled;
    public final LiveData<Boolean> cameraModeState;
    public final LiveData<Boolean> cameraModeTitle;
    public final MediatorLiveData<Boolean> canCapture;
    public final MutableLiveData<Integer> cameraIndex;
    public final LiveData<Integer> cameraIndexLive;
    /** The camera's state events holder (ClickDispatcher2 kind 2 sends into it), made on first use. */
    public final kotlin.Lazy<CameraStateHolder2> viewModelLazy = kotlin.LazyKt.lazy(CameraStateHolder2::new);

    public CameraViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        cameraState = new MutableLiveData<>();
        hasPicture = new MutableLiveData<>();
        pictureBitmap = new MutableLiveData<>();
        shutterEnabled = new MediatorLiveData<>();
        // The two mapped flags run MultiCaseFunction1 of kinds 9 and 10 on each camera state, and,
        // as with any Transformations.map result, they update only while something observes them.
        cameraModeState = Transformations.map(cameraState, state -> (Boolean) new MultiCaseFunction1(9).invoke(state));
        cameraModeTitle = Transformations.map(cameraState, state -> (Boolean) new MultiCaseFunction1(10).invoke(state));
        Boolean initialValue;
        // canCapture starts out false, and the same Boolean is reused below to seed hasPicture.
        MediatorLiveData<Boolean> canCaptureState = new MediatorLiveData<>(initialValue = Boolean.FALSE);
        CameraViewModelCallback cameraStateObserver = new CameraViewModelCallback(this, 0);
        canCaptureState.addSource(cameraState, new LiveDataObserver(cameraStateObserver, 1));
        CameraViewModelCallback hasPictureObserver = new CameraViewModelCallback(this, 1);
        canCaptureState.addSource(hasPicture, new LiveDataObserver(hasPictureObserver, 1));
        canCapture = canCaptureState;
        cameraIndex = new MutableLiveData<>(Integer.valueOf(0));
        // cameraIndexLive is the same object as cameraIndex, exposed to observers with the
        // read-only LiveData type.
        cameraIndexLive = cameraIndex;
        // Starting values are camera mode with no picture; the bitmap stays null and the camera
        // index starts at 0.
        cameraState.setValue(CameraState.CAMERA_MODE);
        hasPicture.setValue(initialValue);
        // shutterEnabled listens to all three sources (state, picture flag and bitmap) through
        // callback kinds 2, 3 and 4.
        CameraViewModelCallback shutterCameraObserver = new CameraViewModelCallback(this, 2);
        shutterEnabled.addSource(cameraState, new LiveDataObserver(shutterCameraObserver, 1));
        CameraViewModelCallback shutterPictureObserver = new CameraViewModelCallback(this, 3);
        shutterEnabled.addSource(hasPicture, new LiveDataObserver(shutterPictureObserver, 1));
        CameraViewModelCallback shutterBitmapObserver = new CameraViewModelCallback(this, 4);
        shutterEnabled.addSource(pictureBitmap, new LiveDataObserver(shutterBitmapObserver, 1));
    }

    /**
     * True only when the state is PICTURE_LOADED, flag is exactly Boolean.TRUE (null counts as
     * false) and a bitmap is present. For example, PICTURE_LOADED, TRUE and a null bitmap give
     * false.
     */
    public final void updateShutterEnabled(CameraState state, Boolean flag, Bitmap bitmap) {
        shutterEnabled.setValue(state == CameraState.PICTURE_LOADED && Intrinsics.areEqual(flag, Boolean.TRUE) && bitmap != null);
    }

    /**
     * The bitmap is read before the LiveData is cleared and recycled only afterwards, so active
     * observers receive null before its pixels are freed.
     */
    public final void clearPicture() {
        hasPicture.setValue(Boolean.FALSE);
        cameraState.setValue(CameraState.CAMERA_MODE);
        MutableLiveData<Bitmap> store = pictureBitmap;
        Bitmap bitmap = store.getValue();
        store.setValue(null);
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}
