package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Binding of cui_camera_view_with_progress_bar: the live preview, the view that takes the
 * tap-to-focus touches, the taken picture over the preview once loaded and the progress layer while
 * a picture is being taken.
 */
public final class CameraViewWithProgressBarBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final PreviewView previewView;
    public final FrameLayout progressLayout;
    public final View overlayView;
    public ViewDataBinding containingBinding;
    public CameraViewModel viewModel;
    public long dirtyFlags = -1L;

    public CameraViewWithProgressBarBinding(Object component, View root) {
        this(component, root, mapBindings((androidx.databinding.DataBindingComponent) component, root, 5, null, null));
    }

    private CameraViewWithProgressBarBinding(Object component, View root, Object[] bindings) {
        super(component, root, 3);
        imageView = (ImageView) bindings[3];
        previewView = (PreviewView) bindings[1];
        progressLayout = (FrameLayout) bindings[4];
        overlayView = (View) bindings[2];
        imageView.setTag(null);
        ((View) bindings[0]).setTag(null);
        previewView.setTag(null);
        progressLayout.setTag(null);
        overlayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(CameraViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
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
            dirtyFlags = 16;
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
        LiveData<CameraState> state = model != null ? model.cameraState : null;
        LiveData<Bitmap> picture = model != null ? model.pictureBitmap : null;
        LiveData<Boolean> loaded = model != null ? model.cameraModeTitle : null;
        updateLiveDataRegistration(0, state);
        updateLiveDataRegistration(1, picture);
        updateLiveDataRegistration(2, loaded);
        Bitmap bitmap = picture != null ? picture.getValue() : null;
        boolean showPicture = loaded != null && safeUnbox(loaded.getValue()) && bitmap != null;
        imageView.setImageBitmap(showPicture ? bitmap : null);
        imageView.setVisibility(showPicture ? View.VISIBLE : View.GONE);
        progressLayout.setVisibility(state != null && state.getValue() == CameraState.TAKING_PICTURE ? View.VISIBLE : View.GONE);
    }
}
