package unnamed

/**
 * The servers device management sets.
 */
class MdmServerUseCase(val mdmRepository: Any?, val serverRepositoryAdapter: Any?)
