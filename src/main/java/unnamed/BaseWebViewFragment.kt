package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.garrinix.android.web.GarrinixWebView

/**
 * A fragment that shows one web page in a GarrinixWebView: the dashboard (through the local proxy)
 * or a sign-in page. Subclasses pick the web view client and what to load; the page starts loading
 * when the fragment first starts.
 */
abstract class BaseWebViewFragment : HiltBaseFragment() {

    private var garrinixWebView: GarrinixWebView? = null
    private var contentLoaded = false

    lateinit var networkManager: NetworkManager

    private lateinit var settingsRepository: UserPrefsRepository

    lateinit var memoryCacheManager: MemoryDashboardCache

    lateinit var buildInfo: BuildFlags

    /** Takes the page's services from the application component when the fragment attaches. */
    override fun injectIfNeeded() {
        super.injectIfNeeded()
        if (!this::networkManager.isInitialized) {
            val singletonComponent = (generatedComponent() as FragmentComponentImpl).singletonComponent
            networkManager = AppComponent2.getNetworkManager(singletonComponent)
            settingsRepository = AppComponent2.getUserPrefsRepository(singletonComponent)
            memoryCacheManager = AppComponent2.getMemoryDashboardCache(singletonComponent)
            buildInfo = singletonComponent.buildFlags.get() as BuildFlags
        }
    }

    open val isDisplayedInline: Boolean
        get() = false

    open val shouldShowToolbar: Boolean
        get() = true

    fun getWebView(): GarrinixWebView? = garrinixWebView

    fun getSettingsRepository(): UserPrefsRepository = settingsRepository

    open fun createWebViewClient(view: GarrinixWebView): WebViewClient = GarrinixWebViewClient(view, false)

    /** Called once the page has been asked to load. */
    open fun onSetupComplete() {}

    open fun onLoadingStarted() {}

    open fun onResumeRefresh() {}

    open fun allowsBackNavigation(): Boolean = false

    open fun hasVisualFilterSupport(): Boolean = false

    /** A page or server error for url (null when not known) with its code. */
    open fun onPageLoadError(url: String?, errorCode: Int, ignoreError: Boolean) {}

    open fun onWebError(message: String?, errorCode: Int, isFatal: Boolean) {
        onPageLoadError(null, errorCode, false)
    }

    /**
     * Loads content given as text when there is any; otherwise the page named by the fragment's
     * "extra_uri" argument: a dashboard page through loadDashboardUrl, any other page (a sign-in
     * page, about:blank) as it is.
     */
    open fun loadContent(content: String?, mimeType: String?, encoding: String?) {
        val view = garrinixWebView ?: return
        if (!content.isNullOrBlank()) {
            view.loadData(content, mimeType ?: "text/html; charset=utf-8", encoding)
            return
        }
        val uri = arguments?.getString("extra_uri") ?: return
        if (uri.contains("/pages/")) view.loadDashboardUrl(uri) else view.loadUrl(uri)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = GarrinixWebView(requireContext())
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = createWebViewClient(view)
        garrinixWebView = view
        return view
    }

    override fun onStart() {
        super.onStart()
        if (!contentLoaded) {
            contentLoaded = true
            loadContent(null, null, null)
            onSetupComplete()
        }
    }

    override fun onResume() {
        super.onResume()
        onResumeRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        garrinixWebView?.destroy()
        garrinixWebView = null
        contentLoaded = false
    }

    /** After the session was renewed, the page is loaded again. */
    override fun onFragmentReady() {
        garrinixWebView?.reload()
    }

    override fun onInjected() {}

    override fun onEvent(event: String, value: Int, flag: Boolean) {
        onWebError(event, value, flag)
    }
}
