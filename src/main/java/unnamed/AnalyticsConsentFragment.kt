/*
 * Builds the analytics-consent screen: a header, a description and a single continue button are
 * packed into a DialogContent, then bound with a BooleanStateHolder and an icon onto either a
 * tablet or a phone layout. Subclasses supply the icon and implement setAnalyticsOptIn, while view
 * creation itself is final and cannot be overridden.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

abstract class AnalyticsConsentFragment : Fragment() {
    /**
     * Lazy because analyticsEnabled is declared below and initialized after this property, so it
     * holds true when first read; an eager initializer here would read the Boolean default false.
     */
    val viewModel: BooleanStateHolder by lazy {
        BooleanStateHolder(analyticsEnabled)
    }

    abstract fun setAnalyticsOptIn(isOpted: Boolean)

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = DialogContent(
            getString(R.string.cui_get_started_analytics_header),
            getString(R.string.cui_get_started_analytics_description),
            *arrayOf(
                ButtonModel(
                    MutableLiveData(getString(R.string.cui_get_started_continue)),
                    ClickDispatcher2(this, 5), null, MutableLiveData(View.VISIBLE)
                )
            )
        )

        val binding: ViewDataBinding
        val privacyPolicy: TextView
        // The two generated bindings expose differently named setters and nest the privacy-policy
        // TextView under different child bindings, so each branch fills both locals.
        if (UiUtils.isTablet(context)) {
            val tabletBinding = CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding.inflate(inflater, container, false).apply {
                setIntroPageState(content)
                setViewModel(viewModel)
                setImageDrawable(analyticsIcon)
            }
            binding = tabletBinding
            privacyPolicy = tabletBinding.contentBinding.analyticsPrivacyPolicy
        } else {
            val phoneBinding = CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding.inflate(inflater, container, false).apply {
                bindState(content)
                bindDetail(viewModel)
                bindIcon(analyticsIcon)
            }
            binding = phoneBinding
            privacyPolicy = phoneBinding.actions.analyticsPrivacyPolicy
        }

        // Load the privacy policy text
        privacyPolicy.run {
            text = Html.fromHtml(
                "${getString(R.string.cui_get_started_analytics_privacy_policy_learn_more)} <a href=\"http://www.vendor.example/company/privacy/\">${getString(R.string.cui_get_started_analytics_privacy_policy)}</a>",
                Html.FROM_HTML_MODE_COMPACT
            )

            // Without a link movement method the anchor in the HTML text is drawn but does not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Ties LiveData observation to the view lifecycle, so the button's MutableLiveData text
        // and visibility update the layout.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    abstract val analyticsIcon: Drawable?
    val analyticsEnabled: Boolean = true
}
