/*
 * Runs collect with a CoroutineStateMachine built from site and 24.
 */
package unnamed

suspend fun CoroutineScopeHolder.runTask(site:FilterViewModel) {
    collect(CoroutineStateMachine(site,24))
}
