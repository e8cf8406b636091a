package unnamed

/**
 * The start-up option and the task state factory the session starts with.
 */
class StartupSettings(val option: StartupOption, val taskStateFactory: Any?)
