/*
 * Hosts the SSO web login screen. onCreateView inflates and pads the root view. onViewCreated then
 * builds a SsoLoginWebFragment from the arguments and attaches it as a child with this fragment as
 * presenter. It also shows a loading progress dialog, which hideProgressDialog hides. Padding is
 * recomputed on each configuration change, and only on tablets.
 */
package unnamed

import android.app.ProgressDialog
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.garrinix.android.R

class SsoLoginParentFragment : HiltBaseFragment() {

    lateinit var mRootView: View
    lateinit var mProgressDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mRootView = inflater.inflate(R.layout.fragment_sso_login_parent, container, false)

        // mRootView must be assigned first because updatePadding pads it.
        updatePadding()
        mProgressDialog = ProgressDialog(requireContext())

        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = requireArguments()
        // Both branches pass the HTML string as extra_uri with a text/html mime type and caching
        // on; only the non-SAML branch sets up the back toolbar and passes the user name.
        val f = if (bundle.getBoolean("extra_using_saml_config")) {
            // requireNotNull throws IllegalArgumentException when the HTML extra is absent.
            val html = requireNotNull(bundle.getString("extra_html_string"))
            val args = bundleOf("extra_uri" to html)
            val webFragment = SsoLoginWebFragment()
            args.putString("extra_mime_type", "text/html; charset=utf-8")
            args.putBoolean("extra_using_saml_config", true)
            args.putBoolean("extra_enable_cache", true)
            webFragment.arguments = args
            webFragment
        } else {
            val toolbar = view.findViewById<Toolbar>(R.id.sso_toolbar)
            toolbar.setNavigationIcon(R.drawable.ic_back)
            toolbar.setNavigationOnClickListener {
                onNavigationButtonClicked()
            }

            // The user name is required only in the non-SAML branch.
            val userName = requireNotNull(bundle.getString("extra_user_name"))
            val message = "arg userName = $userName"
            // Logged at debug level; the recorder keeps the line while diagnosis is on.
            AppLogger.debug("SSOLoginParentFragment", message)

            val html = requireNotNull(bundle.getString("extra_html_string"))
            val args = bundleOf("extra_uri" to html, "extra_user_name" to userName)
            val webFragment = SsoLoginWebFragment()
            args.putString("extra_mime_type", "text/html; charset=utf-8")
            args.putBoolean("extra_using_saml_config", false)
            args.putBoolean("extra_enable_cache", true)
            webFragment.arguments = args
            webFragment
        }

        f.presenter = this
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.fragment_sso_web_container, f)
        transaction.commit()
        // Runs the add at once, so the web fragment is attached before the progress dialog
        // appears.
        childFragmentManager.executePendingTransactions()

        val message = getString(R.string.loading_sso_form)
        DialogHelper.showProgressDialog(mProgressDialog, message)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePadding()
    }

    fun hideProgressDialog() {
        // hide keeps the dialog object instead of dismissing it.
        if (mProgressDialog.isShowing) {
            mProgressDialog.hide()
        }
    }

    private fun onNavigationButtonClicked() {
        // The initial child add is not put on the back stack, so this pops only later child
        // entries.
        childFragmentManager.popBackStack()
    }

    fun updatePadding() {
        // Non-tablets keep the padding from the layout.
        if (UiUtils.isTablet(requireContext())) {
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

            val width = metrics.widthPixels
            val height = metrics.heightPixels

            // For a 1200x1600 large screen this gives 300 left and right, 160 top and 533 bottom;
            // a tablet of that size that is not a large screen gets 400, 114 and 400.
            if (DeviceUtils.isLargeScreen(DeviceUtils.getScreenSize(requireContext()))) {
                mRootView.setPadding(width / 4, height / 10, width / 4, height / 3)
            } else {
                mRootView.setPadding(width / 3, height / 14, width / 3, height / 4)
            }
        }
    }
}
