/*
 * Reloads the settings view state through the state use case.
 */
package unnamed

suspend fun SettingsViewModel.refreshViewState() = stateUseCase.load()
