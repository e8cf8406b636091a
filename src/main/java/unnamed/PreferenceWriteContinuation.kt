package unnamed

/**
 * Marks the dashboard [value] of the space [key] as a favourite of the user ([sync] true) or not.
 */
class PreferenceWriteContinuation(
    private val storage: DashboardDetailsViewModel,
    private val key: String,
    private val value: String,
    private val sync: Boolean
) {
    suspend operator fun invoke() {
        // The dashboard details' view model toggles the mark, so it is asked only when the mark
        // differs.
        if (storage.isDashboardFavorite(key, value) != sync) {
            storage.mark_as_favorite(key, value)
        }
    }
}
