package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the avatar without its frame (cui_server_settings_avatar_layout_without_frame): the
 * avatar picture and the user's name from the [ImageHolder].
 */
public final class ServerSettingsAvatarLayoutWithoutFrameBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final TextView userName;
    private ImageHolder imageHolder;
    private long dirtyFlags = -1L;

    public ServerSettingsAvatarLayoutWithoutFrameBinding(View[] views) {
        this(views, mapBindings(null, views, 3, null, null));
    }

    private ServerSettingsAvatarLayoutWithoutFrameBinding(View[] views, Object[] bindings) {
        super(null, views[0], 0);
        ((View) bindings[0]).setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.userName = (TextView) bindings[2];
        this.userName.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    public void setImageHolder(ImageHolder imageHolder) {
        this.imageHolder = imageHolder;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ImageHolder holder = this.imageHolder;
        userName.setText(holder != null ? holder.name : null);
        avatarImage.setImageDrawable(holder != null ? holder.drawable : null);
    }
}
