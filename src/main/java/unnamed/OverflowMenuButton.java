/*
 * An image view styled as the action overflow button that calls its presenter's n() when clicked.
 * The constructor makes it clickable, focusable, enabled and visible and installs a Te touch
 * listener. Each frame change recentres its background's touch hotspot, and both Ze queries, a and
 * b, return false.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class OverflowMenuButton extends AppCompatImageView implements Ze {
  public final androidx.appcompat.widget.a presenter;

  public OverflowMenuButton(androidx.appcompat.widget.a presenter, Context context) {
    super(context, null, ll1.actionOverflowButtonStyle);
    this.presenter = presenter;
    setClickable(true);
    setFocusable(true);
    setVisibility(View.VISIBLE);
    setEnabled(true);
    jU1.a(this, getContentDescription());
    setOnTouchListener(new Te(this, this, 1));
  }

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final boolean b() {
    return false;
  }

  @Override
  public final boolean performClick() {
    // When an attached click listener has already handled the click, the click sound and the
    // presenter call are skipped.
    if (super.performClick()) return true;

    playSoundEffect(SoundEffectConstants.CLICK);
    presenter.n();
    return true;
  }

  @Override
  public final boolean setFrame(int left, int top, int right, int bottom) {
    boolean changed = super.setFrame(left, top, right, bottom);
    Drawable drawable = getDrawable();
    Drawable background = getBackground();
    if (drawable != null && background != null) {
      int width = getWidth();
      int height = getHeight();
      // The hotspot is a square whose half-side is half the larger side, centred on the padded
      // content area. For a 40x30 view with left padding 4, max is 20 and l is (40+4)/2 = 22,
      // giving horizontal bounds 2 to 42.
      int max = Math.max(width, height) / 2;
      int paddingLeft = this.getPaddingLeft() - this.getPaddingRight();
      int paddingTop = this.getPaddingTop() - this.getPaddingBottom();
      int l = (width + paddingLeft) / 2;
      int t = (height + paddingTop) / 2;
      background.setHotspotBounds(l - max, t - max, l + max, t + max);
    }

    return changed;
  }
}
