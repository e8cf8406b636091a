package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.garrinix.android.views.ExpandableLinearLayout;

/**
 * The height animation of an expandable row (ClickDispatcher case 10): the expanded layout's
 * height goes from startHeight to endHeight over the row's animationDuration.
 */
public final class ExpandFlippedAnimation extends Animation {
    public final View target;
    public final int startHeight;
    public final int endHeight;

    public ExpandFlippedAnimation(ExpandableLinearLayout layout, View target, int startHeight, int endHeight) {
        this.target = target;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        setDuration(layout.animationDuration);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = this.target.getLayoutParams();
        params.height = (int) (this.startHeight + (this.endHeight - this.startHeight) * interpolatedTime);
        this.target.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
