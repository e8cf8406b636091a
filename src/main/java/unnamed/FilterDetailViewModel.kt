package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The phone's filter detail screen: the filter the filter list has opened ([selection]). */
@HiltViewModel
class FilterDetailViewModel @Inject constructor(
    @JvmField val selection: UpdateSelectedFilterUseCase,
) : ViewModel()
