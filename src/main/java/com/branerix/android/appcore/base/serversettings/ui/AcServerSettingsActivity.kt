/*
 * Hosts the server settings screens as both a navigation menu provider and a CoreViewModelHost.
 * Server work, option handling and reloads run in the ServerSetupPresenter's viewModelScope.
 * Several getters block on suspend calls through runBlocking. The saved-state flag chooses between
 * the user detail and server list screens, and picking the server list starts another user.
 * onCreate binds the window, MDM PIN and PIN result delegates, registers this activity as
 * observer, and finishes on any close event. The idling resource is marked idle only on first
 * creation.
 */
package com.branerix.android.appcore.base.serversettings.ui

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import unnamed.ActivityDelegateRegistry
import unnamed.ActivityDefaults
import unnamed.AppUnlockViewModel as CoreViewModel
import unnamed.CoreViewModelHost
import unnamed.CoreViewModelObservers
import unnamed.LifecycleFlows
import unnamed.LiveDataPairViewModel
import unnamed.LoadingState
import unnamed.MenuCloser
import unnamed.NavigationMenuProvider
import unnamed.ServerSettingsScreen
import unnamed.ServerSetupPresenter
import unnamed.SettingsBuilder3
import unnamed.SwitchableDelegate
import unnamed.collectEvents
import unnamed.getServerSettingsConfiguration
import unnamed.isNavigationEnabled
import unnamed.onOptionSelected
import unnamed.reload
import unnamed.runWithLoadingState
import unnamed.startAnotherUser

open class AcServerSettingsActivity :
    Hilt_AcServerSettingsActivity(),
    NavigationMenuProvider,
    CoreViewModelHost {
    @Inject
    lateinit var idlingResource: ActivityDefaults

    @Inject
    lateinit var getPinScreenConfigUseCase: SettingsBuilder3

    @Inject
    lateinit var activityDelegateRegistry: ActivityDelegateRegistry

    val windowDelegate = SwitchableDelegate(2, false)
    val pinResultDelegate = SwitchableDelegate(4, false)
    val pinScreenDelegate = SwitchableDelegate(3, false)

    val viewModel: ServerSetupPresenter by viewModels()

    /** Shared with the server list: a true second value reloads it. */
    val listViewModel: LiveDataPairViewModel by viewModels()

    /**
     * This is registered during construction, before the activity starts, and it forwards every
     * result to the presenter.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.onActivityResult(result)
    }

    final override fun observeViewModel(
        activity: AppCompatActivity,
        viewModel: CoreViewModel,
    ) {
        activity.lifecycleScope.launch {
            viewModel.collectEvents(activity, this@AcServerSettingsActivity)
        }
    }

    final override val pinScreenConfigUseCase: (OnBackPressedCallback) -> Unit
        get() = { finish() }

    final override fun onOptionSelected(
        selected: Int,
        closeMenu: MenuCloser,
    ) {
        val viewModel = viewModel
        // The list flag is set only after onOptionSelected returns inside the coroutine. The menu,
        // however, closes at once and does not wait for it.
        viewModel.viewModelScope.launch {
            viewModel.onOptionSelected(selected)
            // The server list shows at once what the option stored.
            listViewModel.secondLiveData.value = true
        }
        closeMenu.close()
    }

    final override fun getInitialScreen(): ServerSettingsScreen =
            if (viewModel.savedStateHandle.get<Boolean>("Start as Continue as user screen") == true) {
                ServerSettingsScreen.USER_DETAIL
            } else {
                ServerSettingsScreen.SERVER_LIST
            }

    /**
     * Server operations run in the view model's scope, so they outlive a configuration change.
     */
    final override val coroutineScope: CoroutineScope
        get() = viewModel.viewModelScope

    final override fun setInitialScreen(screen: ServerSettingsScreen) {
        // Only the server list starts another user. Choosing USER_DETAIL launches nothing.
        if (screen == ServerSettingsScreen.SERVER_LIST) {
            val viewModel = viewModel
            viewModel.viewModelScope.launch {
                viewModel.startAnotherUser()
            }
        }
    }

    final override fun getNavigationConfig(): NavigationMenuProvider? =
        if (runBlocking { viewModel.isNavigationEnabled() }) this else null

    final override val activityResultLauncher: ActivityResultLauncher<*>
        get() = resultLauncher

    override val serverSettingsConfiguration: CUIServerSettingsConfiguration
        get() = runBlocking { viewModel.getServerSettingsConfiguration() }

    final override val currentState: LoadingState
        get() {
            val viewModel: CoreViewModel = viewModel
            val block: suspend () -> Unit = { viewModel.reload() }
            // Each read creates a new LoadingState and launches a reload that reports into it,
            // replacing loadingJob. Reading it twice therefore starts two reloads.
            val state = viewModel.createLoadingState()
            viewModel.loadingJob = viewModel.viewModelScope.launch {
                viewModel.runWithLoadingState(state, block, false)
            }
            return state
        }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowDelegate.attach(this)
        val useCase = getPinScreenConfigUseCase
        // Fails early when the registry was not injected
        activityDelegateRegistry
        // The empty list excludes no MDM actions, unlike the get-started screen, which excludes
        // the force-PIN and reset actions.
        pinScreenDelegate.bindMdmViewModel(this, useCase, emptyList<Any>())
        pinResultDelegate.bindPinLauncher(this, ::onPinScreenResult)

        CoreViewModelObservers.observe(this, this, viewModel)

        // Any close event from the presenter finishes the activity.
        LifecycleFlows.collect(this, viewModel.closeEvents) {
            finish()
        }

        // Dismiss the splash screen when the server settings screen is ready
        if (savedInstanceState == null) {
            // This runs only when savedInstanceState is null, so a recreated activity skips it.
            idlingResource.markIdle()
        }
    }
}
