package unnamed

/**
 * A bookmark could not be deleted.
 */
class DeleteFailed(@JvmField val message: String?) : ListRequest()
