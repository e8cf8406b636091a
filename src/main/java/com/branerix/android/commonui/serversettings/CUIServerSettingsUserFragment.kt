/*
 * Builds the account step of the server settings flow. It inflates a phone or tablet data-binding
 * layout around one BindState, which holds the fragment view model, a bolded title, a scale/offset
 * feed and two button models. Sign-in starts from two places: a click on the first button, or a
 * true value from the activity-scoped sharedViewModel. Both go through observeSignIn, which
 * launches work in the activity's server view model and routes that attempt's loading state into
 * switchingState. The button enabled, clickable and visibility states follow the fragment view
 * model's LiveData.
 */
package com.branerix.android.commonui.serversettings

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsActivity
import com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView
import com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar
import java.text.Bidi
import kotlinx.coroutines.launch
import unnamed.BindState
import unnamed.ButtonModel
import unnamed.CuiServerSettingsUserFragmentBinding
import unnamed.CuiServerSettingsUserFragmentTabletBinding
import unnamed.LiveDataPairViewModel
import unnamed.ScaleAndOffset as ScaleOffsetState
import unnamed.headerLayoutResId
import unnamed.runWithLoadingState
import unnamed.ServerEditableUtils
import unnamed.ServerSettingsFragment
import unnamed.ServerSettingsHost
import unnamed.SpannedText
import unnamed.SwitchAccountsViewModel
import unnamed.UiUtils
import unnamed.ViewIds
import unnamed.currentServer
import unnamed.hostContent
import unnamed.isExternalSignIn
import unnamed.startExternalSignIn
import unnamed.viewNavController

class CUIServerSettingsUserFragment : ServerSettingsFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), unlike sharedViewModel, which is
     * shared with every fragment of the activity through activityViewModels.
     */
    val viewModel : SwitchAccountsViewModel by lazy { ViewModelProvider(this)[SwitchAccountsViewModel::class.java] }
    /**
     * Kept after onCreateView so that the observers set in onViewCreated can reach the buttons;
     * null if the layout has no view with that id.
     */
    var firstButton: CUIButtonWithProgressBar? = null
    var secondButton: CUIButtonWithProgressBar? = null

    private val sharedViewModel : LiveDataPairViewModel by activityViewModels()

    /**
     * Cast on first use, which throws ClassCastException if the activity does not implement
     * ServerSettingsHost.
     */
    val hostActivity : ServerSettingsHost by lazy { requireActivity() as ServerSettingsHost }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Gets values only when frame_container is a CUIOffsetImageView; otherwise the binding
        // sees an empty LiveData.
        val stateLiveData = MediatorLiveData<ScaleOffsetState>()
        val userViewModel = viewModel
        // Fails early when the host has no content set
        (hostActivity as AcServerSettingsActivity).viewModel.hostContent!!

        val title = SpannableStringBuilder("Alpha Suite")
        // Indices 6 to 11 (end exclusive) cover "Suite" in "Alpha Suite", so only that word is
        // bold.
        title.setSpan(StyleSpan(Typeface.BOLD), 6, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val text = title.toString()
        // The header layout depends on the text direction of the title
        val spannedText = SpannedText(title, Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT).isRightToLeft)

        // The first button's label comes from repository, and its click starts sign-in; its third
        // value is the negation of accountsEnabled. The second button shows switchMessage,
        // navigates back on click, and passes null for that third value.
        val bothButtons = arrayOf(
            ButtonModel(
                viewModel.repository.map { it.toString() },
                View.OnClickListener { observeSignIn() },
                viewModel.accountsEnabled.map { enabled -> !enabled },
                MutableLiveData(View.VISIBLE)
            ),
            ButtonModel(
                viewModel.switchMessage,
                View.OnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() },
                null,
                MutableLiveData(View.VISIBLE)
            )
        )
        val sharedState = BindState(
            userViewModel,
            spannedText,
            stateLiveData,
            bothButtons
        )

        val binding : ViewDataBinding
        val optionalHeader : ViewStub?
        if (UiUtils.isTablet(requireContext())) {
            binding = CuiServerSettingsUserFragmentTabletBinding.inflate(inflater, container, false)
            binding.state = sharedState
            optionalHeader = binding.header.headerStub.viewStub
        } else {
            binding = CuiServerSettingsUserFragmentBinding.inflate(inflater, container, false)
            binding.state = sharedState
            optionalHeader = binding.header.headerStub.viewStub
        }
        // Uses the view lifecycle, so bound LiveData stops updating the layout when the view is
        // destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout resource must be set before inflate; if the layout has no stub, no header is
        // shown.
        optionalHeader?.setLayoutResource(spannedText.headerLayoutResId())
        optionalHeader?.inflate()
        val view = binding.root
        val frameView = view.findViewById<View>(R.id.frame_container)
        if (frameView is CUIOffsetImageView) {
            stateLiveData.addSource(frameView.scaleAndOffsetData) { stateLiveData.value = it }
        }

        firstButton = view.findViewById(R.id.cui_frame_first_button)
        secondButton = view.findViewById(R.id.cui_frame_second_button)

        // Reset on every new view so that onStart attaches the toolbar of this view rather than
        // that of a destroyed one.
        toolbarSetUp = false
        return view
    }

    private var toolbarSetUp = false
    override fun onStart() {
        super.onStart()

        // onStart runs on each return to the foreground; the flag limits setup to once per created
        // view.
        if (!toolbarSetUp) {
            val navController = viewNavController()

            val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
            (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
            // Throws if the layout has no view with the toolbar id.
            ServerEditableUtils.setupToolbar(toolbar!!, navController)

            toolbarSetUp = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        /******************************************
        * Set ViewModel Observers
        * ****************************************/
        viewModel.switchingStateView.observe(viewLifecycleOwner) { switchingState ->
            val enabled = switchingState.inProgress.not()
            // While a switch is in progress, both buttons are disabled; the accountsEnabled
            // observer also writes secondButton.isEnabled, so the later emission wins.
            firstButton?.isEnabled = enabled
            secondButton?.isEnabled = enabled
        }

        viewModel.accountsLiveData.observe(viewLifecycleOwner) { accounts ->
            secondButton?.visibility = if (accounts == null) View.GONE else View.VISIBLE
        }

        // Only true blocks clicks; null or false keeps the button clickable.
        viewModel.buttonStateView.observe(viewLifecycleOwner) { showSpinner ->
            firstButton?.isClickable = showSpinner != true
        }

        // A null value counts as enabled.
        viewModel.accountsEnabled.observe(viewLifecycleOwner) { enabled ->
            secondButton?.isEnabled = enabled != false
        }

        // Lets another screen that shares the activity trigger sign-in; a false value does
        // nothing.
        sharedViewModel.firstLiveData.observe(viewLifecycleOwner) { isSamlSigninSuccess ->

            if (isSamlSigninSuccess) {
                observeSignIn()
            }

        }
    }

    /**
     * Each call creates a fresh loading state and launches in the server view model's scope, so
     * the job is not tied to this fragment's view. External sign-in also stores the data as
     * pendingSignInData.
     */
    fun observeSignIn() {
        val userViewModel = viewModel
        val serverViewModel = (hostActivity as AcServerSettingsActivity).viewModel
        val signInData = if (serverViewModel.currentServer.isExternalSignIn) {
            val data = serverViewModel.createLoadingState()
            serverViewModel.loadingJob = serverViewModel.viewModelScope.launch {
                serverViewModel.startExternalSignIn()
            }
            serverViewModel.pendingSignInData = data
            data
        } else {
            val data = serverViewModel.createLoadingState()
            serverViewModel.loadingJob = serverViewModel.viewModelScope.launch {
                serverViewModel.runWithLoadingState(data, null, false)
            }
            data
        }
        // Only the latest sign-in attempt is forwarded to the view model
        val previous = userViewModel.firstLoadingJob
        // Detaching the previous attempt stops a stale job from still driving switchingState. For
        // example, a second tap replaces the first attempt's updates with the new attempt's.
        if (previous != null) {
            userViewModel.switchingState.removeSource(previous)
        }
        userViewModel.firstLoadingJob = signInData
        userViewModel.switchingState.addSource(signInData, userViewModel::onSignInProcessData)
    }
}
