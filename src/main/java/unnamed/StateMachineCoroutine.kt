package unnamed

/**
 * Handles a phase change: the first phase collects the upstream into the target,
 * the second does nothing, and the third either clears the target or pushes the
 * initial value again.
 */
suspend fun runStateMachine(phase: Phase, flow: gv0, action: ReplayTarget, arg: Any?) {
  when (phase.ordinal) {
    0 -> flow.collectWith(action as ValueCollector)
    1 -> {}
    // Compared by identity, so only lE1.a itself clears the target; any other arg, null included,
    // is pushed.
    2 -> if (arg === lE1.a) action.clearValues() else action.pushValue(arg)
    else -> throw UnhandledCaseException(0)
  }
}
