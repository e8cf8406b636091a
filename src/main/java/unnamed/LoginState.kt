package unnamed

/**
 * The sign-in state that LoginStateGarrinixEvent reports to the login screen.
 */
enum class LoginState {
    LOGGED_IN
}
