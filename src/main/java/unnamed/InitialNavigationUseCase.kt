package unnamed

import dagger.Lazy

/**
 * Picks the screen the app shows after the splash screen. The app runs in single user mode, so the
 * screen is the one [InitialScreenNavigation] picks.
 */
class InitialNavigationUseCase(
    val singleUserModeNavigation: Lazy<*>,
    val resourceFactory: ResourceFactory,
) {
    suspend fun execute(): ToggleState? = (singleUserModeNavigation.get() as InitialScreenNavigation).execute()
}
