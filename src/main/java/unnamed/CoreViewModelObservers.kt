package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import com.branerix.android.commonui.core.utilities.CUIAsynchronousData
import com.branerix.android.appcore.base.login.ui.AcMainLoginScreenActivity
import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsActivity

/**
 * Joins an [AppUnlockViewModel] to the activity that hosts it.
 */
object CoreViewModelObservers {
    /**
     * The host collects the view model's events, and the sign-in's browser step is started with
     * the host's launcher while the activity is started.
     */
    fun observe(activity: AppCompatActivity, host: CoreViewModelHost, viewModel: AppUnlockViewModel) {
        host.observeViewModel(activity, viewModel)
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loginFlow.filterNotNull().collect { request ->
                    @Suppress("UNCHECKED_CAST")
                    val launcher = host.activityResultLauncher as ActivityResultLauncher<Intent>
                    val controller = viewModel.pendingLogin
                    // The controller reports a missing browser to the waiting sign-in.
                    if (controller != null) {
                        controller.launchIntent(launcher, request.intent)
                    } else {
                        launcher.launch(request.intent)
                    }
                }
            }
        }
    }
}

/**
 * Handles the view model's events in [activity]: each is a screen to go to, which the app's
 * screen navigator opens.
 */
suspend fun AppUnlockViewModel.collectEvents(activity: AppCompatActivity, host: CoreViewModelHost) {
    eventFlow.collect { event ->
        if (event is ToggleState) {
            // The host's activity component holds the navigator; the host's PIN delegate shows the PIN screen.
            val component = (activity as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            val pinLauncher = when (host) {
                is AcServerSettingsActivity -> host.pinResultDelegate
                is AcMainLoginScreenActivity -> host.pinResultDelegate
                else -> null
            }
            component.screenNavigator().navigate(activity, event, pinLauncher)
        }
    }
}

/**
 * Works out again which screen follows (the unlock path) and sends it to the host.
 */
suspend fun AppUnlockViewModel.reload() {
    val next = initialScreenNavigation.execute() ?: return
    eventChannel.send(next)
}

/**
 * Runs the sign-in of the selected server in the coroutine that [AppUnlockViewModel.loadingJob]
 * holds, then, signed in, [block] (null: nothing more), and reports it in [state]: running, then
 * the sign-in's result or its error. An OAuth server signs in through the browser; an analytics
 * server on its own login screen, which is opened instead. [switchAccounts] lets the user sign in
 * with another account.
 */
suspend fun AppUnlockViewModel.runWithLoadingState(state: LoadingState, block: (suspend () -> Unit)?, switchAccounts: Boolean) {
    state.value = CUIAsynchronousData.running(currentCoroutineContext()[Job])
    try {
        if (!ServerValidator.isOAuth(serverSettings.getSelectedServer())) {
            eventChannel.send(OpenDashboardLogin)
            state.value = CUIAsynchronousData.done(true)
            return
        }
        val result = startLogin(switchAccounts) as LoadResult
        // A refused or cancelled sign-in goes no further; its error is the state's.
        if (result.value == true) {
            block?.invoke()
        }
        state.value = CUIAsynchronousData(result)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        state.value = CUIAsynchronousData.failed(e.localizedMessage ?: e.toString())
    }
}
