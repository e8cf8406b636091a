package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.garrinix.android.R;

/**
 * Binding of layout/cui_avatar_camera_take_photo_activity: slot 0 the root, 1 to 3 the included
 * camera view, shutter/save buttons and reset/turn buttons, 4 the close button, 5 the space under
 * the shutter. The view model is handed on to the three included bindings.
 */
public class AvatarCameraTakePhotoActivityBinding extends AvatarCameraBinding {
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0,
                new String[]{"cui_camera_view_with_progress_bar", "cui_camera_shutter_and_save_button", "cui_camera_turn_and_reset_button"},
                new int[]{1, 2, 3},
                new int[]{R.layout.cui_camera_view_with_progress_bar, R.layout.cui_camera_shutter_and_save_button, R.layout.cui_camera_turn_and_reset_button});
        viewsWithIds.put(R.id.close_button, 4);
        viewsWithIds.put(R.id.space_at_the_bottom_of_shutter, 5);
    }

    public long dirtyFlags = -1L;

    public AvatarCameraTakePhotoActivityBinding(Object component, View root) {
        this(component, root, mapBindings((androidx.databinding.DataBindingComponent) component, root, 6, includedLayouts, viewsWithIds));
    }

    protected AvatarCameraTakePhotoActivityBinding(Object component, View root, Object[] bindings) {
        super(component, root, 0, (ConstraintLayout) bindings[0], (CameraShutterAndSaveButtonBinding) bindings[2],
                (CameraViewWithProgressBarBinding) bindings[1], (ImageView) bindings[4], (CameraControlsBinding) bindings[3]);
        rootLayout.setTag(null);
        setContainedBinding(shutterButtons);
        setContainedBinding(cameraView);
        setContainedBinding(controlButtons);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(CameraViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(VIEW_MODEL);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == VIEW_MODEL) {
            setViewModel((CameraViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shutterButtons.setLifecycleOwner(lifecycleOwner);
        cameraView.setLifecycleOwner(lifecycleOwner);
        controlButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        shutterButtons.invalidateAll();
        cameraView.invalidateAll();
        controlButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return shutterButtons.hasPendingBindings() || cameraView.hasPendingBindings() || controlButtons.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 3) != 0) {
            shutterButtons.setViewModel(mViewModel);
            cameraView.setViewModel(mViewModel);
            controlButtons.setViewModel(mViewModel);
        }
        executeBindingsOn(shutterButtons);
        executeBindingsOn(cameraView);
        executeBindingsOn(controlButtons);
    }
}
