package unnamed

/**
 * The app's own additions to the navigation between its screens.
 */
class CustomNavigationUiUtils
