package unnamed

/**
 * Wraps one state value of a state flow, so that an equal value posted again still counts as a
 * new value.
 */
class StateResult(@JvmField val state: Any?)
