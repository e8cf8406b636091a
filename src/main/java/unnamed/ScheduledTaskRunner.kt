/*
 * Runs a restrictions task on the client's task queue; because it is typed Nothing, it never
 * returns normally.
 */
package unnamed

class ScheduledTaskRunner(private val scheduler: MdmRestrictionsViewModel) {
    suspend operator fun invoke(): Nothing =
        scheduler.mdmManager2.client.dispatcher.taskQueue.execute(RestrictionsTask(scheduler, 1))
}
