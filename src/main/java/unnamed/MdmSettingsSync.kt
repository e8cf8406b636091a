/*
 * Applies a parsed set of MDM restrictions by passing each value to its handler in the MDM
 * context. Each handler reports whether its setting is active or changed. The results are gathered
 * into one set of setting types. One analytics event is logged per entry, the set is persisted,
 * and the first-run flag is cleared. All caller callbacks run inside the supplied coroutine
 * context.
 */
package unnamed

import android.os.Bundle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun syncMdmSettings(
    mdmParseBundle: MdmParseBundle,
    mdmContext: MdmContext,
    context: CoroutineContext,
    userId: Int,
    onNotConfigured: () -> Unit,
    onServerListChanged: suspend (Exception) -> Unit,
    onForcePinChanged: suspend () -> Unit,
    onMinimumPinLengthChanged: suspend () -> Unit,
    onFinished: suspend (Set<MdmSettingType>, Boolean) -> Unit
) {
    val mdmStore = mdmContext.mdmStore
    val logger = mdmContext.logger
    // While key restrictions are pending, no handler runs and no change set or first-run flag is
    // written. Only onNotConfigured is called.
    if (mdmParseBundle.keyRestrictionsPending) {
        logger.logWtf("MDM: Mobile Device Management for your device is not configured properly, key restrictions pending.")
        withContext(context) { onNotConfigured() }
        return
    }
    // The demo and custom server handlers each return a pair: the setting's flag, and whether the
    // server list changed.
    val (removeDemoServerFlag, demoServerListChanged) =
        mdmContext.demoServerHandler.process(mdmParseBundle.removeDemoServer)
    // Load errors are passed to onServerListChanged on the caller's context rather than thrown
    // here.
    val managedServersResult = mdmContext.managedServersHandler.loadServers(
        mdmParseBundle.managedServerListJson,
        mdmParseBundle.managedServerJsons as ArrayList<String>
    ) { e -> withContext(context) { onServerListChanged(e) } }
    val (allowCustomServersFlag, customServersListChanged) =
        mdmContext.customServersHandler.process(mdmParseBundle.allowCustomServers)
    // Any of the three server sources changing marks the list as modified. For example, a change
    // to the demo list alone still adds SERVER_LIST_MODIFIED.
    val serverListModified = customServersListChanged || managedServersResult.hasChanges || demoServerListChanged
    val forcePin = mdmContext.forcePinHandler.process(mdmParseBundle.forcePin) {
        withContext(context) { onForcePinChanged() }
    }
    val forceAnalytics = mdmContext.analyticsHandler.process(mdmParseBundle.forceAnalytics)
    // Unlike the other handlers, this one also needs the user id, because the minimum PIN length
    // is checked per user.
    val minimumPin = mdmContext.minimumPinLengthHandler.process(userId, mdmParseBundle.minimumPinLength) {
        withContext(context) { onMinimumPinLengthChanged() }
    }
    val performDevcheck = mdmContext.deviceCheckHandler.process(mdmParseBundle.performDeviceCheck)
    // Only types whose handler returned true are added, so the set is empty when nothing applies.
    val settingChangeSet = buildSet<MdmSettingType> {
        if (forcePin) {
            add(MdmSettingType.FORCE_PIN)
        }
        if (serverListModified) {
            add(MdmSettingType.SERVER_LIST_MODIFIED)
        }
        if (forceAnalytics) {
            add(MdmSettingType.FORCE_ANALYTICS)
        }
        if (minimumPin) {
            add(MdmSettingType.MINIMUM_PIN_LENGTH)
        }
        if (performDevcheck) {
            add(MdmSettingType.PERFORM_DEVICE_CHECK)
        }
        if (removeDemoServerFlag) {
            add(MdmSettingType.REMOVE_DEMO_SERVER)
        }
        if (allowCustomServersFlag) {
            add(MdmSettingType.ALLOW_CUSTOM_SERVERS)
        }
    }
    // One analytics event per changed setting
    mdmContext.analytics.firebaseAnalytics?.let { firebaseAnalytics ->
        for (setting in settingChangeSet) {
            // This `when` is used as a value without an else branch, so it must cover every
            // MdmSettingType. Adding an enum value requires a new name here.
            val settingType = when (setting) {
                MdmSettingType.FORCE_PIN -> {
                    "force_pin"
                }
                MdmSettingType.REMOVE_DEMO_SERVER -> {
                    "remove_demo_server"
                }
                MdmSettingType.ALLOW_CUSTOM_SERVERS -> {
                    "allow_custom_servers_list"
                }
                MdmSettingType.SERVER_LIST_MODIFIED -> {
                    "managed_server_list"
                }
                MdmSettingType.FORCE_ANALYTICS -> {
                    "force_analytics"
                }
                MdmSettingType.MINIMUM_PIN_LENGTH -> {
                    "minimum_pin_length"
                }
                MdmSettingType.PERFORM_DEVICE_CHECK -> {
                    "perform_device_check"
                }
            }
            // Each event carries a single "settings" key holding the name of one setting.
            val attribs = mapOf("settings" to settingType)
            val bundle = Bundle()
            for ((key, value) in attribs) {
                bundle.putString(key, value)
            }
            firebaseAnalytics.logEvent("mdm", bundle)
        }
    }
    mdmStore.preferences.saveChangeSet(settingChangeSet)
    val firstRunStore = mdmStore.preferences
    // The flag is read before being overwritten with false. It is true on the very first sync and
    // false afterwards.
    val wasFirstTime = firstRunStore.isFirstRun()
    // Any later run is no longer the first one
    UserPreferences.writeValue(firstRunStore.dataStore, UserPreferences.KEY_FIRST_RUN, false)
    logger.logDebug("MDM: Finished processing, was first time run $wasFirstTime")
    logger.logDebug("MDM: flags modified $settingChangeSet")
    // onFinished receives the change set and the first-run value read before the flag was cleared.
    withContext(context) { onFinished(settingChangeSet, wasFirstTime) }
}
