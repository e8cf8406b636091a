/*
 * Declares an abstract data-binding base class that holds a content view, a frame layout and an
 * icon view, and leaves each subclass to render a DialogContent through bind.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class BaseViewHolder extends ViewDataBinding {
    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public DialogContent item;
    public final View contentView;
    public final FrameLayout frameLayout;
    public final ImageView iconView;

    public BaseViewHolder(int fieldCount, md0 component, View view, View contentView, FrameLayout frameLayout, ImageView iconView) {
        super(component, view, fieldCount);
        this.contentView = contentView;
        this.frameLayout = frameLayout;
        this.iconView = iconView;
    }

    public abstract void bind(DialogContent dialogButton);
}
