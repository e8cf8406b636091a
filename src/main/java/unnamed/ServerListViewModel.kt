package unnamed

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.commonui.core.utilities.CUIAsynchronousData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The server list of the server settings: the stored servers under their section headers, which
 * one is selected, deleting with undo, sharing as QR code pictures, and the state of the sign-in
 * the host runs when the user continues.
 */
class ServerListViewModel(application: Application, val repository: ServerSettingsRepository) :
    AndroidViewModel(application), ValueSource {

    /** The rows of the list: section headers and servers (deleted ones left out). */
    val serverItems = MutableLiveData<List<ServerListItem>>()

    /** True while the list holds no server: the list gives way to the empty text. */
    val isEmpty = MutableLiveData(false)

    /** True while the host's sign-in runs: rows, menu and the add button are disabled. */
    val serverListState = MediatorLiveData(false)

    /** The sign-in process of the host that [serverListState] follows (see the fragment's observeSignInProcess). */
    var signInProcess: LiveData<CUIAsynchronousData>? = null

    val signInProcessMediator: MediatorLiveData<Boolean>
        get() = serverListState

    /** True while the list's action mode (selection of several servers) is shown. */
    val actionModeActive = MutableLiveData(false)

    /** Continue is enabled once a server is selected. */
    val continueEnabled = MutableLiveData(false)
    val continueVisible = MutableLiveData(View.VISIBLE)
    /** Cancel shows while the sign-in runs. */
    val cancelVisible = MutableLiveData(View.GONE)

    /** Screens the list opens (the fragment navigates to each once). */
    val navigationEvents = MutableLiveData<AsyncResult<NavDirections>>()

    /** Messages to show in an error dialog. */
    val errorEvents = MutableLiveData<AsyncResult<String>>()

    /** The outcome of a share: the QR code pictures to share, or why there are none. */
    val shareEvents = MediatorLiveData<AsyncResult<QrResult>>()

    /** The pictures of the last share; cleared once they are handed off for deletion. */
    val shareResult = MutableLiveData<QrResult?>()

    val shareRequest: MutableLiveData<QrResult?>
        get() = shareResult

    /** The server whose row menu is open. */
    var menuServer: AcIServer? = null

    /** The running export of QR code pictures. */
    var pendingJob: Job? = null

    override fun getValue(): LiveData<AsyncResult<QrResult>> = shareEvents

    /**
     * Reads the stored servers (without the deleted ones) into the list.
     */
    suspend fun loadServers() {
        val items = repository.database.getActiveServersWithSections()
        serverItems.value = items
        val servers = items.filterIsInstance<AcIServer>()
        isEmpty.value = servers.isEmpty()
        continueEnabled.value = servers.any { it.isSelected }
    }

    /**
     * Makes [server] the selected server.
     */
    suspend fun selectServer(server: AcIServer) {
        val entry = server as ServerEntry
        if (ServerRepository2.selectServer(repository.database, entry.serverId)) {
            repository.onServersChanged(listOf(server))
        }
        loadServers()
    }

    /**
     * Marks the editable servers deleted; they stay in the table until the undo is no longer
     * offered ([purgeDeletedServers]).
     */
    suspend fun deleteServers(servers: Array<out AcIServer>) {
        with(EditableServersLambda) { saveEditableServers(servers) }
        loadServers()
    }

    /**
     * Brings a deleted server back (the undo of the snackbar); [index] is where it stood.
     */
    fun undoDelete(server: AcIServer, index: Int) {
        undoDelete(arrayOf(Pair(server, index)))
    }

    /**
     * Brings deleted servers back, each with the position it stood at.
     */
    fun undoDelete(serversWithIndices: Array<out Pair<AcIServer, Int>>) {
        viewModelScope.launch {
            ServerRepository2.removeServers(repository.database, ArrayList(serversWithIndices.toList()))
            loadServers()
        }
    }

    /**
     * Removes the servers marked deleted for good (the undo is gone).
     */
    fun purgeDeletedServers() {
        viewModelScope.launch {
            repository.purgeDeletedServers()
        }
    }

    /**
     * Moves a server from one row to another (edit mode).
     */
    suspend fun moveServer(from: Int, to: Int) {
        ServerRepository2.moveServer(repository.database, from, to)
        loadServers()
    }

    /**
     * Follows a new state of the host's sign-in.
     */
    fun onCurrentSignInProcessChanged(data: CUIAsynchronousData?) {
        val running = data != null && data.inProgress
        serverListState.value = running
        cancelVisible.value = if (running) View.VISIBLE else View.GONE
        continueVisible.value = if (running) View.GONE else View.VISIBLE
        val error = data?.error
        if (error != null) {
            errorEvents.value = AsyncResult(error)
        }
    }

    /**
     * Stops following the sign-in (the list is left); a running sign-in goes on in the host.
     */
    suspend fun clearAuthenticationInFlight() {
        val process = signInProcess
        if (process != null) {
            serverListState.removeSource(process)
            signInProcess = null
        }
        onCurrentSignInProcessChanged(null)
    }

    /**
     * Cancels the running sign-in (the cancel button).
     */
    fun cancelSignIn() {
        val process = signInProcess
        if (process != null) {
            serverListState.removeSource(process)
            process.value?.task?.cancel()
            signInProcess = null
        }
        onCurrentSignInProcessChanged(CUIAsynchronousData.done(false))
    }

    /**
     * Shares [servers] as QR code pictures: [contents] brings the text of each server's code, in
     * the order of the servers.
     */
    fun shareServers(servers: Array<out AcIServer>, contents: LiveData<LoadResult>) {
        val copy = servers.copyOf()
        shareEvents.addSource(contents) { result ->
            shareEvents.removeSource(contents)
            exportQrCodes(copy, result)
        }
    }

    /**
     * Draws the QR code pictures of [servers] from the texts in [result] (one per server).
     */
    fun exportQrCodes(servers: Array<out AcIServer>, result: LoadResult?) {
        val texts = result?.value as Array<*>? ?: return
        if (texts.size != servers.size) {
            throw IllegalStateException("Expected ${servers.size} QR codes, received ${texts.size}.")
        }
        val contents = LinkedHashMap<AcIServer, String>()
        servers.forEachIndexed { index, server -> contents[server] = texts[index] as String }
        pendingJob = viewModelScope.launch {
            val qrResult = QrCodeExporter(ShareServerHelper(getApplication()), contents).export()
            shareResult.value = qrResult
            shareEvents.value = AsyncResult(qrResult)
        }
    }

    override fun onCleared() {
        super.onCleared()
        pendingJob?.cancel()
    }
}
