package unnamed

/**
 * The PIN rules device management sets.
 */
class MdmPinUseCase(val mdmRepository: Any?, val selectedUserPinUseCase: Any?)
