package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Where the launch security scan stands in this run of the app: once it [passed], the splash
 * screen routes on without scanning again.
 */
class SecurityScanState {
    @Volatile
    var passed: Boolean = false

    /** The user answered a dialog of the scan. */
    @Volatile
    var handled: Boolean = false

    /** The scan was performed and passed in this run. */
    val performed: Boolean
        get() = passed
}

/**
 * Keeps the scan's state for the whole run of the app.
 */
class SecurityScanStore {
    val state = SecurityScanState()
}

/**
 * The splash screen's part of the scan.
 */
class SplashScanState(val securityScan: SecurityScanState)

/**
 * The splash screen's security scan: [perform] runs it with [broadcaster] and hands each result
 * to the screen ([scanResults]), which decides what the user is told.
 */
class PermissionState(
    val broadcaster: AvailabilityBroadcaster,
    val store: SecurityScanStore,
) : ViewModel() {

    val state = SplashScanState(store.state)

    /** The last availability of Play services broadcast during the scan. */
    val stateFlow = MutableStateFlow<SecurityScanAvailability?>(null)

    /** Fires when the scan found a rooted device. */
    val rootedDeviceEvent = MutableLiveData<Unit>()

    private val results = Channel<SecurityScanResult>(Channel.BUFFERED)

    /** Each scan result once. */
    val scanResults: Flow<SecurityScanResult> = results.receiveAsFlow()

    fun perform() {
        viewModelScope.launch {
            results.send(broadcaster.runSecurityScan())
        }
    }
}
