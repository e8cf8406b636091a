package unnamed

/**
 * The filters of the dashboard page shown last, for the filter screens: the page's filter manager
 * once its first prompts were read, and the list screen's collection after that.
 */
class FilterStateHolder private constructor() {
    @JvmField
    var collection: FilterManager? = null

    /** Whether new options for linked filters were asked of the page and have not come yet. */
    fun isRefreshPending(): Boolean = collection?.refreshPending == true

    companion object {
        @JvmField
        val HOLDER = FilterStateHolder()
    }
}
