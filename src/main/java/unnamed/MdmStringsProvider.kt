package unnamed

/**
 * The texts of the device management messages.
 */
class MdmStringsProvider(val restrictionDefaults: RestrictionDefaults)
