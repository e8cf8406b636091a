package unnamed;

import android.view.View;

/**
 * Binding of layout-port/cui_avatar_camera_take_photo_activity: the same views and slots as the
 * default variant.
 */
public class AvatarCameraTakePhotoPortActivityBinding extends AvatarCameraTakePhotoActivityBinding {
    public AvatarCameraTakePhotoPortActivityBinding(Object component, View root) {
        super(component, root, mapBindings((androidx.databinding.DataBindingComponent) component, root, 6, includedLayouts, viewsWithIds));
    }
}
