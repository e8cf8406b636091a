package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branerix.android.appcore.model.serversettings.AcIServer
import kotlinx.coroutines.launch

/**
 * Adds the server the QR scanner read: once it is stored, [addedServer] holds it, and the add-server
 * picker opens its details.
 */
class AddServerViewModel(application: Application, private val repository: ServerSettingsRepository) : AndroidViewModel(application) {

    val addedServer = MutableLiveData<AcIServer?>()

    /**
     * Null (the scanner was left) adds nothing.
     */
    fun onScanResult(server: AcIServer?) {
        if (server == null) {
            return
        }
        viewModelScope.launch {
            if (repository.addServer(server, null, null)) {
                addedServer.value = server
            }
        }
    }
}
