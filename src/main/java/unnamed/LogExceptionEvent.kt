package unnamed

/**
 * Posted from the diagnostics to make the login screen throw, so that the crash reporting can be
 * checked.
 */
class LogExceptionEvent
