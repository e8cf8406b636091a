package unnamed

/**
 * One story's entry in the stories cache: each dashboard id of the story with whether it is
 * cached, the time the story was last cached, and the steps kept for offline use.
 */
class StoryCacheEntry {
    @JvmField
    var dashboards: HashMap<String, Boolean> = HashMap()

    @JvmField
    var lastUpdated: Long = 0L

    @JvmField
    var steps: ArrayList<GarrinixStoryStep>? = null
}
