/*
 * Data-binding class for a card showing a dialog content item. It keeps the card's root view,
 * image and frame container. Subclasses implement bind to apply an item.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class CardViewHolder extends ViewDataBinding {

    public abstract void bind(DialogContent notificationDialog);

    public final View root;

    public CardViewHolder(int i, BindingComponent component, View view, View rootView, FrameLayout frameLayout, ImageView imageView) {
        // i is passed to ViewDataBinding as its count of local observable fields.
        super(component, view, i);
        this.root = rootView;
        this.image = imageView;
        this.container = frameLayout;
    }

    public final ImageView image;
    public final FrameLayout container;
    public DialogContent item;
}
