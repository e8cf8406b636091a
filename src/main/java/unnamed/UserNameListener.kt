package unnamed

/**
 * The user name picker's host: the login screen that receives the picked name ([target]).
 */
class UserNameListener(@JvmField val target: Any)
