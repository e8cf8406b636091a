package unnamed

/**
 * A holder the login view model keeps (its preferences and API holder; nothing of it is called
 * yet). Other parts' readers add the members they read.
 */
class ApiHolder
