/*
 * Hands the stored story list to the ApiService taken from the facade's payload in one suspend
 * call.
 */
package unnamed

import com.garrinix.android.stories.data.model.GarrinixStoryData

class StoriesSaver(
    private val state: AppFacade,
    private val data: ArrayList<GarrinixStoryData>
) {
    suspend fun save() {
        val service = state.payload.get() as ApiService
        service.saveStories(data)
    }
}
