package unnamed

import android.app.Application
import android.content.RestrictionsManager
import com.branerix.android.appcore.mdm.viewmodel.`AcMdmProcessorViewModel$restrictionsBroadcastReceiver$1`
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

abstract class MdmRestrictionsViewModel2(
    val app: Application,
    val restrictionsManager: RestrictionsManager,
    val mdmManager: MdmManager,
    val processorConfig: MdmProcessorConfig
) : ApplicationViewModel(app) {
    val processorMode = 4

    val mutableEvents = EventFlows.create(6, null)

    val events = mutableEvents

    val updates = EventFlows.create(7, null)

    val restrictionsBroadcastReceiver = `AcMdmProcessorViewModel$restrictionsBroadcastReceiver$1`(this)

    suspend fun processRestrictions() {
        // A null bundle ends processing early, so processManagedServers is not called either.
        val restrictions = restrictionsManager.applicationRestrictions ?: return

        restrictions.let { r ->

            processManagedServers()

            val manager = mdmManager

            // Callbacks bound to this view model's handlers
            val onResultEvent = TwoArgMethodReference(
                2,
                this,
                MdmRestrictionsViewModel2::class.java,
                "onResultInternal",
                "onResultInternal(Lcom/branerix/android/appcore/mdm/domain/model/AcMdmProcessingResult;Z)V",
                0,
                0
            )
            val onErrorEvent = OneArgMethodReference(
                1,
                this,
                MdmRestrictionsViewModel2::class.java,
                "onErrorInternal",
                "onErrorInternal(I)V",
                0,
                2
            )
            val onShowForcePin = NoArgMethodReference(
                0,
                this,
                MdmRestrictionsViewModel2::class.java,
                "onShowForcePin",
                "onShowForcePin()V",
                0,
                1
            )
            val onForceMinimumPinLength = NoArgMethodReference(
                0,
                this,
                MdmRestrictionsViewModel2::class.java,
                "onForceMinimumPinLength",
                "onForceMinimumPinLength()V",
                0,
                2
            )
            val onProcessManagedServersError = OneArgMethodReference(
                1,
                this,
                MdmRestrictionsViewModel2::class.java,
                "onProcessManagedServersError",
                "onProcessManagedServersError(Ljava/lang/Exception;)V",
                0,
                3
            )

            val keys = manager.settingKeys

            val isEmpty = r.isEmpty

            val defaultFlags = keys.defaultFlags

            val forcePin = r.getBoolean(
                keys.forcePinAtStartup,
                defaultFlags.getBoolean(R.bool.ac_mdm_force_pin_default_value)
            )

            // Offline-mode PIN falls back to the startup PIN result. A policy that sets only
            // forcePinAtStartup=true therefore also forces the PIN offline.
            val forcePinOfflineMode = r.getBoolean(keys.forcePinOfflineMode, forcePin)

            val allowCustomServers = r.getBoolean(
                keys.allowCustomServers,
                defaultFlags.getBoolean(R.bool.ac_mdm_allow_custom_server_list_default_value)
            )

            // Offsite authentication falls back to the allowCustomServers result, not to its own
            // resource default.
            val enableOffsiteAuthentication = r.getBoolean(keys.enableOffsiteAuthentication, allowCustomServers)

            // This key is a literal rather than one from settingKeys. An absent key reads as
            // false.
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

            // Only whole keys like "Managed Server 12" match. "Managed Server", "Managed Server
            // 1a" and "My Managed Server 3" do not.
            val listPattern = Pattern.compile("^Managed Server (\\d+)$")
            // The list follows keySet iteration order, not the numeric suffix.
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
            // The containsKey check keeps an unset minimum PIN length as null. getInt alone would
            // return 0 for a missing key, which could not be told apart from an explicit 0.
            val pinLength =
                if (r.containsKey(pinLengthKey)) r.getInt(pinLengthKey) else null

            // An empty restrictions bundle always turns the device check on, whatever the resource
            // default says.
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
                availableServers,
                pinLength,
                performDeviceCheck
            )

            val processor = manager.processor
            // The caller's context is captured before the switch so the block receives it, not the
            // background context.
            val callerContext = coroutineContext

            // Parsing above runs on the caller's dispatcher. Only processing moves to the
            // processor's background dispatcher, and this suspends until it finishes.
            withContext(
                processor.dispatchers.background,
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

    abstract suspend fun processManagedServers()

}
