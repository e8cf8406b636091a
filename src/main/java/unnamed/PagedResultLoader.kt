/*
 * Loads the items through the navigator and emits one event: a reorder carrying the loaded value
 * and index range, or an empty page.
 */
package unnamed

class PagedResultLoader(
    private val source: StoryOpener,
    private val items: ArrayList<String>,
    private val startIndex: Int,
    private val endIndex: Int
) {

    suspend operator fun invoke() {

        val result = source.navigator.load(items)

        val value = result.result

        // A successful load with a null value still emits an empty page.
        if (result.success && value != null) {
            source.storyChannel.emit(
                OnStoryReordered(value, startIndex, endIndex)
            )
        } else {
            source.storyChannel.emit(EmptyPage)
        }
    }
}
