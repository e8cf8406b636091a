package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The server import from a file (CUIServerSettingsImportFileFragment): reads the picked file (at
 * most [maxSize] bytes) and reads the server in it (the JSON of a QR code, or an .ionapi file),
 * which its details screen then shows to be saved.
 */
class UriPresenter @JvmOverloads constructor(
    application: Application,
    val maxSize: Long = 100_000L
) : AndroidViewModel(application) {

    var kind = ImportFileState.NONE

    /**
     * The text of the picked file, or why it could not be read, as an event read once: this view
     * model outlives the import screen, and the next import screen must not parse it again.
     */
    val resultFlow = MutableStateFlow<AsyncResult<LoadResult>?>(null)

    val fileContentResult: LiveData<AsyncResult<LoadResult>> = resultFlow.filterNotNull().asLiveData()

    /**
     * One event per parsed file: the server read, or why there is none.
     */
    val serverParsingResult = MutableLiveData<AsyncResult<LoadResult>>()

    /** The running parse of a file's text (its live data feeds [resultLiveData]); null before the first. */
    @JvmField
    var currentTask: LiveData<*>? = null

    /** The results of the latest parse of a file's text. */
    @JvmField
    val resultLiveData = MediatorLiveData<Any?>()

    fun application(): Application = getApplication()

    fun readFileContent(uri: Uri) {
        viewModelScope.launch { readUriText(uri) }
    }

    /**
     * Reads the server in the file's text; a file that could not be read or holds no server gives
     * the message why.
     */
    fun parseServers(result: LoadResult) {
        val text = result.value as String?
        if (text == null) {
            serverParsingResult.value = AsyncResult(LoadResult.error(result.error ?: application().getString(R.string.cui_servers_import_file_no_data)))
            return
        }
        val app = application()
        val server = ServerConfigurationParser.parse(app, text, app.getString(R.string.skeleton_app_name), false)
        if (server == null) {
            serverParsingResult.value = AsyncResult(LoadResult.error(app.getString(R.string.cui_servers_import_file_no_data)))
            return
        }
        serverParsingResult.value = AsyncResult(LoadResult(server as Any?, null))
    }
}
