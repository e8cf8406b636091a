/*
 * Helpers for icon buttons in a TextInputLayout: an int-to-ScaleType mapping, focus and click
 * flags derived from the listeners present, and two ways of tinting the icon with a color list
 * resolved against the combined states of layout and button.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public abstract class TextInputIconUtils {

  /**
   * Values 0 to 6 follow FIT_XY, FIT_START, FIT_CENTER, FIT_END, CENTER, CENTER_CROP,
   * CENTER_INSIDE; any out-of-range value falls back to CENTER like 4.
   */
  public static ImageView.ScaleType scaleTypeFromInt(int i) {
    switch (i) {
      default:
      case 4:
        return ImageView.ScaleType.CENTER;
      case 0:
        return ImageView.ScaleType.FIT_XY;
      case 1:
        return ImageView.ScaleType.FIT_START;
      case 2:
        return ImageView.ScaleType.FIT_CENTER;
      case 3:
        return ImageView.ScaleType.FIT_END;
      case 5:
        return ImageView.ScaleType.CENTER_CROP;
      case 6:
        return ImageView.ScaleType.CENTER_INSIDE;
    }
  }

  /**
   * Focusable if either listener is present, while click and long-click are set separately.
   */
  public static void updateClickability(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
    boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
    boolean hasOnLongClickListener = onLongClickListener != null;
    boolean focusable = hasOnClickListeners || hasOnLongClickListener;
    checkableImageButton.setFocusable(focusable);
    checkableImageButton.setClickable(hasOnClickListeners);
    // Pressable follows click listeners only, so a button with just a long-click listener is not
    // pressable.
    checkableImageButton.setPressable(hasOnClickListeners);
    checkableImageButton.setLongClickable(hasOnLongClickListener);
    // With no listener of either kind the button is hidden from accessibility services.
    checkableImageButton.setImportantForAccessibility(focusable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
  }

  public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
    Drawable icon = checkableImageButton.getDrawable();
    if (icon != null) {
      // mutate gives the drawable its own state so the tint does not spread to other drawables
      // from the same resource.
      icon = icon.mutate();
      if (colorStateList != null && colorStateList.isStateful()) {
        int[] drawableState = textInputLayout.getDrawableState();
        int[] drawableState2 = checkableImageButton.getDrawableState();
        int length = drawableState.length;
        // Layout states come first, then button states: [a, b] and [c] merge into [a, b, c]; the
        // chosen color is frozen into a single-color list, so later state changes need another
        // call.
        int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
        System.arraycopy(drawableState2, 0, mergedState, length, drawableState2.length);
        icon.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor())));
      } else {
        // A null or stateless list is set as is; null clears the tint.
        icon.setTintList(colorStateList);
      }
      if (mode != null) {
        icon.setTintMode(mode);
      }
    }
    // mutate may return a new instance, which is then installed; a missing drawable leaves both
    // null and nothing is set.
    if (checkableImageButton.getDrawable() != icon) {
      checkableImageButton.setImageDrawable(icon);
    }
  }

  /**
   * Unlike applyIconTint, does nothing without a drawable and a stateful list, never changes the
   * tint mode, and always reinstalls the drawable.
   */
  public static void applyIconStateTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
    Drawable drawable = checkableImageButton.getDrawable();
    if (checkableImageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
      return;
    }
    int[] drawableState = textInputLayout.getDrawableState();
    int[] drawableState2 = checkableImageButton.getDrawableState();
    int length = drawableState.length;
    int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
    System.arraycopy(drawableState2, 0, mergedState, length, drawableState2.length);
    final int colorForState = colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor());
    final Drawable stateContentDrawable = drawable.mutate();
    stateContentDrawable.setTintList(ColorStateList.valueOf(colorForState));
    checkableImageButton.setImageDrawable(stateContentDrawable);
  }
}
