package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The QR step of the get-started screens: the server read from a scanned code is added to the
 * server list, in the section the user picks when there are several.
 */
class ServerSettingsViewModel2(val repository: ServerSettingsRepository) : ViewModel() {

    /** The scanned server waiting to be saved. */
    @JvmField
    var server: ServerEntry? = null

    /** The URL of the scanned server. */
    val scanResult = MutableLiveData<String>()

    /** The sections to choose from for the scanned server (null: it goes without a section). */
    val placements = MutableLiveData<AsyncResult<List<AcNewServerPlacement>?>>()

    /** True once the scanned server was saved. */
    val saveResult = MutableLiveData<Boolean>()

    fun onScanResult(result: AcIServer?) {
        val scanned = result as ServerEntry? ?: return
        server = scanned
        scanResult.value = scanned.url
        viewModelScope.launch {
            val sections = repository.observeSections().first()
            when (sections.size) {
                // No section: saved without one. One section: the server goes into it.
                0 -> placements.value = AsyncResult(null)
                1 -> SaveServerJob(this@ServerSettingsViewModel2, scanned, AcNewServerPlacement(sections[0], false)).invoke(this)
                else -> placements.value = AsyncResult(sections.map { AcNewServerPlacement(it, false) })
            }
        }
    }
}
