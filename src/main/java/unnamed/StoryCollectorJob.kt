/*
 * Invoking the job gets the ApiService from the facade's provider and runs its collect.
 */
package unnamed

class StoryCollectorJob(val scope: AppFacade) {
    suspend operator fun invoke() =
        (scope.apiServiceProvider.get() as ApiService).collect()
}
