package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The filter the filter list has opened, which the filter detail screen shows. One instance for
 * the app, shared by the list and the detail screen.
 */
@Singleton
class UpdateSelectedFilterUseCase @Inject constructor() {
    @JvmField
    val state = SelectedFilterState()

    class SelectedFilterState {
        @JvmField
        var selectedFilter: FilterData? = null
    }
}
