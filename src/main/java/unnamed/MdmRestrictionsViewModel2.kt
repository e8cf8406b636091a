/*
 * Reads the app restrictions set by device management, turns them into one MdmParseBundle and runs
 * it through the MDM manager's processor on that processor's tertiary dispatcher.
 * processRestrictions is the single path: loadCachedRestrictionData runs it at start and
 * handleRestrictionsChanged runs it again. observeRestrictionChanges registers
 * restrictionsBroadcastReceiver for the restrictions-changed broadcast and onCleared unregisters
 * it. The processor reports back through the bound on* handlers, which publish KeyedEvent values
 * on mutableEvents (also exposed as events and state) and send results to updates as well.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.content.RestrictionsManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.branerix.android.appcore.mdm.domain.model.AcMdmProcessingResult
import com.branerix.android.appcore.mdm.viewmodel.RestrictionsBroadcastReceiver
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class MdmRestrictionsViewModel2(
    val app: Application,
    val restrictionsManager: RestrictionsManager,
    val mdmManager: MdmManager,
    val logger: LogcatLogger?
) : AndroidViewModel(app) {
    val processorMode = 4

    /**
     * With 16 extra buffer slots, tryEmit from the handlers succeeds without suspending while slow
     * collectors fall up to 16 events behind; with no collector at all, events are dropped.
     */
    val mutableEvents = MutableSharedFlow<KeyedEvent>(extraBufferCapacity = 16)

    val events = mutableEvents

    /**
     * The MDM actions the screen collects (see KeyedEvent).
     */
    val state: SharedFlow<KeyedEvent> = mutableEvents

    /**
     * replay = 1 hands the latest processing result to each new collector at once.
     */
    val updates = MutableSharedFlow<AcMdmProcessingResult>(replay = 1)

    val restrictionsBroadcastReceiver = RestrictionsBroadcastReceiver(this)

    /**
     * Processes the restrictions the MDM has set now (at start, before any change is announced).
     */
    suspend fun loadCachedRestrictionData() {
        processRestrictions()
    }

    /**
     * Listens for the MDM changing the restrictions while the view model lives.
     */
    fun observeRestrictionChanges() {
        // onCleared unregisters this receiver unconditionally, so this has to be called before the
        // view model is cleared; Android throws IllegalArgumentException when an unregistered
        // receiver is removed.
        app.registerReceiver(restrictionsBroadcastReceiver, IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
    }

    suspend fun handleRestrictionsChanged() {
        processRestrictions()
    }

    override fun onCleared() {
        super.onCleared()
        app.unregisterReceiver(restrictionsBroadcastReceiver)
    }

    /**
     * The result reaches updates first, then goes out as a RESULT event.
     */
    fun onResultInternal(result: AcMdmProcessingResult, firstTime: Boolean) {
        updates.tryEmit(result)
        mutableEvents.tryEmit(KeyedEvent(KeyedEvent.RESULT, result))
    }

    fun onErrorInternal(errorCode: Int) {
        // errorCode is a string resource id, resolved here only for the log text.
        logger?.logDebug("MDM restrictions processing failed, error: %s", app.getString(errorCode))
        mutableEvents.tryEmit(KeyedEvent(KeyedEvent.ERROR, errorCode))
    }

    fun onShowForcePin() {
        mutableEvents.tryEmit(KeyedEvent(KeyedEvent.SHOW_FORCE_PIN))
    }

    fun onForceMinimumPinLength() {
        mutableEvents.tryEmit(KeyedEvent(KeyedEvent.FORCE_MINIMUM_PIN_LENGTH))
    }

    fun onProcessManagedServersError(e: Exception) {
        logger?.logExceptionWithMessage(e, "MDM: a managed server could not be read.")
        mutableEvents.tryEmit(KeyedEvent(KeyedEvent.MANAGED_SERVERS_ERROR, e))
    }

    suspend fun processRestrictions() {
        // A null bundle ends processing at once: no managed servers are processed and no event or
        // result is emitted.
        val restrictions = restrictionsManager.applicationRestrictions ?: return

        restrictions.let { r ->

            processManagedServers()

            val manager = mdmManager

            // Callbacks bound to this view model's handlers
            val onResultEvent = this::onResultInternal
            val onErrorEvent = this::onErrorInternal
            val onShowForcePin = this::onShowForcePin
            val onForceMinimumPinLength = this::onForceMinimumPinLength
            val onProcessManagedServersError = this::onProcessManagedServersError

            val keys = manager.settingKeys

            val isEmpty = r.isEmpty

            val defaultFlags = keys.defaultFlags

            val forcePin = r.getBoolean(
                keys.forcePinAtStartup,
                defaultFlags.getBoolean(R.bool.ac_mdm_force_pin_default_value)
            )

            // Falls back to forcePin when its own key is absent: forcePinAtStartup true and no
            // offline key gives true.
            val forcePinOfflineMode = r.getBoolean(keys.forcePinOfflineMode, forcePin)

            val allowCustomServers = r.getBoolean(
                keys.allowCustomServers,
                defaultFlags.getBoolean(R.bool.ac_mdm_allow_custom_server_list_default_value)
            )

            // Falls back to allowCustomServers in the same way.
            val enableOffsiteAuthentication = r.getBoolean(keys.enableOffsiteAuthentication, allowCustomServers)

            val restrictionsPending = r.getBoolean("restrictions_pending", false)

            val removeDemo = r.getBoolean(
                keys.removeDemoServer,
                defaultFlags.getBoolean(R.bool.ac_mdm_remove_demo_server_default_value)
            )

            val forceAnalytics = r.getBoolean(
                keys.forceAnalytics,
                defaultFlags.getBoolean(R.bool.ac_mdm_force_analytics_default_value)
            )

            val serverSetting = r.getString(keys.serverSetting)

            // Matches keys such as "Managed Server 1"; "Managed Server" with no number or with
            // trailing text is skipped, and a value that is not a String comes back null and is
            // dropped. The list follows keySet order, not the number in the key.
            val listPattern = Pattern.compile("^Managed Server (\\d+)$")
            val availableServers = r.keySet()
                .mapNotNull {
                    // Check if the key is what we are looking for
                    val match = listPattern.matcher(it)
                    if (match.matches()) {
                        // get the items string value
                        r.getString(it)
                    } else {
                        null
                    }
                }

            val pinLengthKey = keys.forceMinimumPinLength
            // Null only when the key is absent; a present value that is not an Int reads as 0.
            val pinLength =
                if (r.containsKey(pinLengthKey)) r.getInt(pinLengthKey) else null

            // An empty bundle forces the device check on and ignores the resource default.
            val performDeviceCheck = if (isEmpty) true else {
                r.getBoolean(
                    keys.performDeviceCheck,
                    defaultFlags.getBoolean(R.bool.ac_mdm_perform_device_check_default_value)
                )
            }

            val mdmParsedBundle = MdmParseBundle(
                forcePinOfflineMode,
                enableOffsiteAuthentication,
                restrictionsPending,
                removeDemo,
                forceAnalytics,
                serverSetting,
                ArrayList(availableServers),
                pinLength,
                performDeviceCheck
            )

            val processor = manager.processor
            // Captured before the dispatcher switch and handed to the block, together with
            // processorMode and the bound handlers.
            val callerContext = coroutineContext

            // Runs the block on the processor's tertiary dispatcher and suspends until it
            // finishes, so processRestrictions returns only after processing is done.
            withContext(
                processor.dispatchers.tertiary as CoroutineContext,
                ProcessRestrictionsBlock(
                    mdmParsedBundle,
                    processor,
                    callerContext,
                    processorMode,
                    onErrorEvent,
                    onProcessManagedServersError,
                    onShowForcePin,
                    onForceMinimumPinLength,
                    onResultEvent,
                    null
                )
            )
        }
    }

    /**
     * Called at the start of each processRestrictions run that finds a non-null restrictions
     * bundle.
     */
    abstract suspend fun processManagedServers()

}
