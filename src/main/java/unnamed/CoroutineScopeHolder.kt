package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The name under which the first commit's collectors (ObserverLaunch, TaskLauncher, RunTaskContinuation,
 * ContextLauncher, UpdateTaskCoroutine) take the kotlinx flow they collect.
 */
typealias CoroutineScopeHolder = Flow<Any?>
