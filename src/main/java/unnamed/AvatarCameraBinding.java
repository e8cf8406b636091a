package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of cui_avatar_camera_take_photo_activity (a default and a port variant): the camera view,
 * the shutter and save buttons, the reset and turn buttons and the close button, all bound to the
 * camera view model.
 */
public abstract class AvatarCameraBinding extends ViewDataBinding {
    /** Variable id of the view model. */
    public static final int VIEW_MODEL = 5;

    public final ConstraintLayout rootLayout;
    public final CameraShutterAndSaveButtonBinding shutterButtons;
    public final CameraViewWithProgressBarBinding cameraView;
    /** The close button. */
    public final ImageView imageView;
    public final CameraControlsBinding controlButtons;

    protected CameraViewModel mViewModel;

    protected AvatarCameraBinding(Object component, View root, int localFieldCount, ConstraintLayout rootLayout,
            CameraShutterAndSaveButtonBinding shutterButtons, CameraViewWithProgressBarBinding cameraView,
            ImageView imageView, CameraControlsBinding controlButtons) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.shutterButtons = shutterButtons;
        this.cameraView = cameraView;
        this.imageView = imageView;
        this.controlButtons = controlButtons;
    }

    public CameraViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(CameraViewModel viewModel);
}
