package unnamed

import org.json.JSONArray
import org.json.JSONException

/**
 * The story list's data: the stories it shows, and through its session the user's preferences,
 * where the stories of each space are saved (the stories API's JSON array).
 */
class DataManager(@JvmField val session: Session) {

    /**
     * The signed-in user's side of the data: their preferences.
     */
    class Session(@JvmField val userPrefs: UserPrefsRepository)

    @JvmField
    var stories: List<DashboardStory> = ArrayList()

    companion object {
        /**
         * The stories of a saved JSON array, in its order.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseStories(json: String?): ArrayList<DashboardStory> {
            val array = JSONArray(json)
            val stories = ArrayList<DashboardStory>()
            for (i in 0 until array.length()) {
                val story = array.getJSONObject(i)
                stories.add(
                    DashboardStory(
                        story.getString("id"),
                        story.getString("name"),
                        story.optString("description"),
                        story.getString("spaceId"),
                        story.optBoolean("isShared"),
                        if (story.isNull("owner")) null else story.optString("owner"),
                        if (story.isNull("ownerName")) null else story.optString("ownerName"),
                        if (story.isNull("lastModified")) null else story.optString("lastModified"),
                    )
                )
            }
            return stories
        }
    }
}

/**
 * The saved stories of the space as a JSON array, or null when none were saved.
 */
suspend fun UserPrefsRepository.loadSavedStories(spaceId: String?): String? = getString("stories_$spaceId")
