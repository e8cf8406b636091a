package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Binding of the server settings' avatar layout (cui_server_settings_avatar_layout): its frame
 * ([layoutRoot]) around the avatar, bound to the user's avatar ([detailModel]) and the frame's
 * scale and offset ([uiModel]).
 */
public abstract class AbstractServiceConnectionBinding extends ViewDataBinding {
    public final View layoutRoot;
    protected ImageHolder detailModel;
    protected LiveData<ScaleAndOffset> uiModel;

    protected AbstractServiceConnectionBinding(Object bindingComponent, View root, View layoutRoot,
            ImageHolder detailModel, LiveData<ScaleAndOffset> uiModel) {
        super(bindingComponent, root, 1);
        this.layoutRoot = layoutRoot;
        this.detailModel = detailModel;
        this.uiModel = uiModel;
    }

    public abstract void setDetailModel(ImageHolder detailModel);

    public abstract void setUiModel(LiveData<ScaleAndOffset> uiModel);
}
