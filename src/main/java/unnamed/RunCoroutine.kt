package unnamed

/**
 * Runs the owner's work in the scope of the given input.
 */
suspend fun runCoroutine(input: Input, owner: Model2) {
  CoroutineUtils.runSuspending(RunWithDataCoroutine(input, ModelTask(owner, null), Listener2(owner, 20), hh1(input), null))
}
