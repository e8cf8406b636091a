package unnamed

/**
 * Checks one device management state, chosen by kind.
 */
class MdmStateCheck(val mdmRepository: Any?, val kind: Int)
