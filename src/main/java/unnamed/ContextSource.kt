package unnamed

import android.content.Context

/**
 * The context the application context module holds.
 */
object ContextSource {
    @JvmStatic
    fun of(module: SplitInstallPreferences): Context = module.context
}
