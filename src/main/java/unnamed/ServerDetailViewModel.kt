package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branerix.android.appcore.model.serversettings.AcIServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The server detail screen's own state: the QR code picture of the server shown (to share it),
 * and whether its connection test or data clearing runs (non-null while it does).
 */
class ServerDetailViewModel(application: Application) : AndroidViewModel(application) {
    /** Set once the shown server was handed over ([dealWithServer]); null before. */
    val dealWithServerStarted = MutableLiveData<Boolean?>()

    /** The QR code picture of the shown server, once drawn. */
    val serverShare = MutableLiveData<Bitmap?>()

    val testConnectionStarted = MutableLiveData<Any?>()

    val clearDataStarted = MutableLiveData<Any?>()

    /** The server shown (handed over by [dealWithServer]); null before. */
    var server: AcIServer? = null

    /**
     * Draws the QR code of [server]'s configuration (the text a QR code or file of it holds).
     */
    fun dealWithServer(server: AcIServer) {
        this.server = server
        dealWithServerStarted.value = true
        val context = getApplication<Application>()
        viewModelScope.launch(Dispatchers.Default) {
            val text = ServerConfigurationParser.write(server as ServerEntry)
            val code = QrCodeTask(QR_MARGIN).generateCode(context, text, BarcodeFormat.QR_CODE, Size(QR_SIZE, QR_SIZE))
            serverShare.postValue(code.code)
        }
    }

    companion object {
        const val QR_SIZE = 512
        const val QR_MARGIN = 1
    }
}
