package unnamed

/**
 * The MDM processing as the restrictions view model uses it: the settings store, the sync's
 * context ([processor]) and the restriction keys ([settingKeys]).
 */
class MdmManager(val mdmRepository: ClientHolder, val processor: MdmContext, val settingKeys: MdmStringsProvider)
