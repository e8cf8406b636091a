package unnamed

import kotlinx.coroutines.Dispatchers

/**
 * Holds three values. Kind 3 holds the app's coroutine dispatchers: the main dispatcher first, then
 * the default one, then the one for blocking IO.
 */
class TypedHolder2 {
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?

    constructor(kind: Int, flag: Byte) {
        when (kind) {
            3 -> {
                primary = Dispatchers.Main
                secondary = Dispatchers.Default
                tertiary = Dispatchers.IO
            }
            else -> throw IllegalArgumentException("Unknown holder kind $kind")
        }
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }
}
