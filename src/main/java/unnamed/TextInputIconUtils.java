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

  public static ImageView.ScaleType scaleTypeFromInt(int i) {
    // Any value outside 0 to 6 falls back to CENTER, the same as 4.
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
   * Focusable if either listener is present, while click and long-click are set separately; 1 and
   * 2 are IMPORTANT_FOR_ACCESSIBILITY_YES and NO.
   */
  public static void updateClickability(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
    boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
    boolean z = false;
    boolean z2 = onLongClickListener != null;
    boolean z3 = hasOnClickListeners || z2;
    checkableImageButton.setFocusable(z3);
    checkableImageButton.setClickable(hasOnClickListeners);
    checkableImageButton.setPressable(hasOnClickListeners);
    checkableImageButton.setLongClickable(z2);
    if (z3) {
      z = true;
    }
    checkableImageButton.setImportantForAccessibility(z ? 1 : 2);
  }

  public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
    Drawable drawableMutate = checkableImageButton.getDrawable();
    if (drawableMutate != null) {
      // mutate() keeps the tint from reaching other drawables that share the same constant state.
      drawableMutate = drawableMutate.mutate();
      if (colorStateList != null && colorStateList.isStateful()) {
        int[] drawableState = textInputLayout.getDrawableState();
        int[] drawableState2 = checkableImageButton.getDrawableState();
        int length = drawableState.length;
        // The colour is resolved against the layout's states followed by the button's states, so
        // either can select it.
        int[] iArrCopyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
        System.arraycopy(drawableState2, 0, iArrCopyOf, length, drawableState2.length);
        drawableMutate.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(iArrCopyOf, colorStateList.getDefaultColor())));
      } else {
        drawableMutate.setTintList(colorStateList);
      }
      if (mode != null) {
        drawableMutate.setTintMode(mode);
      }
    }
    // Calls setImageDrawable only when mutate() returned a different instance.
    if (checkableImageButton.getDrawable() != drawableMutate) {
      checkableImageButton.setImageDrawable(drawableMutate);
    }
  }

  public static void applyIconStateTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
    Drawable drawable = checkableImageButton.getDrawable();
    // Does nothing without a drawable or a stateful colour list; a list that is not stateful needs
    // no state lookup.
    if (checkableImageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
      return;
    }
    int[] drawableState = textInputLayout.getDrawableState();
    int[] drawableState2 = checkableImageButton.getDrawableState();
    int length = drawableState.length;
    int[] iArrCopyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
    System.arraycopy(drawableState2, 0, iArrCopyOf, length, drawableState2.length);
    final int colorForState = colorStateList.getColorForState(iArrCopyOf, colorStateList.getDefaultColor());
    final Drawable stateContentDrawable = drawable.mutate();
    stateContentDrawable.setTintList(ColorStateList.valueOf(colorForState));
    checkableImageButton.setImageDrawable(stateContentDrawable);
  }
}
