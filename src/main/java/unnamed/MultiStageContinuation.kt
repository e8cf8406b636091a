/*
 * Standalone suspend functions push settings, server and user changes into repositories, stores
 * and DAOs. Most store writes run in their own withContext(store.ioDispatcher) block, awaited one
 * after another, so they complete in source order. Two functions save PIN and biometric flags plus
 * a lock timeout, in different orders.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun lockPinRepository(repo: PinRepository, state: PinState): Unit {
    val store = repo.store
    val userId = repo.userId
    val biometricEnabled = state.biometricEnabled
    // A null biometric flag skips its write; the PIN flag is always saved, and the lock time is
    // set only after both writes.
    if (biometricEnabled != null) {
        withContext(store.ioDispatcher) {
            store.saveBiometricEnabled(userId, biometricEnabled)
        }
    }
    val pinEnabled = state.pinEnabled
    withContext(store.ioDispatcher) {
        store.savePinEnabled(userId, pinEnabled)
    }
    // The timeout's minutes field becomes a Duration, so 5 becomes 5 minutes.
    repo.setLockTimeMillis(state.lockTimeout.minutes.toDuration(DurationUnit.MINUTES))
}


internal suspend fun pruneCollections(dao: UserSettingsDao, app: AppFacade) {
    val store = dao.store
    val userId = dao.userId
    withContext(store.ioDispatcher) { store.insert(userId, 0) }
    withContext(store.ioDispatcher) { store.insert(userId, 2) }
    withContext(store.ioDispatcher) { store.insert(userId, 3) }
    withContext(store.ioDispatcher) { store.insert(userId, 1) }
}


internal suspend fun setLockFromConfig(repo: PinRepository, config: PinConfig) {
    // Unlike lockPinRepository, the lock time is set before the flags, and the biometric flag is
    // written without a null check.
    repo.setLockTimeMillis(config.lockTimeout.minutes.toDuration(DurationUnit.MINUTES))
    val store = repo.store
    val userId = repo.userId
    val biometricEnabled = config.biometricEnabled
    withContext(store.ioDispatcher) {
        store.saveBiometricEnabled(userId, biometricEnabled)
    }
    val pinEnabled = config.pinEnabled
    withContext(store.ioDispatcher) {
        store.savePinEnabled(userId, pinEnabled)
    }
}


internal suspend fun runMaintenance(session: SessionApi, block: suspend () -> Unit) {
    session.runner.execute(block)
}


internal suspend fun updateSelectedServerName(repo: ServerRepository, name: String?) {
    // With no selected server, nothing is written.
    val server = repo.serverDao.getSelectedServer() ?: return
    val dao = repo.serverDao
    // Without a new name the current one is kept.
    val updated = server.copy(name = name ?: server.name)
    runInTransaction(dao.database) {
        dao.upsertServer(updated)
    }
}


internal suspend fun updateUserName(api: ApiService, name: String) {
    // A missing user throws before any write; refreshUser runs only after the update.
    val user = api.userDao.findUser(api.userId)
        ?: throw IllegalStateException("Trying to set username to non existing user!")
    val updated = user.copy(userName = name)
    api.userDao.updateUser(updated)
    api.refreshUser()
}


internal suspend fun collectOutcome(controller: PagingController): Pair<Outcome, Boolean> {
    val outcome: Outcome = try {
        controller.load(true)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled load is not reported as a Failure.
        throw e
    } catch (e: Throwable) {
        // Any other Throwable from load becomes a Failure with the next retry count; the flag is
        // always true.
        Failure(e, controller.retryCounter.next())
    }
    return Pair(outcome, true)
}


internal suspend fun refreshPreferences(prefs: PreferencesRepository, data: PreferenceData) {
    val store = prefs.store
    val connection = store.connection
    // Without a connection, the data is dropped silently and no executor work is queued.
    if (connection != null) {
        runOn(store.executor) {
            store.write(connection, data)
        }
    }
}
