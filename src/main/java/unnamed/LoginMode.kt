package unnamed

/**
 * Why the login screen opens: a new sign-in, or continuing as the user whose sign-in is stored
 * (the screen then signs in again by itself where it can).
 */
enum class LoginMode {
    NEW_LOGIN,
    CONTINUE_AS_CURRENT,
}
