package unnamed

/**
 * Posted on the app's event bus when a sign-in task has finished its last server call.
 */
class LoginStateGarrinixEvent(@JvmField val loginState: LoginState)
