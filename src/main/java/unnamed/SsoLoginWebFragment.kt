/*
 * Shows SSO login content inline in a web view and saves the session data the page yields.
 * loadContent sets up the view with a fresh chrome client and an SsoLoginWebClient, turns off
 * zoom, caching and mixed content, and loads non-blank content as base64 data; blank content falls
 * back to the base class. handleCookies and handleSsoToken copy the ASP.NET session, auth and XSRF
 * cookies or the token query parameter into the injected cookie manager's storage. Both read the
 * lateinit cookieManager, so injectIfNeeded must have run first.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.garrinix.android.web.GarrinixWebView
import unnamed.FilterUtils.isBlankString

open class SsoLoginWebFragment : BaseWebViewFragment() {

    /**
     * Set in injectIfNeeded; both handlers cast it to CookieStore to reach its storage.
     */
    lateinit var cookieManager: CookieManager2

    /**
     * Filled in onCreate from the fragment arguments; null when "extra_user_name" is absent.
     */
    @JvmField
    var userName: String? = null
    @JvmField
    var usingSamlConfig = false
    @JvmField
    var presenter: SsoLoginParentFragment? = null

    final override val isDisplayedInline: Boolean
        get() = true

    final override val shouldShowToolbar: Boolean
        get() = false

    final override fun onSetupComplete() {}

    /** The app's cookie manager, where the page's SSO token and session cookies are kept. */
    override fun injectIfNeeded() {
        super.injectIfNeeded()
        // Runs the base injection first so the bus is set, then fetches the singleton cookie
        // manager provider's instance.
        cookieManager = (generatedComponent() as FragmentComponentImpl).singletonComponent.cookieManagerProvider.get() as CookieManager2
    }

    final override fun createWebViewClient(view: GarrinixWebView): WebViewClient {
        return SsoLoginWebClient(this, requireActivity(), view)
    }

    final override fun loadContent(content: String?, mimeType: String?, encoding: String?) {
        if (!isBlankString(content)) {
            // The blank check above already rules out null, so this only narrows the type.
            requireNotNull(content)
            val view = getWebView()
            if (view != null) {
                view.webChromeClient = WebChromeClient()
                view.webViewClient = createWebViewClient(view)

                val webSettings = view.settings
                webSettings.setSupportZoom(false)
                // No cache and no mixed content mean each load fetches afresh and an HTTPS page
                // cannot pull in HTTP resources.
                webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

                try {
                    val encoded =
                        Base64.encodeToString(content.toByteArray(), Base64.NO_PADDING)
                    // A blank mimeType defaults to UTF-8 HTML, e.g. null becomes "text/html;
                    // charset=utf-8".
                    val actualMimeType = if (isBlankString(mimeType)) "text/html; charset=utf-8" else mimeType
                    view.loadData(encoded, actualMimeType, "base64")
                } catch (e: Exception) {
                    // A failure is only logged; the web view keeps whatever it showed before.
                    AppLogger.error("SSOLoginWebFragment", "Cannot safeLoad $content")
                }
            }
        } else {
            super.loadContent(content, mimeType, encoding)
        }
    }

    fun handleCookies(cookieString: String?): Boolean {
        // The argument is used as the URL whose cookies WebView's CookieManager returns, as one
        // "k=v; k2=v2" string.
        val cookies = CookieManager.getInstance().getCookie(cookieString)
        // All cookies must be present: session id, one of the two auth cookies, and XSRF token.
        // For example, "ASP.NET_SessionId=a; XSRF-TOKEN=b" lacks an auth cookie, so nothing is
        // stored and false is returned.
        if (!isBlankString(cookies)
            && cookies!!.contains("ASP.NET_SessionId")
            && (cookies.contains(".ASPXFORMSAUTH") || cookies.contains(".AspNetCore.Session"))
            && cookies.contains("XSRF-TOKEN")
        ) {
            // Pieces after the first keep a leading space, e.g. " XSRF-TOKEN=b", which is why keys
            // are matched with contains.
            val splitted = cookies.split(";").toTypedArray()
            for (s in splitted) {
                // A limit of 2 keeps '=' inside values: "XSRF-TOKEN=b=c" yields key "XSRF-TOKEN"
                // and value "b=c".
                val keyValue = s.split("=", limit = 2).toTypedArray()
                val key = keyValue[0]
                // A piece with no '=' has no value and is skipped.
                val value = keyValue.getOrNull(1) ?: continue
                AppLogger.debug("SSOLoginWebFragment", "got $key")
                // The else-if chain stores each piece under at most one setter, the first whose
                // name its key contains.
                if (key.contains("ASP.NET_SessionId")) {
                    (cookieManager as CookieStore).storage.setAspNetSessionId(value)
                } else if (key.contains(".ASPXFORMSAUTH")) {
                    (cookieManager as CookieStore).storage.setAspxFormsAuth(value)
                } else if (key.contains(".AspNetCore.Session")) {
                    (cookieManager as CookieStore).storage.setAspNetCoreSession(value)
                } else if (key.contains("XSRF-TOKEN")) {
                    (cookieManager as CookieStore).storage.setXsrfToken(value)
                }
            }
            // True once the required set was found, even if a matching piece had no value to
            // store.
            return true
        }
        return false
    }

    fun handleSsoToken(uri: Uri?): Boolean {
        // A null uri or a missing query parameter gives null, so nothing is stored and false is
        // returned.
        val token = uri?.getQueryParameter("GarrinixSSOToken")
        if (token != null) {
            AppLogger.debug("SSOLoginWebFragment", "got garrinixSSOToken")
            (cookieManager as CookieStore).storage.setSsoToken(token)
            return true
        }
        return false
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        userName = requireArguments().getString("extra_user_name", null)
        usingSamlConfig = requireArguments().getBoolean("extra_using_saml_config", false)
    }

    companion object {
        const val defaultFlags = 0
    }
}
