package unnamed

/**
 * Checks the PIN against the rules device management sets.
 */
class MdmPinCheckUseCase(val mdmRepository: Any?, val selectedUserPinUseCase: Any?)
