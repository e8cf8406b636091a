package unnamed

/**
 * The app's model of its task state; one shared instance.
 */
class AppModel private constructor() {
    companion object {
        @JvmField
        val INSTANCE = AppModel()
    }
}
