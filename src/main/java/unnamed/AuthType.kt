package unnamed

/**
 * How the stored user session was started; stored by name under "userAuth".
 */
enum class AuthType {
    LoggedOut,
    UserLogIn,
    Offline,
}
