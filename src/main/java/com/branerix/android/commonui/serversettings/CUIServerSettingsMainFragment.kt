/*
 * Shows the server list and wires up the toolbar, swipe handling, selection and action mode, a
 * popup menu for a single server, and the continue and cancel buttons. The adapter is built once
 * in onCreate and outlives each view, keeping the selection and edit mode. Binding, observers and
 * the toolbar are set up for each view in onCreateView and released in onDestroyView. The
 * fragment-scoped ServerListViewModel reloads servers on every onStart, and the host's sign-in
 * process is fed into its mediator. Deleting a server takes effect at once and offers undo through
 * a snackbar.
 */
package com.branerix.android.commonui.serversettings

import android.app.Application
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.snackbar.Snackbar
import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsActivity
import com.branerix.android.appcore.model.serversettings.AcIServer
import kotlinx.coroutines.launch
import unnamed.BaseServerSettingsFragment
import unnamed.CUIServerSettingsListViewSwipe
import unnamed.ButtonModel as MenuItemState
import unnamed.FabListHolder as CuiServerSettingsMainFragmentBinding
import unnamed.NavigationMenuProvider
import unnamed.R
import unnamed.ServerListActionModeCallback
import unnamed.ServerListAdapter
import unnamed.ServerListDataObserver
import unnamed.ServerListMenuProvider
import unnamed.ServerListViewModel
import unnamed.ServerSelectionObserver
import unnamed.LiveDataPairViewModel as ServerSettingsActivityViewModel
import unnamed.ServerSettingsClickListener
import unnamed.ServerSettingsMainFragmentObserver
import unnamed.ServerDetailDirections
import unnamed.ServerSharingResult
import unnamed.ServerSharingState
import unnamed.SharedFilesDeletion
import unnamed.SharedQRCodeFiles
import unnamed.SnackbarCallback
import unnamed.ToolbarNavigationUtils
import unnamed.ServerSelection
import unnamed.ValueSource
import unnamed.ViewHierarchyUtils

/**
 * This is the main fragment of the server settings screen. It shows the server list and sets up
 * the toolbar and the menu items.
 */
class CUIServerSettingsMainFragment : BaseServerSettingsFragment(), PopupMenu.OnMenuItemClickListener,
    PopupMenu.OnDismissListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses depend on that.
     */
    private var binding: CuiServerSettingsMainFragmentBinding? = null
    lateinit var adapter: ServerListAdapter
    var itemTouchHelper: ItemTouchHelper? = null
    lateinit var actionMode: ActionMode
    lateinit var actionModeCallback: ServerListActionModeCallback

    // Flag to prevent setting up the toolbar again if the fragment resumes more than once.
    private var toolbarSetUp = false

    // Observers added to the adapter for the current view; removed in onDestroyView.
    private var dataObserver: ServerListDataObserver? = null
    private var selectionObserver: ServerSelectionObserver? = null

    var undoSnackbar: Snackbar? = null

    val serverSettingsViewModel: ServerListViewModel
            by lazy { ViewModelProvider(this)[ServerListViewModel::class.java] }

    private val activityViewModel: ServerSettingsActivityViewModel by activityViewModels()

    var dragFromPosition = -1
    var dragToPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here rather than with the view, so the selection tracker and edit mode survive
        // view recreation; onCreateView only attaches it to the new RecyclerView.
        adapter = ServerListAdapter(this)

        savedInstanceState?.let {
            // Edit mode is re-entered only when it was started from the toolbar.
            adapter.editStartedFromToolbar = savedInstanceState.getBoolean(EDIT_FROM_TOOLBAR, false)

            // Restore the selection and notify its listeners
            val selectionTracker = adapter.selectionTracker
            // The list written by onSaveInstanceState is copied into a HashSet, and each listener
            // then on the tracker is called by hand.
            savedInstanceState.getStringArrayList(SELECTION_KEY)?.let { selection ->
                selectionTracker.selection = HashSet(selection)
                selectionTracker.listeners.forEach { listener -> listener.onSelectionChanged() }
            }
            if (adapter.editStartedFromToolbar) {
                adapter.setEditMode(true)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = CuiServerSettingsMainFragmentBinding.inflate(
            inflater,
            container,
            false
        )

        // Setting lifecycleOwner lets the layout's data-bound LiveData follow the view's
        // lifecycle.
        binding!!.recyclerView.adapter = adapter
        binding!!.lifecycleOwner = viewLifecycleOwner
        val callback = CUIServerSettingsListViewSwipe(this, requireContext())
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper!!.attachToRecyclerView(binding!!.recyclerView)

        // Registered on the long-lived adapter and kept in a field so onDestroyView can unregister
        // it; without that, every view recreation would leave one more observer behind.
        dataObserver = ServerListDataObserver(this, 1).also {
            adapter.registerAdapterDataObserver(it)
        }

        serverSettingsViewModel.serverItems.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Each stream gets the same observer class, and the index chooses its handler. All of them
        // follow viewLifecycleOwner and stop with the view.
        serverSettingsViewModel.navigationEvents.observe(viewLifecycleOwner, ServerSettingsMainFragmentObserver(this, 4))

        adapter.editingState.observe(viewLifecycleOwner, ServerSettingsMainFragmentObserver(this, 5))

        selectionObserver = ServerSelectionObserver(this, adapter).also {
            adapter.selectionTracker.listeners.add(it)
        }

        serverSettingsViewModel.errorEvents.observe(viewLifecycleOwner, ServerSettingsMainFragmentObserver(this, 0))
        serverSettingsViewModel.shareEvents.observe(viewLifecycleOwner, ServerSettingsMainFragmentObserver(this, 1))

        activityViewModel.firstLiveData.observe(viewLifecycleOwner, ServerSettingsMainFragmentObserver(this, 2))
        activityViewModel.secondLiveData.observe(viewLifecycleOwner, ServerSettingsMainFragmentObserver(this, 3))

        binding!!.viewModel = serverSettingsViewModel

        // There are two bottom buttons. Continue takes its enabled and visible states from the
        // view model. Cancel passes null for enabled and only has a visibility source.
        binding!!.setItems(
            arrayOf(
                MenuItemState(
                    MutableLiveData(getString(R.string.cui_servers_continue_button)),
                    ServerSettingsClickListener(this, 0),
                    serverSettingsViewModel.continueEnabled,
                    serverSettingsViewModel.continueVisible,
                ),
                MenuItemState(
                    MutableLiveData(getString(R.string.cui_core_general_cancel)),
                    ServerSettingsClickListener(this, 1),
                    null,
                    serverSettingsViewModel.cancelVisible,
                ),
            )
        )

        binding!!.setClickListener(ServerSettingsClickListener(this, 2))
        // A fresh view has a fresh toolbar, so setup must run again even if it succeeded for the
        // previous view.
        toolbarSetUp = false
        setupToolbar()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so the observers added in onCreateView are removed here
        // and no longer reach a destroyed view.
        dataObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        dataObserver = null
        selectionObserver?.let { adapter.selectionTracker.listeners.remove(it) }
        selectionObserver = null
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // The sharing result is shared state. It is read and reset to IDLE right away, so each
        // result is acted on in only one resume.
        val qrCodeState = ServerSharingState.result
        ServerSharingState.result = ServerSharingResult.IDLE

        // If sharing was cancelled, hand the shared items to a background thread
        if (qrCodeState == ServerSharingResult.CANCELLED) {
            // Files are deleted and the request is cleared only when a share result with files
            // exists.
            serverSettingsViewModel.shareResult.value?.files?.let {
                SharedFilesDeletion(it).start()
                serverSettingsViewModel.shareRequest.value = null
            }
        }

        // Retries toolbar setup if it did not succeed in onCreateView; otherwise it returns at
        // once.
        setupToolbar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(EDIT_FROM_TOOLBAR, adapter.editStartedFromToolbar)

        // save tracker state
        outState.putStringArrayList(SELECTION_KEY, ArrayList(adapter.selectionTracker.selection))
    }

    override fun onStart() {
        super.onStart()

        // delete shared QR codes left over from previous sessions
        if ((serverSettingsHost() as AcServerSettingsActivity).serverSettingsConfiguration.deleteOldSharedQRCodesOnStart) {
            val application = requireContext().applicationContext as Application
            Thread { SharedQRCodeFiles.deleteOldFiles(application) }.start()
        }

        val viewModel = serverSettingsViewModel
        // Launched in the view model's scope, so loading is not cancelled with this fragment's
        // view and repeats each time the screen starts.
        viewModel.viewModelScope.launch { viewModel.loadServers() }
    }

    override fun onStop() {
        super.onStop()

        val viewModel = serverSettingsViewModel
        viewModel.viewModelScope.launch { viewModel.clearAuthenticationInFlight() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed and
        // added again with the next view.
        requireActivity().addMenuProvider(
            ServerListMenuProvider(this),
            viewLifecycleOwner
        )
    }

    /**
     * Hands the base class the same fragment-scoped view model.
     */
    override val viewModel: ValueSource
        get() = serverSettingsViewModel

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // menuServer is the server whose popup is open. Without one, no item is handled and false
        // is returned.
        serverSettingsViewModel.menuServer?.let { server ->
            return when (item?.itemId) {
                R.id.server_details -> {
                    findNavController()
                        .navigate(
                            ServerDetailDirections(
                                server = server,
                                isNew = false,
                                configuration = (serverSettingsHost() as AcServerSettingsActivity).serverSettingsConfiguration
                            )
                        )
                    return true
                }
                R.id.server_share -> {
                    // start the share operation
                    serverSettingsViewModel.shareServers(
                        arrayOf(server),
                        (serverSettingsHost() as CUIServerSettingsActivity).launchServersOp(server)
                    )
                    return true
                }
                R.id.server_delete -> {
                    // The current list position is passed along so that undo can put the server
                    // back in the same place.
                    deleteServerWithUndo(server, adapter.currentList.indexOf(server))
                    return true
                }
                else -> false
            }
        } ?: run {
            return false
        }
    }

    override fun onDismiss(menu: PopupMenu?) {
        // Cleared on dismiss so that a later click cannot act on a stale server.
        serverSettingsViewModel.menuServer = null
    }

    fun observeSignInProcess() {

        // If there is a delete-undo tracker, kill it
        undoSnackbar?.let {
            // The field is cleared before dismissing, so anything reacting to the dismissal finds
            // no current undo snackbar.
            undoSnackbar = null
            it.dismiss()
        }

        // Replace the observed sign-in process with the current one of the host
        val viewModel = serverSettingsViewModel
        val signInProcess = serverSettingsHost().currentState
        val previousSignInProcess = viewModel.signInProcess
        val mediator = viewModel.signInProcessMediator
        // The old process is removed first so the mediator forwards only the host's current one;
        // on the first call there is nothing to remove.
        if (previousSignInProcess != null) {
            mediator.removeSource(previousSignInProcess)
        }
        viewModel.signInProcess = signInProcess
        mediator.addSource(signInProcess, viewModel::onCurrentSignInProcessChanged)
    }

    fun deleteServerWithUndo(server: AcIServer, index: Int) {
        // Read-only servers are ignored without a message. For an editable server, deletion starts
        // at once and the snackbar only offers undo, which calls undoDelete with the same server
        // and index.
        if (server.isEditable) {
            val viewModel = serverSettingsViewModel
            val servers = arrayOf(server)
            viewModel.viewModelScope.launch { viewModel.deleteServers(servers) }

            // Prefer a suitable child of the fragment's view as the snackbar parent
            var view = requireView()
            // findSnackbarParent applies only to a ViewGroup; if it finds nothing, the fragment's
            // root view is used.
            if (view is ViewGroup) {
                val parent = ViewHierarchyUtils.findSnackbarParent(view)
                if (parent != null) {
                    view = parent
                }
            }

            Snackbar.make(
                view,
                view.resources.getText(R.string.cui_servers_server_deleted),
                Snackbar.LENGTH_LONG
            ).apply {
                setAction(R.string.cui_core_general_undo_action) {
                    serverSettingsViewModel.undoDelete(server, index)
                }
                addCallback(SnackbarCallback(this@CUIServerSettingsMainFragment, server, 1))
                addCallback(SnackbarCallback(this@CUIServerSettingsMainFragment, this, 2))
                // Stored so that observeSignInProcess can dismiss it when the sign-in source
                // changes.
                undoSnackbar = this
                show()
            }
        }
    }

    fun setupToolbar() {
        if (toolbarSetUp) {
            return
        }

        val navController = findNavController()
        val toolbar = binding!!.header.appBar.toolbar
        val activity = requireActivity() as CUIServerSettingsActivity

        // Only set the action bar if the toolbar is not already the current one
        if (activity.currentToolbar() != toolbar) {
            activity.setSupportActionBar(toolbar)
        }

        // If the activity is the task root, the server list is a top level destination.
        // Otherwise there are no top level destinations.
        val topLevelDestinationIds = if (!activity.isTaskRoot)
            emptySet()
        else setOf(
            R.id.CUIServerSettingsMainFragment
        )

        // The fallback runs when the nav controller cannot go up, and it closes the whole
        // activity.
        val appBarConfiguration = AppBarConfiguration(topLevelDestinationIds) {
            activity.finish()
            true
        }

        // toolbarSetUp is set only on success, so onResume tries again otherwise.
        if (ToolbarNavigationUtils.setupWithNavController(
                toolbar,
                navController,
                appBarConfiguration
            )
        ) toolbarSetUp = true

        // While the host's navigation is on (a user is signed in), the list's menu offers its
        // options (adding the preset region sections), which go back to the host.
        val navigation = (activity as? NavigationMenuProvider)?.getNavigationConfig()
        // Added only once per view, because the guard at the top returns early after a successful
        // setup; the provider lives as long as the view.
        if (toolbarSetUp && navigation != null) {
            activity.addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menu.add(Menu.NONE, R.id.server_settings_prefill_servers_action, Menu.NONE, R.string.server_settings_prefill_servers)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returning false leaves all other items to other providers.
                    if (menuItem.itemId != R.id.server_settings_prefill_servers_action) return false
                    navigation.onOptionSelected(menuItem.itemId) { activity.closeOptionsMenu() }
                    return true
                }
            }, viewLifecycleOwner)
        }
    }

    fun updateActionMode(selectionTracker: ServerSelection, mode: ActionMode, callback: ServerListActionModeCallback) {
        mode.title = getString(R.string.cui_servers_selected_servers, selectionTracker.selection.size)

        // Compute canDelete and subtitle and update the callback
        adapter.let { adapter ->
            val adapterSelection = adapter.selectionTracker

            // Something is selected and none of the selected servers is read-only
            val canDelete = adapterSelection.selection.isNotEmpty() &&
                    adapter.currentList.filterIsInstance<AcIServer>().none { server ->
                        !server.isEditable && adapterSelection.selection.contains(server.uniqueKey)
                    }

            // The callback flags are written only when their values change.
            if (callback.canDelete != canDelete) {
                callback.canDelete = canDelete
            }

            // Compute whether to show subtitle note about readonly servers
            val subtitle =
            if (selectionTracker.selection.isNotEmpty() && !canDelete) {
                requireContext().getString(R.string.cui_servers_mdm_server_deletion_note)
            } else {
                null
            }

            val hasSelection = selectionTracker.selection.isNotEmpty()
            mode.subtitle = subtitle
            if (callback.hasSelection != hasSelection) {
                callback.hasSelection = hasSelection
            }

            // invalidate makes the action mode re-prepare its menu through the callback, which
            // then sees the new flags.
            mode.invalidate()
        }
    }

    companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and onCreate.
         */
        private const val EDIT_FROM_TOOLBAR = "Edit started from toolbar"
        private const val SELECTION_KEY = "CUISelectionTracker.selection"
    }
}
