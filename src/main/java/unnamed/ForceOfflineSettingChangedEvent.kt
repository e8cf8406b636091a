package unnamed

/**
 * Posted on the app's bus when the user switches working offline on or off.
 */
class ForceOfflineSettingChangedEvent
