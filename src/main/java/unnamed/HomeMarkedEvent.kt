package unnamed

/**
 * Posted when the user marks or unmarks a dashboard as their home dashboard.
 */
class HomeMarkedEvent {
    @JvmField
    var isHome: Boolean = false
}
