package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.branerix.android.appcore.base.getstarted.ui.AcGetStartedActivity
import com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView

open class GetStartedIconFragment2 : BaseFragment3() {

    /**
     * Lazy because getString needs an attached context, which the fragment lacks at construction.
     */
    private val pinValue: String by lazy { getString(StringIds.cui_get_started_data_protection_pin_example) }

    private var skipDialog: AlertDialogInstance? = null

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
        val offsetData = ScaleOffsetState()
        val title = getString(StringIds.cui_get_started_data_protection_header)
        val symbol = resources.getDrawable(
            CuiDrawableIds.cui_get_started_unlocked_with_warning, context.theme
        )
        val content = pinValue

        val setPinButton = MenuItemState(
                label = LiveValue(getString(StringIds.cui_get_started_data_protection_set_pin)),
                clickListener = { showSecurityMethodFragment(GetStartedActivity2.IconName.DATA_PROTECTION) },
            )

        val skipButtonPref = (requireActivity() as AcGetStartedActivity).getViewModel2()
        val binding: ViewDataBinding
        val skipButton =
            if (BlockingRunner.run(DefaultModeMarker.DEFAULT) { skipButtonPref.hasDataProtectionSetupSkipped() }) {
                MenuItemState(visibility = LiveValue(View.INVISIBLE))
            } else {
                MenuItemState(
                    label = LiveValue(getString(StringIds.cui_get_started_skip_this_step)),
                    clickListener = { showSkipDialog() })
            }

        val state = DialogContent(
            title = title,
            symbol = symbol,
            content = content,
            scaleAndOffset = offsetData,
            buttons = arrayOf(setPinButton, skipButton),
        )

        // Tablet and phone layouts get the same state; only the inflated resource differs.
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
        // Bound to the view lifecycle, not the fragment's, so the binding stops observing once
        // onDestroyView runs.
        binding.setLifecycleOwner(viewLifecycleOwner)
        val rootView = binding.root
        val iconImageView = rootView.findViewById<View>(CuiIds.frame_container)
        // Only a CUIOffsetImageView feeds scale and offset updates into offsetData; any other view
        // leaves it at its initial state.
        if (iconImageView is CUIOffsetImageView) {
            val scaleAndOffsetUpdater = iconImageView.scaleAndOffsetData
            val listener = ScaleOffsetListener(offsetData)
            offsetData.addSource(
                scaleAndOffsetUpdater,
                ObserverAdapter(listener),
            )
        }
        return rootView
    }

    override fun onDestroyView() {
        // Dismiss before the view goes away; clearing the field also makes a later save record
        // false.
        skipDialog?.dismiss()
        skipDialog = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same key that onCreate reads.
        outState.putBoolean("showing skip dialog", skipDialog != null)
    }
}
