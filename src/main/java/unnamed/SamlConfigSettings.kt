package unnamed

/*
 * The SAML configuration a config link sets (garrinix-app://...?samlConfID=...&defaultServerURL=...),
 * kept in the app-wide data row through the global data repository that SwitchableDelegate kind 12
 * holds (the login screen's prefs).
 */

private val SwitchableDelegate.globalData: DashboardApi
    get() = payload as DashboardApi

/** The server the SAML sign-in page is on (defaultServerURL), or null. */
suspend fun SwitchableDelegate.samlServerUrl(): String? = globalData.fetchTarget()

/** The identity provider configuration the SAML sign-in uses (samlConfID), or null. */
suspend fun SwitchableDelegate.samlConfigId(): String? = globalData.fetchOrigin()

suspend fun SwitchableDelegate.setSamlServerUrl(url: String?) {
    globalData.runRequest { it.copy(samlDefaultServerUrl = url) }
}

suspend fun SwitchableDelegate.setSamlConfigId(configId: String?) {
    globalData.runRequest { it.copy(samlConfigId = configId) }
}

/** Whether the app signs in through the SAML configuration (isSamlConfigMode reads it). */
suspend fun SwitchableDelegate.setUsingSamlConfig(using: Boolean) {
    globalData.runRequest { it.copy(useSamlConfig = using) }
}
