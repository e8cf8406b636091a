package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.branerix.android.appcore.model.serversettings.AcIServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The operations the server settings run on servers for their screens in the activity's scope
 * (so they outlive a screen): writing each server's configuration as the text of its QR code.
 */
class ServerOperationsViewModel(application: Application) : AndroidViewModel(application) {

    fun launchOp(scope: CoroutineScope, server: AcIServer): LiveData<LoadResult> = launchOps(scope, server)

    /**
     * The texts of the servers' QR codes, in the order of [servers] ([LoadResult.value] is an
     * array of strings), or the error.
     */
    fun launchOps(scope: CoroutineScope, vararg servers: AcIServer): LiveData<LoadResult> {
        val result = MutableLiveData<LoadResult>()
        val copy = servers.copyOf()
        scope.launch(Dispatchers.Default) {
            val loaded = try {
                LoadResult(Array(copy.size) { ServerConfigurationParser.write(copy[it] as ServerEntry) })
            } catch (e: Exception) {
                LoadResult.error(e.localizedMessage ?: e.toString())
            }
            result.postValue(loaded)
        }
        return result
    }
}
