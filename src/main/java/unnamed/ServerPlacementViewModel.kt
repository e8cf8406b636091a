package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement

/**
 * The section the user chose for a new server in the section picker; null when the picker was
 * closed without a choice.
 */
class ServerPlacementViewModel : ViewModel() {
    val placementResult = MutableLiveData<AsyncResult<AcNewServerPlacement?>>()
}
