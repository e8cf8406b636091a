/*
 * Base fragment for a data-protection setup page; subclasses supply a title resource, the options
 * and how updates are applied. onCreateView builds the page content: header, description, a
 * visible continue button that routes clicks back here, and a second visible button with no text
 * or click. It then inflates the tablet or phone binding and binds the lazily created view model
 * and that content. It also makes two info icons show tooltips anchored to themselves inside the
 * page layout. restoreStateFromDocument builds each icon's click listener with its own tooltip
 * parameters. Finally, the binding is tied to the view lifecycle.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

abstract class DataProtectionSettingsFragment : Fragment() {

    abstract val titleRes: Int
    abstract val settingsItems: Array<PinDelayOption>
    abstract fun applySettings(update: SettingsUpdate)

    val isExpandable: Boolean = true
    val isDismissible: Boolean = true
    /**
     * Passed as the format argument of the extra-protection tooltip text.
     */
    val labelCountToShow: Int = 10

    var settingsHelper: Tooltip? = null

    /**
     * The view model is created by ViewModelInitializer on first access, which happens while the
     * binding is inflated in onCreateView.
     */
    val viewModel by lazy(ViewModelInitializer(this, 0))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ViewDataBinding
        val coContext = requireContext()
        val title = getString(StringIds.cui_get_started_data_protection_header)
        val description = getString(StringIds.cui_get_started_data_protection_additional_settings_description)
        val skipText = getString(StringIds.cui_get_started_continue)
        // The button's label and visibility are LiveData, so bound views follow later changes once
        // a lifecycle owner is set.
        val skipButton = ButtonModel(
            MutableLiveData(skipText),
            ClickDispatcher2(this, 4), null, MutableLiveData(View.VISIBLE)
        )
        // Has no label or click handler but is still marked VISIBLE.
        val emptyButton = ButtonModel(null, null, null, MutableLiveData(View.VISIBLE))
        val pageState = DialogContent(
            title,
            description,
            skipButton, emptyButton,
        )

        // The two branches differ in binding class and tooltip container (rootLayout vs
        // getstartedLayout); keep them otherwise in step.
        if (UiUtils.isTablet(coContext)) {
            binding = CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding.inflate(inflater, container, false).apply {
                // Throws ClassCastException if the view model is not a DataProtectionViewModel.
                setPresenter(this@DataProtectionSettingsFragment.viewModel as DataProtectionViewModel)
                setViewState(pageState)

                // The tooltip is anchored to the icon and laid out inside rootLayout.
                val view: View = content.extraIcon
                val r = rootLayout
                view.setOnClickListener(
                    restoreStateFromDocument(
                        view,
                        r,
                        getString(StringIds.cui_get_started_extra_protection_description, labelCountToShow)
                    )
                )

                // Shares rootLayout with the extra-protection tooltip but shows the biometric
                // description.
                val view1: View = content.biometricIcon
                view1.setOnClickListener(
                    restoreStateFromDocument(
                        view1,
                        r,
                        getString(StringIds.cui_get_started_biometric_authentication_description)
                    )
                )
            }
        } else {
            binding = CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding.inflate(inflater, container, false).apply {
                setViewModel(this@DataProtectionSettingsFragment.viewModel as DataProtectionViewModel)
                setDialogContent(pageState)

                // The phone layout nests the icons under cuiGetStartedAdditionalSettingContent and
                // hosts tooltips in getstartedLayout.
                val view: View = cuiGetStartedAdditionalSettingContent.extraIcon
                val r = getstartedLayout
                view.setOnClickListener(
                    restoreStateFromDocument(
                        view,
                        r,
                        getString(StringIds.cui_get_started_extra_protection_description, labelCountToShow)
                    )
                )

                val view1: View = cuiGetStartedAdditionalSettingContent.biometricIcon
                view1.setOnClickListener(
                    restoreStateFromDocument(
                        view1,
                        r,
                        getString(StringIds.cui_get_started_biometric_authentication_description)
                    )
                )
            }
        }

        // Without a lifecycle owner, data binding does not observe the MutableLiveData fields, so
        // label and visibility changes would not reach the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Builds a new TooltipParams on each call, so the two icons never share anchor, text or
     * container.
     */
    fun restoreStateFromDocument(
        anchor: View,
        container: ConstraintLayout,
        text: String
    ): ActionClickListener {
        return ActionClickListener(
            this,
            TooltipUrlHelper(16),
            TooltipParams().also { r ->
                r.anchorView = anchor
                r.container = container
                r.direction = 3
                r.severity = Severity.INFO
                r.text = text
                // The tooltip stays up for 5000 ms, that is, 5 seconds.
                r.duration = TOOLTIP_DURATION_MS
            }
        )
    }

    companion object {
        private const val TOOLTIP_DURATION_MS = 5000
    }
}
