/*
 * Shows the data-protection step of a get-started flow. A title, a body text, a warning icon and
 * two buttons go into a DialogContent, which is bound to a tablet or phone layout chosen by
 * UiUtils.isTablet. The set-PIN button asks the CUIGetStartedActivity for the next screen. The
 * skip button is hidden if the app view model reports the step as already skipped; otherwise it
 * opens a confirmation dialog. Confirming records the skip and then requests the next screen, and
 * the open dialog is tracked so it can be dismissed when the view is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.branerix.android.appcore.base.getstarted.ui.AcGetStartedActivity
import com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity
import kotlinx.coroutines.runBlocking

open class GetStartedDataProtectionFragment : Fragment() {

    /**
     * Resolved lazily because getString needs an attached fragment; the first read happens in
     * onCreateView.
     */
    private val pinValue: String by lazy { getString(StringIds.cui_get_started_data_protection_pin_example) }

    /**
     * Non-null only while the skip dialog is open; both its dismiss listener and onDestroyView
     * reset it to null.
     */
    private var skipDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved flag is read but not used.
        savedInstanceState?.getBoolean("showing skip dialog", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        val offsetData = MediatorLiveData<ScaleAndOffset>()
        val title = getString(StringIds.cui_get_started_data_protection_header)
        val symbol = resources.getDrawable(
            CuiDrawableIds.cui_get_started_unlocked_with_warning, context.theme
        )
        val content = pinValue

        val setPinButton = ButtonModel(
                MutableLiveData<String?>(getString(StringIds.cui_get_started_data_protection_set_pin)),
                { (requireActivity() as CUIGetStartedActivity).requestNextScreen() },
                null, MutableLiveData(View.VISIBLE),
            )

        // The host activity is cast to both AcGetStartedActivity and CUIGetStartedActivity in this
        // class, so it must pass both casts or a ClassCastException is thrown.
        val skipButtonPref = (requireActivity() as AcGetStartedActivity).appViewModel
        val binding: ViewDataBinding
        val skipButton =
            if (runBlocking { skipButtonPref.hasDataProtectionSetupSkipped() }) {
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                ButtonModel(null, null, null, MutableLiveData(View.INVISIBLE))
            } else {
                ButtonModel(
                    MutableLiveData<String?>(getString(StringIds.cui_get_started_skip_this_step)),
                    { showSkipDialog() }, null, MutableLiveData(View.VISIBLE))
            }

        val state = DialogContent(title, content, symbol, offsetData, setPinButton, skipButton)

        if (UiUtils.isTablet(context)) {
            val tabletBinding = DataBindingUtil.inflate<GetStartedTabletBinding>(
                inflater, CuiResourceIds.cui_get_started_icon_fragment_tablet, container, false
            )
            tabletBinding.content = state
            binding = tabletBinding
        } else {
            val phoneBinding = DataBindingUtil.inflate<GetStartedPhoneBinding>(
                inflater, CuiResourceIds.cui_get_started_icon_fragment_phone, container, false
            )
            phoneBinding.content = state
            binding = phoneBinding
        }
        // The binding needs a lifecycle owner to observe the LiveData fields in the state; without
        // one, later value changes would not reach the views.
        binding.setLifecycleOwner(viewLifecycleOwner)
        val rootView = binding.root
        val iconImageView = rootView.findViewById<View>(CuiIds.frame_container)
        if (iconImageView is CUIOffsetImageView) {
            val scaleAndOffsetUpdater = iconImageView.scaleAndOffsetData
            // Each value the icon view emits is copied into offsetData, which the layout reads
            // through DialogContent; if the view is another type, offsetData never gets a value.
            offsetData.addSource(scaleAndOffsetUpdater) { data -> offsetData.value = data }
        }
        return rootView
    }

    override fun onDestroyView() {
        // Dismissing here stops the dialog from outliving the view it was opened from.
        skipDialog?.dismiss()
        skipDialog = null
        super.onDestroyView()
    }

    /**
     * Asks whether to go on without a PIN; if so the PIN pages are left out for this run.
     */
    private fun showSkipDialog() {
        val activity = requireActivity() as AcGetStartedActivity
        skipDialog = AlertDialog.Builder(activity)
            .setTitle(StringIds.cui_get_started_data_protection_skip_title)
            .setMessage(StringIds.cui_get_started_data_protection_skip_message)
            .setPositiveButton(StringIds.cui_get_started_skip_this_step) { _, _ ->
                activity.appViewModel.skipDataProtectionSetup()
                activity.requestNextScreen()
            }
            .setNegativeButton(StringIds.cancel, null)
            .setOnDismissListener { skipDialog = null }
            .show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is true only while a dialog from showSkipDialog is still open, because its
        // dismiss listener clears the field.
        outState.putBoolean("showing skip dialog", skipDialog != null)
    }
}
