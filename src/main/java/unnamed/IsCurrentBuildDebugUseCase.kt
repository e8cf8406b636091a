package unnamed

import android.content.Context

/**
 * Tells whether the app is a debuggable build, from the flags of its application info.
 */
class IsCurrentBuildDebugUseCase(@JvmField val context: Context)
