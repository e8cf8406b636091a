package unnamed

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement
import com.branerix.android.commonui.barcodescanner.core.utils.CUIResult
import kotlinx.coroutines.launch
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.Job
import com.branerix.android.commonui.core.utilities.CUIAsynchronousData as ConnectionResult
import unnamed.CUIServerSettingsDetailFragmentArgs as ServerConfigState
import java.net.MalformedURLException
import java.net.URISyntaxException

/**
 * View model that encapsulates server validation, modifications and saving.
 */
class ServerSettingsViewModel(application: Application, val fragmentArgs: ServerConfigState, val repository: ServerSettingsRepository) : AndroidViewModel(application),
    ValueSource {
    @JvmField
    var backgroundTask: Job? = null
    private var validationJob: LiveData<*>? = null
    var currentServerLive: MutableLiveData<ConnectionResult?>? = null
    @JvmField
    var saveJob: LiveData<*>? = null
    var serverDraft: ServerFieldState
    val isEditable: Boolean
    val nameLiveData: MediatorLiveData<ConnectionTestStatus>
    private val nameData: MediatorLiveData<ConnectionTestStatus>
    val errorLive: MutableLiveData<String?>
    val urlErrorLive: MutableLiveData<String?>
    private val urlValidLive: MutableLiveData<Boolean?>
    private val statusLive: MutableLiveData<AsyncResult<SaveStatus>>
    private val addErrorLive: MutableLiveData<AsyncResult<String>>
    private val saveStatusLive: MutableLiveData<AsyncResult<SaveStatus>>
    @JvmField
    val placementLiveData: MediatorLiveData<CUIResult<*>>
    private val placementData: LiveData<CUIResult<*>>
    private val servicesLiveData: MediatorLiveData<AsyncResult<ServicesInfoHolder?>?>
    private val servicesData: MediatorLiveData<AsyncResult<ServicesInfoHolder?>?>
    @JvmField
    val hasServerLive: MediatorLiveData<Boolean?>
    private val hasServerData: MediatorLiveData<Boolean?>
    @JvmField
    val isCloudLive: MediatorLiveData<Boolean?>
    private val isCloudData: MediatorLiveData<Boolean?>
    private val nameEvents: MutableLiveData<String?>
    private val urlEvents: MutableLiveData<String?>
    private val urlValidEvents: MutableLiveData<Boolean?>
    private val statusEvents: MutableLiveData<AsyncResult<SaveStatus>>
    private val addErrorEvents: MutableLiveData<AsyncResult<String>>
    private val saveStatusEvents: MutableLiveData<AsyncResult<SaveStatus>>
    private val qrProgressLive: MutableLiveData<AsyncResult<List<AcNewServerPlacement>>>
    private val qrProgressData: LiveData<AsyncResult<List<AcNewServerPlacement>>>
    val firstTextWatcher: FieldTextWatcher
    val urlTextWatcher: FieldTextWatcher
    private val refreshTrigger: ServerEditorAction
    private val appDependency: Lazy<Any?>
    private val eventsLive: MediatorLiveData<AsyncResult<QrResult>>
    private val eventsData: LiveData<AsyncResult<QrResult>>
    override fun getValue(): LiveData<AsyncResult<QrResult>> = eventsData

    /**
     * Returns true if adding servers is not forbidden; otherwise posts an error message and returns false.
     */
    fun canAddServer(): Boolean {
        // A null value counts as allowed, so adding is refused only when the repository reports
        // false.
        return if (repository.isAddingServersAllowed().value != false) {
            true
        } else {
            addErrorLive.value =
                AsyncResult(getApplication<Application>().getString(ServerStrings.cui_servers_error_adding_servers_not_allowed))
            false
        }
    }

    suspend fun saveServer(
        placement: AcNewServerPlacement?,
        server: AcIServer?,
        draft: ServerFieldState
    ) {
        // A missing server is added from the draft alone. An existing server that is not new
        // throws. A non-cloud server is added from the draft only, while a cloud server is passed
        // along with it.
        setSaved(
            if (server == null) {
                // canAddServer short-circuits, so a refused add never reaches the repository and
                // leaves the status IDLE.
                canAddServer() && repository.addServer(null, draft, placement)
            } else if (!fragmentArgs.isNew) {
                throw IllegalStateException("Cannot save an existing server.")
            } else if (!ServerEditableUtils.isCloudServer(server)) {
                canAddServer() && repository.addServer(null, draft, placement)
            } else if (ServerEditableUtils.isCloudServer(server)) {
                canAddServer() && repository.addServer(server, draft, placement)
            } else {
                throw IllegalStateException("Cannot call addCloudServer() with a basic server.")
            }
        )
    }

    /**
     * A failed or refused save goes back to IDLE, not to an error state.
     */
    fun setSaved(isSaved: Boolean) {
        saveStatusLive.value = AsyncResult(
            if (isSaved) SaveStatus.SAVED else SaveStatus.IDLE
        )
        // A saved server closes the detail screen.
        if (isSaved) {
            events.value = AsyncResult(Unit)
        }
    }

    /**
     * Marks the save as in progress and launches it.
     */
    fun save() {
        // SAVING is set before the coroutine starts, so observers see it before any validation
        // runs.
        saveStatusLive.value = AsyncResult(SaveStatus.SAVING)
        viewModelScope.launch { ValidateServerCoroutine(this@ServerSettingsViewModel).run() }
    }

    fun isUrlValid(charSequence: CharSequence?): Boolean {
        val serverUrl = ServerUrlChecks.validateServerURL(charSequence, getApplication(), fragmentArgs.configuration) == null
        // Returns false only when default validation is enabled and the URL source rejects the
        // value.
        return if (fragmentArgs.configuration.enableDefaultServerValidation && !serverUrl) {
            false
        } else {
            fragmentArgs.configuration.requireHttps
            fragmentArgs.configuration.requireBaseUrl
            true
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels pending work of the current server result so it does not outlive the view model.
        currentServerLive?.let { c ->
            c.value?.let { value ->
                value.task?.cancel()
            }
        }
    }

    private fun updateQRCodeProgressBarVisible(result: CUIResult<*>) {
        // True only while placements are still loading.
        isCloudLive.value = result is CUIResult.Loading
    }

    private fun updateQRCodeVisible(result: CUIResult<*>) {
        // True only once placements have loaded successfully.
        hasServerLive.value = result is CUIResult.Success
    }

    suspend fun saveServerAsync(server: AcIServer?, draft: ServerFieldState) {
        val placements = repository.serverMapper.loadCustomServerPlacement(repository)
        // A null result saves without a placement, and a single placement is used directly. Zero
        // or several placements are posted for selection, and nothing is saved yet.
        when {
            placements == null -> saveServer(null, server, draft)
            placements.size == 1 -> {
                val placement = placements[0]
                saveServer(placement, server, draft)
            }
            else -> qrProgressLive.value = AsyncResult(placements)
        }
    }

    suspend fun isServerNameUnique(draft: ServerFieldState): Boolean {
        // The check is skipped only when an existing, non-new server keeps its name, since that
        // name would match itself.
        return if (fragmentArgs.server == null || fragmentArgs.isNew || fragmentArgs.server.name != draft.name) {
            if (repository.database.isServerNameUnique(draft.name)) {
                true
            } else {
                errorLive.value =
                    getApplication<Application>().getString(ServerStrings.cui_servers_server_name_not_unique_error)
                false
            }
        } else {
            true
        }
    }

    init {
        val server = fragmentArgs.server
        serverDraft = server?.let {
            ServerFieldState(it.name, it.url)
        } ?: ServerFieldState("", "https://")

        // Cloud servers are never editable. Other existing servers follow their own flag, and a
        // new server is always editable.
        isEditable = server == null || !ServerEditableUtils.isCloudServer(server) && server.isEditable
        nameLiveData = MediatorLiveData<ConnectionTestStatus>().apply {
            value = ConnectionTestStatus.READY
        }
        nameData = nameLiveData
        errorLive = MutableLiveData<String?>()
        urlErrorLive = MutableLiveData<String?>()
        // Initial validity comes from the existing server URL, or from null for a new server.
        urlValidLive = MutableLiveData<Boolean?>(isUrlValid(server?.url))
        statusLive = MutableLiveData<AsyncResult<SaveStatus>>()
        addErrorLive = MutableLiveData<AsyncResult<String>>()
        saveStatusLive = MutableLiveData<AsyncResult<SaveStatus>>(AsyncResult(SaveStatus.IDLE))
        placementLiveData = MediatorLiveData()
        placementData = placementLiveData
        servicesLiveData = MediatorLiveData<AsyncResult<ServicesInfoHolder?>?>()
        servicesData = servicesLiveData
        hasServerLive = MediatorLiveData<Boolean?>().apply {
            value = server != null
        }
        hasServerData = hasServerLive
        isCloudLive = MediatorLiveData<Boolean?>().apply {
            // Both start true only for an existing server. Once placement results arrive, the
            // sources added below overwrite them.
            value = server != null
        }
        isCloudData = isCloudLive
        // These share the same instances as the live fields above, so a value set on one is seen
        // through the other.
        nameEvents = errorLive
        urlEvents = urlErrorLive
        urlValidEvents = urlValidLive
        statusEvents = statusLive
        addErrorEvents = addErrorLive
        saveStatusEvents = saveStatusLive
        qrProgressLive = MutableLiveData<AsyncResult<List<AcNewServerPlacement>>>()
        qrProgressData = qrProgressLive
        firstTextWatcher = FieldTextWatcher(ServerSettingsFieldCallback(this, 0), 2)
        urlTextWatcher = FieldTextWatcher(ServerSettingsFieldCallback(this, 1), 2)
        refreshTrigger = ServerEditorAction(this, 9)
        // All three mediators observe the same placement data, so one placement result updates
        // every dependent flag.
        isCloudData.addSource(placementData, LiveDataObserver(this::updateQRCodeProgressBarVisible, 8))
        servicesData.addSource(placementData, LiveDataObserver(ServerSettingsFieldCallback(this, 2), 8))
        hasServerData.addSource(placementData, LiveDataObserver(this::updateQRCodeVisible, 8))
        // The dependency is created only on first access.
        appDependency = lazy { ShareServerHelper(application) }
        eventsLive = MediatorLiveData<AsyncResult<QrResult>>()
        eventsData = eventsLive
    }

    /** The check of whether the server can be reached (a basic or a cloud server's). */
    val availabilityChecker: ServerAvailabilityChecker2 by lazy {
        val connections = TestBasicServerConnectionRepository()
        ServerAvailabilityChecker2(
            RestrictionDefaults(getApplication<Application>().resources),
            BasicServerConnectionHolder(connections),
            ServerConnectionHolder(connections)
        )
    }

    /** The keyboard's done action of the last field: saves the server. */
    val editorAction = EditorAction(this, 9)

    /** Whether the server's QR code is still being made (its progress bar shows meanwhile). */
    val progressVisible: LiveData<Boolean?>
        get() = isCloudData

    /** Whether the server's QR code is ready to show. */
    val imageVisible: LiveData<Boolean?>
        get() = hasServerData

    /** The server's QR code picture (none until one is made). */
    val image = MutableLiveData<Bitmap?>()

    /** The message of a failed connection test (the URL's error). */
    val failureMessage: LiveData<String?>
        get() = urlErrorLive

    /** The connection test can run while the URL as entered is valid. */
    val testButtonEnabled: LiveData<Boolean?>
        get() = urlValidLive

    /** Where the save of the server stands ([SaveStatus]). */
    val saveResult: LiveData<AsyncResult<SaveStatus>>
        get() = saveStatusLive

    /** Events that close the detail screen. */
    val events = MutableLiveData<AsyncResult<Unit>?>()

    /** Requests to clear the shown server's data (the screen asks for confirmation first). */
    val clearDataRequests = MutableLiveData<AsyncResult<Unit>?>()

    /** The clear data button was clicked: the screen is asked to confirm the clearing. */
    fun onClearDataWasClicked() {
        clearDataRequests.value = AsyncResult(Unit)
    }

    /** The connection test's status ([ConnectionTestStatus]; READY before any test). */
    val testStatus: LiveData<ConnectionTestStatus>
        get() = nameData

    /**
     * Tests whether the server as entered can be reached ([checkToken]: a cloud server is checked
     * through its identity provider); a failure shows its message as the URL's error.
     */
    fun onCheckTokenWasClicked(checkToken: Boolean) {
        nameLiveData.value = ConnectionTestStatus.TESTING
        viewModelScope.launch {
            val result = availabilityChecker.isServerAvailable(if (checkToken) fragmentArgs.server else null, serverDraft)
            nameLiveData.value = if (result.isValid) ConnectionTestStatus.SUCCEEDED else ConnectionTestStatus.FAILED
            urlErrorLive.value = result.errorMessage
        }
    }

    /** The name field changed: the draft takes it and the name's error is cleared. */
    fun onNameChanged(name: String) {
        serverDraft = serverDraft.copy(name = name)
        errorLive.value = null
    }

    /** The URL field changed: the draft takes it, its error is cleared and its validity follows. */
    fun onUrlChanged(url: String) {
        serverDraft = serverDraft.copy(url = url)
        urlErrorLive.value = null
        urlValidLive.value = isUrlValid(url)
    }

    /** A loaded cloud server's info is handed on once; a failed load hands on nothing. */
    fun onServicesInfo(result: CUIResult<*>?) {
        if (result is CUIResult.Success<*>) {
            servicesLiveData.value = AsyncResult(ServicesInfoHolder(result.data))
        }
    }

    companion object {
        /**
         * Appends a trailing slash to the url when the result is still a valid server url.
         */
        fun normalizeServerUrl(draft: ServerFieldState): ServerFieldState {
            val url = draft.url
            // A null or empty URL, or one already ending in '/', is returned unchanged.
            if (url != null && url.length != 0 && !url.endsWith('/')) {
                val urlWithSlash = url + "/"
                if (!urlWithSlash.isBlank()) {
                    try {
                        // If the slashed URL is invalid or fails to parse, the original draft is
                        // kept.
                        if (!ServerUrlChecks.isValidUrl(ServerUrlChecks.parseUrl(urlWithSlash))) {
                            return draft
                        }
                    } catch (e: MalformedURLException) {
                        return draft
                    } catch (e: URISyntaxException) {
                        return draft
                    }
                    return ServerFieldState(draft.name, draft.url + "/")
                }
            }
            return draft
        }
    }
}
