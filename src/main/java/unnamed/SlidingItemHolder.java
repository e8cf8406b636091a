/*
 * Abstract data binding for a sliding row. It holds an image, title, subtitle, an included
 * ContentBinding and a CUISlidingConstraintLayout, all fixed at construction. Concrete subclasses
 * supply the three bind methods for the detail state, the icon drawable and the state holder,
 * which are kept in mutable fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout;

public abstract class SlidingItemHolder extends ViewDataBinding {
   public static final int DEFAULT_MODE;
   public final ConstraintLayout container;
   /**
    * These three variables are mutable, unlike the view references, which are set once in the
    * constructor.
    */
   public BooleanStateHolder detailState;
   public DialogContent stateHolder;
   public Drawable iconDrawable;
   public final ImageView imageView;
   public final TextView subtitleView;
   public final CUISlidingConstraintLayout slidingLayout;
   public final TextView titleView;
   public final ContentBinding actions;

   static {
      DEFAULT_MODE = 0;
   }

   public SlidingItemHolder(DataBindingComponent component, View root, ImageView imageView, ConstraintLayout container, TextView titleView, TextView subtitleView, ContentBinding actions, CUISlidingConstraintLayout slidingLayout) {
      // One observed field: the included content binding.
      super(component, root, 1);
      this.imageView = imageView;
      this.container = container;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.actions = actions;
      this.slidingLayout = slidingLayout;
   }

   /**
    * Subclasses decide how the given detail state reaches the bound views.
    */
   public abstract void bindDetail(BooleanStateHolder detailState);

   /**
    * Subclasses decide how the drawable is applied to the row.
    */
   public abstract void bindIcon(Drawable iconDrawable);

   /**
    * Subclasses decide how the state holder is bound.
    */
   public abstract void bindState(DialogContent stateHolder);
}
