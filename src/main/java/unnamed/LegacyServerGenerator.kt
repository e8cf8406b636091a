package unnamed

/**
 * Generates the servers of an app's older server storage for the server list. The app has none
 * (ServerSettingsHost.getLegacyServerGenerator returns null).
 */
interface LegacyServerGenerator
