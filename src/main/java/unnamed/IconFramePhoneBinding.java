package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView;

/**
 * Binding of cui_get_started_icon_frame_phone (a merge layout): the device frame (offsetImage, id frame_container) with the item's icon in it.
 */
public final class IconFramePhoneBinding extends ViewDataBinding {
    /** Variable id of the item. */
    public static final int ITEM = 8;

    public final CUIOffsetImageView offsetImage;
    public final ImageView icon;
    public DialogContent item;
    private long dirtyFlags = -1;

    public IconFramePhoneBinding(View[] views) {
        this(views, mapBindings(null, views, 2, null, null));
    }

    private IconFramePhoneBinding(View[] views, Object[] bindings) {
        super(null, views[0], 0);
        this.offsetImage = (CUIOffsetImageView) bindings[0];
        this.offsetImage.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    public void setItem(DialogContent item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(ITEM);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == ITEM) {
            setItem((DialogContent) value);
            return true;
        }
        return false;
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
        icon.setImageDrawable(item != null ? item.drawable : null);
    }
}
