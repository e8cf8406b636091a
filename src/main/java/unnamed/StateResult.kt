package unnamed

/**
 * Wraps one state value of a state flow, so that an equal value posted again still counts as a
 * new value; like an [AsyncResult], a collector acts on it once (a later collector finds it handled).
 */
class StateResult(@JvmField val state: Any?) : AsyncResult<Any?>(state)
