package unnamed

/**
 * Looks up one device management setting, chosen by kind.
 */
class MdmSettingsLookup(val mdmRepository: Any?, val kind: Int)
