package unnamed

/**
 * The loaded info of a cloud server (what its load's success carries).
 */
class ServicesInfoHolder(@JvmField val info: Any?)
