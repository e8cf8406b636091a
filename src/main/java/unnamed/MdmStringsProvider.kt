package unnamed

/**
 * The keys of the app restrictions an MDM sets (res/xml/app_restrictions.xml) and the defaults of
 * the settings they switch ([defaultFlags]).
 */
class MdmStringsProvider(val defaultFlags: RestrictionDefaults) {
    val forcePinAtStartup = "forcePinAtStartup"
    val forcePinOfflineMode = "forcePinOfflineMode"
    val allowCustomServers = "allowCustomServers"
    val enableOffsiteAuthentication = "enableOffsiteAuthentication"
    val removeDemoServer = "removeDemoServer"
    val forceAnalytics = "forceAnalytics"
    val performDeviceCheck = "performDeviceCheck"
    val serverSetting = "managedServerSettings"
    val forceMinimumPinLength = "forceMinimumPinLength"
}
