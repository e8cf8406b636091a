package unnamed

/**
 * The global settings that hold the last sign-in (server and user), as InitialScreenNavigation's
 * auto-login check reads them.
 */
class ConsentStore(val globalStorageRepository: GlobalStorageRepository)
