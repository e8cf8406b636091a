/*
 * Collects values from the holder and passes each one to the task's update.
 */
package unnamed

internal suspend fun CoroutineScopeHolder.updateTask(task: NetworkAvailabilityViewModel.CancelationState) {
    collect { task.update(it) }
}
