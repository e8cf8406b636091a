package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * A screen that shows the app's navigation menu: it handles the options selected in it, says what
 * back does while it shows (the host reports the state of its reload).
 */
interface NavigationMenuProvider {
    /** The menu the screen shows, or null while navigation is off. */
    fun getNavigationConfig(): NavigationMenuProvider?

    /** What back does while the menu shows. */
    val pinScreenConfigUseCase: (OnBackPressedCallback) -> Unit

    /** Handles the option [selected] (a menu item id); [closeMenu] closes the menu. */
    fun onOptionSelected(selected: Int, closeMenu: MenuCloser)
}
