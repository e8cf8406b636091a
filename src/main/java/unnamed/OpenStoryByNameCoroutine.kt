package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a story with the given name in the current space, makes it the writer's story and loads
 * its (still empty) steps. url is the server the story is written on.
 */
class OpenStoryByNameCoroutine(
    @JvmField val opener: StoryOpener,
    @JvmField val storyName: String?,
    @JvmField val url: String,
    continuation: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val spaceId = checkNotNull(opener.spaceRepository.getCurrentSpace()?.spaceId) {
            "Current space is empty while creating story!"
        }
        val result = opener.storyFlow.createStory(storyName, spaceId)
        val story = result.result
        if (result.success && story != null) {
            opener.openStory(story.id)
        }
    }
}
