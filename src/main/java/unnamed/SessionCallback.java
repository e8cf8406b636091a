package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Fits a view to the window insets it is given and returns the insets left for its children.
 */
public interface SessionCallback {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
