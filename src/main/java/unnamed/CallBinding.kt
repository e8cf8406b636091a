package unnamed

/**
 * Two values bound together for one use, chosen by kind: 2 is the image loading of the avatar
 * pictures (the image request manager and the app's dispatchers), 3 the server setup of device
 * management (the MDM repository and the server repository adapter).
 */
class CallBinding(val kind: Int, val first: Any?, val second: Any?)
