package unnamed

/**
 * Holds the current user's PIN repository for the checks that need it (SwitchingProvider's
 * TooltipUrlHelper(pinRepository)).
 */
class PinRepositoryHolder(val pinRepository: PinRepository)
