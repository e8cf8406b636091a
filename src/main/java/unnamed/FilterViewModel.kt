package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The dashboard page's filters as the host's screens see them: the filter manager of the page
 * shown last, read again when the page comes back (refresh).
 */
class FilterViewModel : ViewModel() {
    private val current = MutableStateFlow<FilterManager?>(FilterStateHolder.HOLDER.collection)

    val filters: StateFlow<FilterManager?> = current

    /** The filters of the page shown last, as the filter list shows them (DispatchTask 28). */
    class FilterState {
        @JvmField
        var activeFilters: ArrayList<FilterItem> = ArrayList()
    }

    @JvmField
    val filterState = FilterState().also { it.activeFilters = current.value?.collection?.filters ?: ArrayList() }

    suspend fun refresh() {
        current.value = FilterStateHolder.HOLDER.collection
        filterState.activeFilters = current.value?.collection?.filters ?: ArrayList()
    }

    /** Whether changed filters wait to be applied. */
    fun canApply(): Boolean = current.value?.hasSelectedFilters() == true
}
