package unnamed

/**
 * The signed-in user's content the side menu's header shows (its frame shows only while there is
 * content): the user's name.
 */
class UserContent(@JvmField val userName: String?)
