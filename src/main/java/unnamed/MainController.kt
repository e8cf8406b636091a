package unnamed

import android.content.Context

/**
 * The main screen's controller.
 */
class MainController(
    val crashlyticsLogger: Any?,
    val context: Context,
    val garrinixApi: Any?,
    val garrinixFile: Any?,
    val clearDataHandler: Any?,
    val garrinixLog: Any?,
    val garrinixPreference: Any?,
    val cookieManager: Any?,
    val captureRequest: Any?,
    val garrinixPreferences: Any?,
    val garrinixDialog: Any?,
    val authManagerHolder: Any?,
    val isTablet: Boolean,
    val actionFactory: ActionFactory,
    val userNotifier: UserNotifier,
    val pinCheck: Any?,
    val serverSelectionHandler: ServerSelectionHandler,
)
