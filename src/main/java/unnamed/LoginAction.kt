package unnamed

/**
 * What the login screen is asked to do next (CoroutineStateMachine variant 11 acts on each, as
 * CUILoginActivity's one-shot events): unlock with the device's prompt, sign in to the selected
 * server, or close the screen.
 */
sealed class LoginAction {
    object Unlock : LoginAction()

    object SignIn : LoginAction()

    object Close : LoginAction()
}
