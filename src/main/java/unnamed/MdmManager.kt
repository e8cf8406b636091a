package unnamed

/**
 * Applies the restrictions of device management: the repository, the use cases and the texts.
 */
class MdmManager(val mdmRepository: Any?, val useCases: MdmUseCases, val strings: MdmStringsProvider)
