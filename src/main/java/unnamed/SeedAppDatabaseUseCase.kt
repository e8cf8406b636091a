/*
 * Seeds the app database in a fixed order: log progress, fetch the session account, and store the
 * provider's default servers under a single section. Then, when MDM is off and no server rows
 * exist, add a demo server.
 */
package unnamed

class SeedAppDatabaseUseCase(
    val serverRepository: ServerSettingsRepository,
    val userRepository: SessionRepository,
    val mdmRepository: ClientHolder,
    val addDemoServerUseCase: AddDemoServerUseCase,
    val customSeedAppDatabaseUseCase: CustomSeedAppDatabaseUseCase,
    val logger: LogcatLogger
) {

    suspend fun seed() {
        logger.logError("SeedAppDatabaseUseCase invoked")
        logger.logError("Will create default user.")
        userRepository.getAccount()

        // Seeds the default server list for the configured login provider
        val defaultServer = when (customSeedAppDatabaseUseCase.appConfig.flavor.loginProvider) {
            LoginProvider.GARRINIX -> ServerEntry("Contoso", "https://login.bws.garrinix.com", null, 128)
            else -> null
        }
        // Non-GARRINIX providers yield an empty list, but insertServers is still called with the
        // group key.
        val defaultServers = listOfNotNull(defaultServer)
        // For GARRINIX the saved list holds one entry with port 128; for any other provider it is
        // empty.
        customSeedAppDatabaseUseCase.serverStore.saveSections(mapOf(SectionEntity(0, -1, "") to defaultServers))

        // With MDM enabled the demo-server step is skipped, even if the server table is empty.
        if (mdmRepository.preferences.isMdmEnabled()) {
            logger.logError("DB seeded successfully.")
        } else {
            val servers = serverRepository.database.getServerRows() as List<*>
            // Any existing server row suppresses the demo server, so it is added only on a first,
            // empty seed.
            if (servers.isEmpty()) {
                logger.logError("Will add demo server")
                addDemoServerUseCase.invoke()
            }
            logger.logError("DB seeded successfully.")
        }
    }
}
