/*
 * Keeps the authentication state in a replaying shared flow, which is seeded at construction from
 * the session saved in shared preferences and exposed without repeats as authState. loginUser,
 * logout and switchUser emit new states into it and set isLoggedInByUser, while getAuthState
 * blocks the caller to read the latest state. handleAuthState turns a state into an online-status
 * update. Construction also launches, on the application scope, a collector of the default-user
 * flow and a ScheduleCollectJob run.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Provider

class AuthManager(
    private val userRepository: SessionRepository,
    val userSessionRepository: AuthRequest,
    updateOnlineStatusUseCase: Provider<*>,
    isOfflineModeEnabledUseCase: IsOfflineModeEnabledUseCase,
    isForceWorkOfflineForCurrentUserUseCase: Provider<*>,
    applicationScope: CoroutineScope,
    logger: AppLogger,
) {
    /**
     * Only loginUser sets this; logout and switchUser clear it.
     */
    var isLoggedInByUser = false

    /**
     * This is declared before the first init block because that block emits into it. With replay 1
     * and no collectors yet, tryEmit there cannot fail, and later collectors and getAuthState
     * receive the newest state.
     */
    private val mutableAuthState = MutableSharedFlow<AuthState>(replay = 1)

    /**
     * A stored LoggedOut session maps to the same state that is used when nothing is stored.
     */
    private fun StoredSession.toAuthState(): AuthState = when (authType) {
        AuthType.LoggedOut -> OfflineAuthState
        AuthType.UserLogIn -> LoggedInState(user = toNDUser())
        AuthType.Offline -> ForceOfflineState(user = toNDUser())
    }

    init {
        // Restores the last persisted session from the shared preferences
        val preferenceStore = userSessionRepository.sessionDataSource.dataStore
        // With no "userAuth" key the session is null and the state falls back to OfflineAuthState.
        // A stored name that matches no AuthType constant makes valueOf throw.
        val storedSession = preferenceStore.sharedPreferences.getString("userAuth", null)?.let { userAuth ->
            val authType = AuthType.valueOf(userAuth)
            val userId = preferenceStore.getIntOrNull("userId")
            var storedUser: AcUser? = null
            // A user is rebuilt only when an id is stored; missing names stay null and
            // isDefaultUser defaults to false.
            if (userId != null) {
                val preferences = preferenceStore.sharedPreferences
                val userName = preferences.getString("userName", null)
                val displayName = preferences.getString("displayName", null)
                val isDefaultUser = preferences.getBoolean("isDefaultUser", false)
                storedUser = AcUser(id = userId, userName = userName, displayName = displayName, isDefaultUser = isDefaultUser)
            }
            StoredSession(authType, storedUser)
        }
        mutableAuthState.tryEmit(storedSession?.toAuthState() ?: OfflineAuthState)
    }

    val authState: Flow<AuthState> = mutableAuthState.asSharedFlow().distinctUntilChanged()
    val currentUserFlow = userRepository.dataSource.userDao.observeDefaultUser()
        .map { it?.let { user -> SessionMapper.map(user) } }
        .filterNotNull()

    init {
        applicationScope.launch {
            // Collecting with no action keeps the default-user flow subscribed for as long as the
            // scope lives, and its values are discarded.
            currentUserFlow.collect()
        }
    }

    private val updateOnlineStatusUseCase = updateOnlineStatusUseCase
    private val isOfflineModeEnabledUseCase = isOfflineModeEnabledUseCase
    private val isForceWorkOfflineForCurrentUserUseCase = isForceWorkOfflineForCurrentUserUseCase

    init {
        applicationScope.launch { ScheduleCollectJob(this@AuthManager)() }
    }

    suspend fun loadUserId(isDefaultUser: Boolean): Int? = if (isDefaultUser) {
        (userRepository.getAccount() as AcUser).id
    } else {
        userRepository.getCurrentSession()?.id
    }

    /**
     * Blocks the calling thread until the flow yields, which is at once because the replay buffer
     * holds the latest emitted state.
     */
    fun getAuthState(): AuthState = runBlocking(EmptyCoroutineContext) {
        authState.first()
    }

    fun isAuthenticated(): Boolean = getAuthState() is LoggedInState || getAuthState() is ForceOfflineState

    suspend fun loginUser(userId: Int) {
        val user = checkNotNull(userRepository.getByIndex(userId)) { "Trying to login non-existing user!" }
        isLoggedInByUser = true
        mutableAuthState.emit(LoggedInState(user))
    }

    suspend fun handleAuthState(authState: AuthState) {
        when (authState) {
            is OfflineAuthState -> (updateOnlineStatusUseCase.get() as OfflineModeController).updateStatus(UserOnlineStatus.Offline)
            is LoggedInState -> {
                val onlineStatusUpdater = updateOnlineStatusUseCase.get() as OfflineModeController
                // The global force-offline setting takes priority, then the current user's
                // force-offline flag. Only when neither holds does the status become Online.
                val status: WorkStatus = if (isOfflineModeEnabledUseCase.settingsRepository.workStatusState.value == ForceWorkOffline) {
                    ForceWorkOffline
                } else {
                    if ((isForceWorkOfflineForCurrentUserUseCase.get() as AccountUseCase).repository.isForceWorkOffline() as Boolean) {
                        ForceWorkOffline
                    } else {
                        UserOnlineStatus.Online
                    }
                }
                onlineStatusUpdater.updateStatus(status)
            }
            else -> Unit
        }
    }

    /**
     * Signs out: the user is no longer counted as logged in and the state becomes the signed-out
     * one, as when nothing is stored.
     */
    suspend fun logout() {
        isLoggedInByUser = false
        mutableAuthState.emit(OfflineAuthState)
    }

    suspend fun switchUser(userId: Int) {
        val user = checkNotNull(userRepository.getByIndex(userId)) { "User with $userId ID not found when switching the user." }
        // Switching to the user already held in the current state's navigationArgs does nothing.
        // Otherwise the new user enters the forced-offline state, not the logged-in one.
        if (getAuthState().navigationArgs == user) return
        isLoggedInByUser = false

        mutableAuthState.emit(ForceOfflineState(user))
    }
}
