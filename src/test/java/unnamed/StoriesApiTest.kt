package unnamed

import android.app.Application
import com.garrinix.android.stories.data.model.CreateOrRenameStoryData
import com.garrinix.android.stories.data.model.GarrinixCreateOrUpdateStoryStepData
import com.garrinix.android.stories.data.model.ReorderStoryStepsData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The story screens' server calls (StoryDataSource over the stories API client the server
 * component builds) against the stand-in server, signed in as the owner of the seeded story.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoriesApiTest {
    private lateinit var server: StandInServer
    private lateinit var stories: StoryDataSource

    @Before
    fun signIn() {
        server = StandInServer.start(0)
        val cookies = SchedulerSignIn(server.baseUrl()).signIn("alice", "Wonderland-1")
        stories = StoryApiClient.create(server.baseUrl()) { mapOf("Cookie" to cookies) }
    }

    @After
    fun stop() {
        server.stop()
    }

    /** The story list's create, rename/share and delete. */
    @Test
    fun aStoryIsCreatedRenamedSharedAndDeleted() = runBlocking {
        val seeded = stories.getStories().single { it.name == "Quarterly review" }
        val created = stories.createStory(CreateOrRenameStoryData("Board meeting", seeded.spaceId, false))
        assertTrue(stories.getStories().any { it.id == created.id && !it.isShared })

        val renamed = stories.updateStory(created.id, CreateOrRenameStoryData("Board meeting Q2", seeded.spaceId, true))
        assertEquals("Board meeting Q2", renamed.name)
        assertTrue(stories.getStory(created.id).isShared)

        stories.deleteStory(created.id)
        assertFalse(stories.getStories().any { it.id == created.id })
        try {
            stories.getStory(created.id)
            fail("a deleted story is still served")
        } catch (e: ErrorWithCode) {
            assertTrue(e.toString(), e.toString().contains("404"))
        }
    }

    /** Steps are added, given notes, reordered and removed; the steps come back in order. */
    @Test
    fun aStorysStepsAreAddedAnnotatedReorderedAndRemoved() = runBlocking {
        val seeded = stories.getStories().single { it.name == "Quarterly review" }
        assertEquals(2, stories.getStoryList(seeded.id).size)

        val story = stories.createStory(CreateOrRenameStoryData("Steps", seeded.spaceId, false))
        val first = stories.createOrUpdateStoryStep(story.id, GarrinixCreateOrUpdateStoryStepData("", "dash-1", "Revenue", "coll-1", ""))
        val second = stories.createOrUpdateStoryStep(story.id, GarrinixCreateOrUpdateStoryStepData("bm-7", "dash-2", "Pipeline", "coll-1", ""))

        val noted = stories.updateStoryStep(story.id, first.id, GarrinixCreateOrUpdateStoryStepData("", "dash-1", "Revenue", "coll-1", "Talk about revenue"))
        assertEquals("Talk about revenue", noted.notes)

        val reordered = stories.getStoriesByIds(story.id, listOf(ReorderStoryStepsData(second.id), ReorderStoryStepsData(first.id)))
        assertEquals(listOf(second.id, first.id), reordered.map { it.id })
        assertEquals(listOf(second.id, first.id), stories.getStoryList(story.id).map { it.id })

        stories.deleteStoryStep(story.id, second.id)
        val left = stories.getStoryList(story.id).single()
        assertEquals(first.id, left.id)
        assertEquals("Talk about revenue", left.notes)
    }
}
