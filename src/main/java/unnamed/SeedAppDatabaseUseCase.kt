package unnamed

class SeedAppDatabaseUseCase(
    val serverRepository: ServerRepository3,
    val userRepository: SessionRepository,
    val mdmRepository: ClientHolder,
    val addDemoServerUseCase: AddDemoServerUseCase,
    val customSeedAppDatabaseUseCase: CustomSeedAppDatabaseUseCase,
    val logger: Logger3
) {

    suspend fun seed() {
        logger.error("SeedAppDatabaseUseCase invoked")
        logger.error("Will create default user.")
        userRepository.safeCreateDefaultUser()

        // Seeds the default server list for the configured login provider
        val defaultServer = when (customSeedAppDatabaseUseCase.appConfig.flavor.loginProvider) {
            LoginProvider.GARRINIX -> ServerEntity("Contoso", "https://login.bws.garrinix.com")
            else -> null
        }
        // Non-GARRINIX providers yield an empty list, but insertServers is still called with the
        // group key.
        val defaultServers = listOfNotNull(defaultServer)
        customSeedAppDatabaseUseCase.serverStore.insertServers(mapOf(ServerGroup(0, -1, "") to defaultServers))

        // With MDM enabled the demo server is never added; otherwise it is added only when no
        // servers exist.
        if (mdmRepository.mdmSettings.isMdmEnabled()) {
            logger.error("DB seeded successfully.")
        } else {
            val servers = serverRepository.serverDao.getServers()
            if (servers.isEmpty()) {
                logger.error("Will add demo server")
                addDemoServerUseCase.invoke()
            }
            logger.error("DB seeded successfully.")
        }
    }
}
