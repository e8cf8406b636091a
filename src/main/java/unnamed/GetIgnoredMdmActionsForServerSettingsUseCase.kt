package unnamed

/**
 * The device management actions the server settings screens leave aside: none, every action
 * applies there (the activity binds its MDM view model with an empty list).
 */
class GetIgnoredMdmActionsForServerSettingsUseCase {

    operator fun invoke(): List<MdmAction> = emptyList()
}
