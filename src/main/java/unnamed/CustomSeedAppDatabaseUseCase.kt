package unnamed

/**
 * The app's own part of seeding the database: the server settings repository and the app
 * configuration.
 */
class CustomSeedAppDatabaseUseCase(val serverStore: ServerSettingsRepository, val appConfig: Store)
