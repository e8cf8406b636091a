/*
 * Lets the user pick a file and hands it to an activity-scoped UriPresenter, which reads the file
 * and parses servers from it. The presenter's kind field records which step is open, so onStart,
 * which runs again whenever the picker or a dialog closes, launches the picker only from NONE or
 * SYSTEM_SETTINGS_DIALOG_SHOWN. A picked URI passes through readFileContent, the fileContentResult
 * observer, parseServers and then the serverParsingResult observer. Cancelling at any step goes
 * through navigateBack.
 */
package com.branerix.android.commonui.serversettings

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import unnamed.AsyncResult as CUIEvent
import unnamed.ImportFileState
import unnamed.LoadResult as CUIAsynchronousResult
import unnamed.PropertyBinder
import unnamed.R
import unnamed.UriPresenter

/**
 * Fragment that picks a file to import servers from
 */
class CUIServerSettingsImportFileFragment : Fragment() {

    // Flag to prevent setting up the toolbar again if the fragment resumes more than once.
    private var toolbarSetUp = false

    /**
     * Scoped to the activity, so the presenter and its kind survive the recreation of this
     * fragment and its view.
     */
    private val viewModelProvider by lazy { ViewModelProvider(requireActivity()) }

    val viewModel: UriPresenter by lazy {
        viewModelProvider[UriPresenter::class.java]
    }

    /**
     * Result launchers must be registered before the fragment is created, so they are field
     * initializers. GetContent gives a null URI when the user leaves the picker without choosing,
     * and that ends the import.
     */
    private val filePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri == null) {
            navigateBack()
        } else {
            viewModel.readFileContent(uri)
        }
    }

    private val permissionRequester =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                launchFilePicker()
            } else {
                navigateBack()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // reset this every time the view is created
        toolbarSetUp = false

        // The rationale dialog is gone after view recreation, so a leftover ALERT_DIALOG_SHOWN is
        // turned back to NONE. onStart then calls launchFilePicker again and shows the dialog
        // anew; otherwise neither the dialog nor the picker would appear.
        if (viewModel.kind == ImportFileState.ALERT_DIALOG_SHOWN) {
            viewModel.kind = ImportFileState.NONE
        }

        return inflater.inflate(R.layout.cui_server_settings_import_file_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Each new view has a new toolbar, and onCreateView clears the flag, so each view's
        // toolbar is wired exactly once.
        if (!toolbarSetUp) {
            val navController = findNavController()

            // updates action bar
            val toolbar = requireView().requireViewById<Toolbar>(R.id.toolbar)
            (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)

            // With no top-level destinations, this screen shows the up button. When the nav
            // controller has nothing to go up to, the fallback leaves through navigateBack and
            // reports the event as handled.
            NavigationUI.setupWithNavController(
                toolbar,
                navController,
                AppBarConfiguration(emptySet()) {
                    navigateBack()
                    true
                }
            )
            toolbarSetUp = true
        }
    }

    override fun onStart() {
        super.onStart()

        // PICKING_FILE and SYSTEM_PERMISSION_DIALOG_SHOWN are skipped, so returning from the
        // picker or the permission dialog does not open a second picker; their launcher callbacks
        // decide what comes next.
        if (viewModel.kind == ImportFileState.NONE || viewModel.kind == ImportFileState.SYSTEM_SETTINGS_DIALOG_SHOWN) {
            launchFilePicker()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.fileContentResult.observe(viewLifecycleOwner, ::onFileContentResult)

        viewModel.serverParsingResult.observe(viewLifecycleOwner, ::onServerParsingResult)
    }

    private fun onFileContentResult(event: CUIEvent<CUIAsynchronousResult>) {
        event.getContentIfNotHandled()?.let(viewModel::parseServers)
    }

    private fun onServerParsingResult(event: CUIEvent<*>) {
        // An event not yet handled opens the parsed server's details in this screen's place, or
        // shows why there is none in an error dialog that goes back (PropertyBinder case 19).
        PropertyBinder(1, this, CUIServerSettingsImportFileFragment::class.java, "onServerParsingResult", "onServerParsingResult(Lunnamed/AsyncResult;)V", 0, 19).invoke(event)
    }

    fun launchFilePicker() {
        val context = requireContext()

        // From API 33 on, picking a file needs no storage permission
        if ((context.applicationInfo.targetSdkVersion >= 33 && Build.VERSION.SDK_INT >= 33)
            || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.kind = ImportFileState.PICKING_FILE
            filePicker.launch("*/*")
        } else {
            // If the user refused before, the rationale dialog comes first. OK moves on to the
            // system request, while cancel, the back key or a tap outside leave the screen.
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                viewModel.kind = ImportFileState.ALERT_DIALOG_SHOWN
                AlertDialog.Builder(context)
                    .setTitle(R.string.cui_core_general_permissions_storage_title)
                    .setMessage(R.string.cui_servers_import_file_permission_message)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        viewModel.kind = ImportFileState.SYSTEM_PERMISSION_DIALOG_SHOWN
                        permissionRequester.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                    .setNegativeButton(android.R.string.cancel) { _, _ ->
                        navigateBack()
                    }
                    .setOnCancelListener {
                        navigateBack()
                    }
                    .show()
            } else {
                // Launch the system dialog
                viewModel.kind = ImportFileState.SYSTEM_PERMISSION_DIALOG_SHOWN
                permissionRequester.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    fun navigateBack() {
        // The activity's view model outlives this screen: the next import starts from NONE again.
        viewModel.kind = ImportFileState.NONE
        findNavController().popBackStack()
    }
}
