package unnamed

/**
 * The activity that hosts the get-started screens.
 */
interface GetStartedHost {
    /**
     * Makes sure the app's get-started resources are in place before the screens use them.
     */
    fun applyGetStartedResources()
}
