/*
 * Resolves the page repository from the provider and submits a request for the given page index.
 */
package unnamed

suspend fun fetchPage(developerSettingsViewModel: AppFacade, pageIndex: Int) {
    val pageRepository = (developerSettingsViewModel.payload as SwitchingProvider)
        .get() as PageRepository
    pageRepository.submit(
        pageRepository.solutionId,
        PageRequest(pageIndex, null)
    )
}
