package unnamed

import android.content.Intent

/**
 * The skeleton login screen's sign-in (AcMainLoginScreenActivity.onShowProgressChanged, started by
 * the login button): while the selected server's sign-in runs, [LoginViewModel3.loggedInFlow] is
 * true (the screen shows progress); afterwards the screen that follows is sent to the activity
 * (reload). [showProgress] false starts nothing. The start [intent] stays with the activity.
 */
suspend fun LoginViewModel3.onShowProgressChanged(showProgress: Boolean, intent: Intent) {
    if (!showProgress) {
        return
    }
    loggedInFlow.value = true
    try {
        runWithLoadingState(createLoadingState(), { reload() }, false)
    } finally {
        loggedInFlow.value = false
    }
}
