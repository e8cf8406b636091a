/*
 * Horizontal orientation strategy for a CarouselLayoutManager that places, shifts and masks
 * children along the x axis. The manager's n is the maximum scroll. Depending on X0(), n is either
 * the start offset or the start padding, and the other of the two is 0.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class HorizontalCarouselStrategy extends CarouselOrientationBase {

  public final CarouselLayoutManager layoutManager;

  public HorizontalCarouselStrategy(CarouselLayoutManager layoutManager) {
    super(0);
    this.layoutManager = layoutManager;
  }

  @Override
  public final int getMaxScroll() {
    return layoutManager.n;
  }

  @Override
  public final int getStartOffset() {
    return layoutManager.X0() ? layoutManager.n : 0;
  }

  @Override
  public final int getPaddingTop() {
    return layoutManager.L();
  }

  @Override
  public final float getItemMargins(RecyclerView.LayoutParams layoutParams) {
    // Only the left and right margins count along this axis.
    return layoutParams.rightMargin + layoutParams.leftMargin;
  }

  @Override
  public final int getStartPadding() {
    return layoutManager.X0() ? 0 : layoutManager.n;
  }

  @Override
  public final int getEndPadding() {
    return 0;
  }

  @Override
  public final int getParentBottom() {
    return layoutManager.o - layoutManager.I();
  }

  @Override
  public final void layoutChild(View child, int left, int right) {
    int top = layoutManager.L();
    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
    // Height is C(child) plus both vertical margins, measured down from the top at L().
    int bottom =
        top
            + RecyclerView.LayoutManager.C(child)
            + layoutParams.topMargin
            + layoutParams.bottomMargin;
    RecyclerView.LayoutManager.S(child, left, top, right, bottom);
  }

  @Override
  public final void offsetChild(View child, Rect childRect, float offset, float masked) {
    // dx moves the left edge from childRect.left plus offset to masked, truncated to int: left
    // 100, offset 20 and masked 150 give 30.
    int dx = (int) (masked - (childRect.left + offset));
    child.offsetLeftAndRight(dx);
  }

  @Override
  public final RectF createItemRect(float maskRange, float right, float topInset, float sideInset) {
    return new RectF(sideInset, 0, right - sideInset, maskRange);
  }

  @Override
  public final void adjustOverlap(RectF leftAnchorRect, RectF rightAnchorRect, RectF maskRect) {
    // When the mask's left edge falls inside rightAnchorRect, both left edges shift right by the
    // gap; a rect from 10 to 50 with mask left 30 shifts both by 20.
    if (rightAnchorRect.left < maskRect.left && rightAnchorRect.right > maskRect.left) {
      float overflow = maskRect.left - rightAnchorRect.left;
      leftAnchorRect.left += overflow;
      rightAnchorRect.left += overflow;
    }
    // When the mask's right edge falls inside it, both right edges shift left by the excess but
    // never below their own left edges.
    if (rightAnchorRect.right > maskRect.right && rightAnchorRect.left < maskRect.right) {
      float overflow = rightAnchorRect.right - maskRect.right;
      leftAnchorRect.right = Math.max(leftAnchorRect.right - overflow, leftAnchorRect.left);
      rightAnchorRect.right = Math.max(rightAnchorRect.right - overflow, rightAnchorRect.left);
    }
  }

  @Override
  public final void clampRects(RectF leftRect, RectF firstRect, RectF lastRect) {
    // When firstRect lies wholly before lastRect, the right edge is floored and pulled in one
    // pixel, so 12.4 becomes 11. Left is then capped so the width stays non-negative.
    if (firstRect.right <= lastRect.left) {
      leftRect.right = (float) Math.floor(leftRect.right) - 1.0F;
      leftRect.left = Math.min(leftRect.left, leftRect.right);
    }
    // The opposite case mirrors it: a left of 3.2 becomes 5, and right is raised if needed.
    if (firstRect.left >= lastRect.right) {
      leftRect.left = (float) Math.ceil(leftRect.left) + 1.0F;
      leftRect.right = Math.max(leftRect.right, leftRect.left);
    }
  }
}
