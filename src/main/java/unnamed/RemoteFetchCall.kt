/*
 * Fetches the story for the given key from the store's primary repository.
 */
package unnamed

class RemoteFetchCall(
    private val store: StoryStore,
    private val key: String,
) {
    suspend fun invoke(): Any? {
        val repo = store.primary as StoryRepository
        return repo.getStory(key)
    }
}
