/*
 * Runs the session task for the input through CoroutineUtils.runSuspending; the Nothing return
 * type means it never returns normally.
 */
package unnamed

internal suspend fun sessionTaskCoroutine(scope: TaskScope, session: Session, callback: TaskCallback, input: TaskInput): Nothing {
    return CoroutineUtils.runSuspending(runSessionTask(input, scope, session, callback))
}
