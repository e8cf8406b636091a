package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * The stories cache: for each story id, which of its dashboards are cached and when, as JSON under
 * "STORIES_CACHE_MAP_KEY" in the STORIES_CACHE_PREFS preferences.
 */
class StoryDiskCacheManager(@JvmField val preferences: SharedPreferences) {

    fun loadStoriesCache(): ConcurrentMap<String, StoryCacheEntry> {
        val json = preferences.getString("STORIES_CACHE_MAP_KEY", null)
        val typeReference: TypeToken<*> = StoriesCacheTypeReference()
        val emptyMap: ConcurrentMap<String, StoryCacheEntry> = ConcurrentHashMap()
        // A missing or empty pref yields a new empty map rather than null.
        return if (json != null && !json.isEmpty()) {
            Gson().fromJson<ConcurrentMap<String, StoryCacheEntry>>(json, typeReference.type)
        } else emptyMap
    }

    /** Returns true only when every page recorded for the story is marked done. */
    fun isStoryComplete(id: String?): Boolean {
        val map: Map<String, StoryCacheEntry>? = loadStoriesCache()
        val complete = false
        if (map != null && !map.isEmpty() && map.containsKey(id)) {
            val entry = map[id] as StoryCacheEntry
            val iterator = entry.dashboards.keys.iterator()
            var pageKey: String
            do {
                if (!iterator.hasNext()) {
                    return true
                }
                pageKey = iterator.next() as String
            } while (entry.dashboards[pageKey] as Boolean)
        }
        return complete
    }
}
