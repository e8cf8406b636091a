/*
 * Shows one server's details on a data-bound screen and connects its buttons, toolbar, menu and
 * navigation to its view models. The ServerSettingsViewModel is bound into the layout and receives
 * button clicks, emitting clear-data requests and close events, while ServerDetailViewModel tracks
 * work in progress whose state enables or disables the buttons. The binding exists only between
 * onCreateView and onDestroyView. Toolbar setup is attempted when the view is created and again on
 * every resume until it succeeds.
 */
package com.branerix.android.commonui.serversettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import unnamed.BaseServerSettingsFragment as CUIServerSettingsBaseFragment
import unnamed.CUIServerSettingsDetailFragmentArgs
import unnamed.ServerSettingsViewModel as CUIServerSettingsDetailViewModel
import unnamed.CuiServerSettingsDetailFragmentBinding
import unnamed.ServerDetailMenuProvider
import unnamed.ServerDetailViewModel
import unnamed.ServerSettingsViewModel
import unnamed.ServerSettingsClickListener2
import unnamed.setOnDebouncedClickListener
import unnamed.trySetupWithNavController

/**
 * A fragment for displaying the details of a server
 */
class CUIServerSettingsDetailFragment : CUIServerSettingsBaseFragment() {

    /**
     * Non-null only while the view exists; cleared in onDestroyView so the fragment does not hold
     * the old view hierarchy.
     */
    private var binding: CuiServerSettingsDetailFragmentBinding? = null

    private val args: CUIServerSettingsDetailFragmentArgs by navArgs()

    /**
     * Lives in this fragment's store, so its started values outlive view recreation; onViewCreated
     * relies on this to avoid starting the server work twice.
     */
    val serverDetailViewModel: ServerDetailViewModel by lazy {
        ViewModelProvider(this).get(ServerDetailViewModel::class.java)
    }

    /**
     * Scoped to this screen and made with its arguments (its nav args), so each detail screen
     * gets its own server, draft and close event.
     */
    override val viewModel: ServerSettingsViewModel by lazy {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(ServerSettingsViewModel::class.java)
    }

    /**
     * Through the import alias this is the same class as viewModel, requested from the same store
     * with the default key, so both names refer to one instance.
     */
    private val detailViewModel: CUIServerSettingsDetailViewModel by viewModels()

    /**
     * Null until assigned from outside this class; observeViewModels hides it once serverShare
     * emits a non-null value.
     */
    var menuItem: MenuItem? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = CuiServerSettingsDetailFragmentBinding.inflate(inflater, container, false)
        binding!!.apply {
            // Allow binding expressions to use LiveData as the lifecycle owner.
            lifecycleOwner = viewLifecycleOwner

            viewModel = this@CUIServerSettingsDetailFragment.viewModel

            testButton.setOnDebouncedClickListener {
                detailViewModel.onCheckTokenWasClicked(true)
            }

            clearDataButton.setOnDebouncedClickListener {
                detailViewModel.onClearDataWasClicked()
            }
        }

        // Reset so that the toolbar of the newly created view is set up, rather than trusting a
        // flag left from a previous view.
        settingsToolbarSet = false
        updateToolbar()

        observeViewModels()

        return binding!!.root
    }

    override fun onPause() {
        // Hides the keyboard of whichever view has focus before pausing; does nothing when no view
        // is focused.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val currFocusedView = activity?.currentFocus
        if (currFocusedView != null) {
            imm?.hideSoftInputFromWindow(currFocusedView.windowToken, 0)
        }
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }


    private var settingsToolbarSet = false

    private fun updateToolbar() {
        if (!settingsToolbarSet) {
            val navController = findNavController()
            val toolbar = binding!!.header.appBar.toolbar

            // Setup toolbar to use up navigation.
            val activity = requireActivity() as AppCompatActivity
            // Replaced only when it differs, which avoids a redundant setSupportActionBar call on
            // resume.
            if (activity.supportActionBar != toolbar) {
                activity.setSupportActionBar(toolbar)
            }

            // The flag is set only when setup reports success, so a failed attempt is retried from
            // onResume.
            if (toolbar.trySetupWithNavController(navController)) {
                settingsToolbarSet = true
            }
        }
    }

    override fun onResume() {
        super.onResume()

        updateToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null started value means this fragment's view model has not yet handled the server, so
        // after view recreation the work is not started again.
        if (serverDetailViewModel.dealWithServerStarted.value == null) {
            args.server?.let { server ->
                binding!!.rootLayout.apply {
                    // Posting defers the call until after onViewCreated has returned.
                    post {
                        serverDetailViewModel.dealWithServer(server)
                    }
                }
            }
        }

        // Bound to viewLifecycleOwner, so the menu provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(ServerDetailMenuProvider(this), viewLifecycleOwner)
    }

    private fun observeViewModels() {
        serverDetailViewModel.serverShare.observe(viewLifecycleOwner) {
            if (it != null && menuItem != null) {
                menuItem!!.isVisible = false
            }
        }

        serverDetailViewModel.testConnectionStarted.observe(viewLifecycleOwner) {
            // The button is enabled only while the started value is null, meaning no test is
            // running.
            binding?.testButton?.isEnabled = it == null
        }

        serverDetailViewModel.clearDataStarted.observe(viewLifecycleOwner) {
            binding?.clearDataButton?.isEnabled = it == null
        }

        detailViewModel.clearDataRequests.observe(viewLifecycleOwner) {
            // Acts only when getContentIfNotHandled returns content, so a request that was already
            // handled does not trigger the click again.
            if (it?.getContentIfNotHandled() != null) ServerSettingsClickListener2(this, 1).onClick(view)
        }

        detailViewModel.events.observe(viewLifecycleOwner) {
            if (it != null) {
                // Any non-null event closes this screen by navigating up.
                findNavController().navigateUp()
            }
        }
    }
}
