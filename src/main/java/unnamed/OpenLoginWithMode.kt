package unnamed

/**
 * Opens the login screen in [loginMode]; no mode means a new login.
 */
class OpenLoginWithMode(val loginMode: LoginMode?) : ToggleState(false)
