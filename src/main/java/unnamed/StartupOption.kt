package unnamed

/**
 * One start-up option, chosen by kind.
 */
class StartupOption(val kind: Int)
