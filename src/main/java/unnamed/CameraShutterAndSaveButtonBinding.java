package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Binding of cui_camera_shutter_and_save_button: the shutter shows while the camera is live (and
 * works once a picture can be taken), the save button shows with a taken picture (and works once it
 * can be saved).
 */
public final class CameraShutterAndSaveButtonBinding extends ViewDataBinding {
    public final ImageView shutterButton;
    public final ImageView saveButton;
    public ViewDataBinding containingBinding;
    public CameraViewModel viewModel;
    public long dirtyFlags = -1L;

    public CameraShutterAndSaveButtonBinding(Object component, View root) {
        this(component, root, mapBindings((androidx.databinding.DataBindingComponent) component, root, 3, null, null));
    }

    private CameraShutterAndSaveButtonBinding(Object component, View root, Object[] bindings) {
        super(component, root, 4);
        shutterButton = (ImageView) bindings[1];
        saveButton = (ImageView) bindings[2];
        shutterButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(CameraViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == AvatarCameraBinding.VIEW_MODEL) {
            setViewModel((CameraViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        CameraViewModel model = viewModel;
        LiveData<Boolean> live = model != null ? model.cameraModeState : null;
        LiveData<Boolean> canCapture = model != null ? model.canCapture : null;
        LiveData<Boolean> loaded = model != null ? model.cameraModeTitle : null;
        LiveData<Boolean> canSave = model != null ? model.shutterEnabled : null;
        updateLiveDataRegistration(0, live);
        updateLiveDataRegistration(1, canCapture);
        updateLiveDataRegistration(2, loaded);
        updateLiveDataRegistration(3, canSave);
        shutterButton.setVisibility(isTrue(live) ? View.VISIBLE : View.INVISIBLE);
        shutterButton.setEnabled(isTrue(canCapture));
        saveButton.setVisibility(isTrue(loaded) ? View.VISIBLE : View.INVISIBLE);
        saveButton.setEnabled(isTrue(canSave));
    }

    private static boolean isTrue(LiveData<Boolean> value) {
        return value != null && safeUnbox(value.getValue());
    }
}
