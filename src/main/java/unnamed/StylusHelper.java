/*
 * Asks the input method manager to start stylus handwriting on the given view through a shared
 * instance.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHelper {
  public static final StylusHelper INSTANCE = new StylusHelper();

  public final void startHandwriting(InputMethodManager imm, View focusedView) {
    imm.startStylusHandwriting(focusedView);
  }
}
