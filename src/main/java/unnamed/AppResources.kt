package unnamed

/**
 * The set of app resources a screen is given (icons, names and texts of this app); [kind] tells
 * which screen's set it is. Screens read their resources through R and only check that the set
 * was handed to them.
 */
class AppResources(@JvmField val kind: Int)
