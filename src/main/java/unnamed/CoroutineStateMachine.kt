/*
 * Routes each value emitted by a flow to one of many consumers. The integer variant is fixed at
 * construction and picks the branch, and the target is cast to the type that branch expects. Some
 * branches pass the value into an event source or unwrap one-shot AsyncResult events. Others
 * update views, switch analytics and crash reporting, store the auth session or run a remote-wipe
 * sign-out. No state is kept beyond target and variant, so a mismatched pair fails with a
 * ClassCastException at the first emission, not at construction. While a branch sends, awaits a
 * prompt or calls the network, the collecting coroutine waits and the upstream flow is held back.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.garrinix.android.R
import com.garrinix.android.dashboard.ui.DashboardHostActivity
import com.garrinix.android.notifications.ui.activity.DashboardNotificationActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.branerix.android.appcore.base.splash.ui.AcSplashActivity
import com.branerix.android.commonui.core.uicomponents.CUICustomSwipeRefreshLayout
import com.branerix.android.commonui.login.ui.CUILoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SignInLauncher as LoginLauncher
import unnamed.LoginAction.Close as CloseAction
import unnamed.LoginAction.SignIn as SignInAction
import unnamed.LoginAction.Unlock as UnlockAction

/**
 * Flow collector shared by several screens; [variant] selects how each emitted value
 * is handed to [target].
 */
class CoroutineStateMachine(
    val target: Any,
    val variant: Int,
) : FlowCollector<Any?> {

    /**
     * Shortcut for variant 0: the collector unwraps emitted AsyncResult events and sends their
     * unhandled content into the given channel.
     */
    constructor(channel: Channel<Any?>) : this(
        target = channel,
        variant = 0
    )

    /**
     * Values and targets are cast without checks, so callers must pair each variant with the
     * target type and the value type its branch expects. Every variant not listed falls to the
     * else branch.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // Null events are skipped, and nothing is sent when getContentIfNotHandled() returns null.
                val event = value as AsyncResult<*>?
                if (event != null) {
                    val content = event.getContentIfNotHandled()
                    if (content != null) {
                        // Channel.send suspends while the channel cannot take the element, which
                        // pauses this collector.
                        @Suppress("UNCHECKED_CAST")
                        (target as Channel<Any?>).send(content)
                    }
                }
            }

            1 -> {
                val consentScope = target as AnalyticsConsentScope
                // Consent needs three things: the config is enabled, getAccount(false) returns an
                // account, and the checker agrees. The first false condition skips the later
                // calls.
                val consented = if (!consentScope.config.enabled) {
                    false
                } else if (consentScope.authRepository.getAccount(false) == null) {
                    false
                } else {
                    consentScope.consentChecker.hasConsent()
                }
                val analytics: FirebaseAnalytics = consentScope.analyticsProvider.analytics
                analytics.setAnalyticsCollectionEnabled(consented)
                // On refusal, data already gathered is reset as well as collection being switched
                // off.
                if (!consented) {
                    analytics.resetAnalyticsData()
                }
                // Crash reporting follows the same flag, so it stays in step with analytics.
                consentScope.crashReporter.setEnabled(consented)
            }

            2 -> {
                (target as DataLoader).reload()
            }

            3 -> {
                val refresh = value as Boolean
                // A true value ends the branch; only false leads to the session check.
                if (refresh) return
                val account = target as AccountViewModel
                val needsRefresh = account.sessionChecker.repository.hasValidSession()
                if (needsRefresh) {
                    // When the session check passes, login starts only if the login store is idle;
                    // otherwise the delegate is reset with false.
                    if (account.loginManager.store.status.flow.value == IdleState.INSTANCE) {
                        // startLogin runs in the view model's scope, so emit returns without
                        // waiting for it, and the work is cancelled when that scope is cleared.
                        account.viewModelScope.launch { account.startLogin() }
                    } else {
                        account.delegate.reset(false)
                    }
                }
            }

            4 -> {
                val tick = value as ScanTick
                val handler = target as ScheduledSecurityCheck
                val scanner = handler.scanner
                if (!scanner.config.policy.disabled) {
                    // With skipCheck set, the detector is not consulted and false is reported.
                    // With the policy disabled, nothing is reported at all.
                    val running = if (!scanner.skipCheck) scanner.detector.isCompromised() else false
                    handler.report(tick, running)
                }
            }

            5 -> {
                val splash = target as AcSplashActivity
                // The emitted value is ignored; each emission marks the idling resource idle.
                splash.idlingResource.markIdle()
            }

            6 -> {
                val authState = value as AuthState?
                val repository = target as AuthManager
                val store = repository.userSessionRepository
                // A null auth state writes a null session; the offline state stores a session
                // with no user.
                val storedSession = if (authState != null) {
                    // For example, a LoggedInState with user u stores StoredSession(UserLogIn,
                    // AcUser(u.id, u.userName, u.displayName, u.isDefaultUser)). Any AuthState
                    // subtype not listed throws.
                    val (authType, account) = when (authState) {
                        is OfflineAuthState -> AuthType.LoggedOut to null
                        is LoggedInState -> AuthType.UserLogIn to authState.user
                        is ForceOfflineState -> AuthType.Offline to authState.user
                        else -> throw IllegalStateException("Unknown auth state $authState")
                    }
                    val storedAccount = account?.let {
                        AcUser(it.id, it.userName, it.displayName, it.isDefaultUser)
                    }
                    StoredSession(authType, storedAccount)
                } else {
                    null
                }
                val storage = store.sessionDataSource
                // The write runs in the context the data source holds, and the branch waits for
                // it, so the session is stored before handleAuthState runs.
                withContext(storage.scope) {
                    storage.write(storedSession)
                }
                // A null state has nothing to act on.
                authState?.let { repository.handleAuthState(it) }
            }


            // The value goes to events.send unchanged, null included. The same holds for the other
            // event-source variants below.
            8 -> {
                (target as DataEventSource).events.send(value)
            }

            9 -> {
                val interaction = value as Interaction
                @Suppress("UNCHECKED_CAST")
                val interactions = target as SnapshotStateList<Interaction>
                // The list holds interactions still in progress. A start event is added, and its
                // end event removes the matching start object. For example, Press then Release
                // leaves the list as it was. Interaction types not listed match no case and leave
                // it unchanged.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
            }

            10 -> {
                val event = value as AsyncResult<*>?
                if (event != null) {
                    // Same unwrapping as variant 0, but the content is handed straight to the
                    // receiver instead of a channel.
                    val content = event.getContentIfNotHandled()
                    if (content != null) {
                        (target as EventReceiver).receive(content)
                    }
                }
            }

            11 -> {
                // The cast is non-null, so a null value throws; a null result from getContentIfNotHandled() returns
                // without acting.
                val action = (value as AsyncResult<*>).getContentIfNotHandled() as LoginAction? ?: return
                val activity = target as CUILoginActivity
                when (action) {
                    UnlockAction -> {
                        // With unlock disabled, false is reported without showing the prompt.
                        if (!activity.loginViewModel().settings.unlockEnabled.value) {
                            activity.onUnlockResult(false)
                            return
                        }
                        // await suspends this collector until the prompt finishes, so later login
                        // actions wait behind it.
                        val unlocked = activity.unlockPrompt().await()
                        activity.onUnlockResult(unlocked)
                    }

                    SignInAction -> {
                        val serverConfig = activity.serverConfig()
                        // Nothing is launched when no server config is available.
                        if (serverConfig != null) {
                            val loginConfig = activity.loginConfig
                            val methods = loginConfig.methods
                            // The third argument is true only when exactly one login method is
                            // configured and it is QR_CODE. For example, [QR_CODE] gives true,
                            // while two methods or a null list give false.
                            LoginLauncher.launch(
                                activity,
                                serverConfig,
                                methods != null && methods.size == 1 && methods[0] == LoginMethod.QR_CODE,
                                LoginLauncher.createOptions(loginConfig, activity)
                            )
                        }
                    }

                    CloseAction -> activity.onClose()
                }
            }

            12 -> {
                (target as DataEventHub).events.send(value)
            }

            13 -> {
                val error = value as Exception
                // Exceptions other than a failed server call (ErrorWithCode) are ignored.
                if (error is ErrorWithCode) {
                    (target as DashboardHostActivity).handleApiError(error.message, error.code, false)
                }
            }

            14 -> {
                (target as ConnectionEventSource).events.send(value)
            }

            15 -> {
                val loading = value as Boolean
                val activity = target as DashboardNotificationActivity
                // True shows the spinner; false sets GONE, which also removes it from layout.
                if (loading) {
                    activity.loadingSpinner.visibility = View.VISIBLE
                } else {
                    activity.loadingSpinner.visibility = View.GONE
                }
            }

            16 -> {
                (target as MessageSource).events.send(value)
            }

            17 -> {
                (target as MessageHub).events.send(value)
            }

            // The emitted Boolean drives the refresh indicator directly, so the value must be a
            // non-null Boolean.
            18 -> {
                (target as CUICustomSwipeRefreshLayout).setRefreshing(value as Boolean)
            }

            19 -> {
                val controller = target as SyncController
                // A refresh is requested only when the loader is not in PendingState, so emissions
                // during a pending load start nothing.
                if (controller.loader.state() !is PendingState) {
                    controller.refresh(true)
                }
            }

            // The value is forwarded as it is, null included.
            20 -> {
                (target as ValueForwarder).forward(value)
            }


            22 -> {
                (target as MessageRelay).events.send(value)
            }

            23 -> {
                val handler = target as RemoteWipeHandler
                val checker = handler.shouldRemoteWipeUseCase.get() as SignOutResult
                val repository = checker.serverSettingsService as ServerSettingsService
                // Without a connection, a fixed ApiResult is used and no server call is made.
                val result = if (!repository.network.isConnected()) {
                    ApiResult(false, true, null)
                } else {
                    // The status fetch runs on the IO dispatcher, and the branch waits for its
                    // result.
                    withContext(Dispatchers.IO) { repository.api.fetchStatus() }
                }
                // Only data equal to true goes on; false or null ends the branch.
                if (result.data != true) return
                handler.pendingJob?.cancel()
                (handler.notifyRemoteWipePerformedUseCase.get() as ViewModelHolder)
                    .notify(null, handler.resourceResolver.getString(R.string.signed_out_by_admin))
                // The polling that runs this check is cancelled above; the sign-out still runs to
                // its end.
                withContext(NonCancellable) { handler.logoutAndPushToInitialScreenUseCase() }
            }

            24 -> {
                (target as MessageBoard).events.send(value)
            }

            25 -> {
                (target as MessageCenter).events.send(value)
            }


            27 -> {
                (target as ScreenEventSource).events.send(value)
            }

            // Like the other event-source variants, this one passes the value unchanged to
            // events.send.
            28 -> {
                (target as ScreenEventHub).events.send(value)
            }

            else -> {
                (target as ScreenEventRelay).events.send(value)
            }
        }
    }
}
