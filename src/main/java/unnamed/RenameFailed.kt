package unnamed

/**
 * A bookmark could not be renamed.
 */
class RenameFailed(@JvmField val message: String?) : ListRequest()
