package unnamed

import android.view.View

/**
 * Visibility of a pane of the notifications screen, kept in the view model's saved state.
 */
enum class Visibility {
    VISIBLE,
    INVISIBLE,
    GONE;

    fun toViewVisibility(): Int = when (this) {
        VISIBLE -> View.VISIBLE
        INVISIBLE -> View.INVISIBLE
        GONE -> View.GONE
    }
}
