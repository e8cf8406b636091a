/*
 * Runs the login screen, from the launch intent to the hand-off to MainActivity. onCreate picks
 * the theme and window style from the launch extras, then processIntent builds the phone or tablet
 * layout once and decides among automatic sign-in, resuming a session, a SAML login fragment, a
 * deep link lookup or the plain form. Sign-in results, SSO token responses, deep link resolutions
 * and scanned images arrive later through @Subscribe bus handlers, which move the screen on. Flags
 * such as layoutInflated, deepLinkPending, deepLinkHandled, ssoAuthCompleted and
 * forgotPasswordShown carry state between these callbacks. Most view fields are lateinit and are
 * set only in processIntent's first pass, so methods that touch them need that pass to have run.
 */
package com.garrinix.android.login.ui

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.garrinix.android.R
import com.garrinix.android.activity.BaseFragmentErrorHandlingActivity
import com.garrinix.android.main.ui.MainActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.tabs.TabLayout
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.google.android.material.textfield.TextInputLayout
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import android.text.TextUtils
import unnamed.ActivityClickListener
import unnamed.Analytics
import unnamed.AppContainer
import unnamed.AppLogger
import unnamed.AuthRepository
import unnamed.HiltBaseFragment
import unnamed.GarrinixServerSwitcher
import unnamed.BuildFlags
import unnamed.CheckOutcome
import unnamed.CookieManager2
import unnamed.CrashlyticsLogger
import unnamed.CredentialsRepository
import unnamed.Dashboard
import unnamed.DashboardCollection
import unnamed.DashboardCollectionsViewModel
import unnamed.DeepLinkEvent
import unnamed.DeepLinkPayload
import unnamed.DeepLinkResolveTask
import unnamed.DismissClickListener
import unnamed.DialogHelper
import unnamed.EditorActionHandler
import unnamed.GarrinixAuthenticator
import unnamed.LifecycleFlows
import unnamed.ClickHandler2
import unnamed.LogRecorder
import unnamed.TraceLog
import unnamed.IdpLoginFragment
import unnamed.LoadingScreen
import unnamed.LoadingStyle
import unnamed.LogExceptionEvent
import unnamed.LoginDialogClickListener
import unnamed.LoginDismissListener
import unnamed.LoginEventHandler
import unnamed.LoginMode
import unnamed.LoginIntents
import unnamed.LoginState
import unnamed.LoginStateGarrinixEvent
import unnamed.LoginViewModel
import unnamed.autoSignIn
import unnamed.backgroundScope
import unnamed.cancelLogin
import unnamed.collectDashboardActions
import unnamed.currentServerInfo
import unnamed.currentSubDomain
import unnamed.dashboardCollections
import unnamed.demoUserName
import unnamed.hasStoredCredentials
import unnamed.isDemoUserActive
import unnamed.loggedOut
import unnamed.login
import unnamed.loginType
import unnamed.observeLoginUpdates
import unnamed.refreshLoginType
import unnamed.resumeSession
import unnamed.crashReportEmail
import unnamed.samlConfigId
import unnamed.samlServerUrl
import unnamed.saveCredentials
import unnamed.saveLastUser
import unnamed.saveSelectedTab
import unnamed.setSamlConfigId
import unnamed.setSamlServerUrl
import unnamed.setUsingSamlConfig
import unnamed.shouldResumeSession
import unnamed.OnDismissHandler
import unnamed.PasswordTextWatcher
import unnamed.RecognizedTextMapper
import unnamed.SsoLoginParentFragment
import unnamed.SearchTextWatcher
import unnamed.SearchTouchListener
import unnamed.ServerEntry
import unnamed.SimpleDialogListener
import unnamed.SsoAsyncTask
import unnamed.SsoTokenResponseEvent
import unnamed.SwitchableDelegate
import unnamed.TabSelectionListener
import unnamed.TextScanCallback
import unnamed.TypedDelegate2
import unnamed.UserNamePickerEvent
import unnamed.WebViewSsoAuthEvent

/**
 * Registered as its own back stack listener in processIntent, so onBackStackChanged switches the
 * form's visibility each time a fragment is pushed or popped.
 */
class GarrinixLoginActivity : Hilt_GarrinixLoginActivity(), FragmentManager.OnBackStackChangedListener {

    /**
     * Used only in onCreate, where bindPinLauncher is called on it after super.onCreate.
     */
    private val lifecycleHelper: SwitchableDelegate = SwitchableDelegate(4, false)

    /**
     * One instance is shared by the user name and password fields, and both get it in
     * processIntent.
     */
    private val userFieldTouchListener =
        SearchTouchListener(this, 0)

    /**
     * Read lazily from the same resource that hasDimens and openCameraScanner read directly, so
     * every tablet check in this class gives the same answer.
     */
    private val isTablet: Boolean by lazy {
        resources.getBoolean(R.bool.is_tablet)
    }

    /**
     * Activity-scoped view models created on first access; they outlive configuration changes, so
     * their state and coroutines survive a re-created activity.
     */
    val loginViewModel: LoginViewModel by viewModels()
    val dashboardViewModel: DashboardCollectionsViewModel by viewModels()

    /**
     * Attached as the user name field's end icon click listener only while updateLoginFields shows
     * the scanner button.
     */
    private val scanClickListener = ActivityClickListener(this, 1)
    /**
     * Set on both the user name and password fields in processIntent.
     */
    private val editorActionListener = EditorActionHandler(this, 0)

    /**
     * Guards the one-time layout setup in processIntent, so later intents from onNewIntent reuse
     * the views. handleApiError ignores errors while it is false.
     */
    var layoutInflated = false
    lateinit var userNameField: EditText
    lateinit var userNameFieldLayout: TextInputLayout
    lateinit var passwordFieldLayout: TextInputLayout
    lateinit var passwordField: EditText
    lateinit var forgotPasswordTextView: TextView
    lateinit var loginRootView: View
    /**
     * Nullable and always used with safe calls, so a layout without this id skips those steps.
     */
    var loginInputFieldsContainer: View? = null
    lateinit var switchContainer: View
    lateinit var ssoSwitch: SwitchCompat
    lateinit var progressBar: ProgressBar
    /**
     * The SSO or SAML login fragment built last. showPreviewFragment shows it, and onBackPressed
     * checks whether it is still added.
     */
    var pendingFragment: SsoLoginParentFragment? = null
    lateinit var loginButton: Button
    /**
     * Looked up only for the tablet layout and null on phones, so every use is a safe call.
     */
    var loginButtonNew: Button? = null
    lateinit var errorTextView: TextView
    lateinit var openRecorderButton: Button
    /**
     * Cancelled in onBackPressed when no SSO fragment is showing.
     */
    var loginTask: SsoAsyncTask? = null
    /**
     * Set when the web view SSO flow finishes so the back step in goBack does not cancel the
     * login; cleared again after LOGGED_IN.
     */
    var ssoAuthCompleted = false
    @JvmField
    var deepLinkPending = false
    /**
     * Bus listener for the pending deep link. It also carries the resolved event that
     * resolveDeepLinkDashboard reads later, and onDestroy unregisters it.
     */
    var deepLinkListener: LoginEventHandler? = null
    /**
     * Set at the start of openDeepLinkDestination, so later dashboard results never open a
     * destination a second time.
     */
    var deepLinkHandled = false
    /**
     * Lets the sign-in error dialog in handleApiError appear at most once per activity instance.
     */
    var forgotPasswordShown = false
    lateinit var progressDialog: ProgressDialog
    lateinit var loginView: View
    var loginTabContainer: LinearLayout? = null
    /**
     * Built only for the tablet layout. When it is null the code treats the screen as a phone:
     * isSsoSelected and LOGGED_IN fall back to the SSO switch, and tab-related calls are skipped.
     */
    var loginTabs: TabLayout? = null

    lateinit var garrinixPrefsBlocking: SwitchableDelegate
    lateinit var garrinixServerPrefsBlocking: TypedDelegate2
    lateinit var buildInfo: BuildFlags
    lateinit var garrinixAppContainer: AppContainer
    lateinit var authenticator: AuthRepository
    lateinit var garrinixConfig: CookieManager2
    lateinit var networkMonitor: CredentialsRepository
    lateinit var userSession: GarrinixServerSwitcher

    /**
     * These getters read the lateinit fields on every call, so they throw until those fields are
     * assigned.
     */
    val appContainer: AppContainer
        get() = garrinixAppContainer

    val prefs: SwitchableDelegate
        get() = garrinixPrefsBlocking

    companion object {
        private const val TAG = "LoginActivity"

        /** The login step before any (the user name picker's listeners read it). */
        const val DEFAULT_STEP = 0

        /**
         * Colour with zero alpha, used for the edge-to-edge bars and for the dialog-style
         * background.
         */
        @JvmField
        val transparentColor: Int = Color.parseColor("#00000000")

        /**
         * Updates the login fields for the currently selected login tab.
         */
        fun GarrinixLoginActivity.updateForTabPosition() {
            // Does nothing while loginTabs is null, that is, on the phone layout. Positions 0 to 2
            // follow the order in which processIntent adds the tabs.
            loginTabs?.let {
                when (it.selectedTabPosition) {
                    // Garrinix tab: user name and password with a sign in button
                    0 -> {
                        // Each branch clears old field errors before changing the fields, so an
                        // error from one tab never stays on another.
                        clearErrors()
                        updateLoginFields(
                            showScannerButton = false,
                            showDemoUserNames = false,
                            hidePassword = false,
                        )
                    }
                    // Infor tab: scanner button and demo user name, password hidden
                    1 -> {
                        clearErrors()
                        // The demo user name comes from the view model and replaces whatever the
                        // user typed.
                        updateLoginFields(
                            showScannerButton = true,
                            showDemoUserNames = true,
                            hidePassword = true
                        )
                    }
                    // SSO tab: user name and next button
                    2 -> {
                        clearErrors()
                        updateLoginFields(
                            showScannerButton = false,
                            showDemoUserNames = false,
                            hidePassword = true
                        )
                    }
                    // Otherwise do nothing
                    else -> Unit
                }
            }
        }
    }

    /**
     * Request code 3838: result 3839 shows the recorder button and 3840 hides it. Any other result
     * leaves the button as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3838) {
            if (resultCode == 3839) {
                openRecorderButton.visibility = View.VISIBLE
                AppLogger.debug(TAG, "Diagnosis button displayed")
            } else if (resultCode == 3840) {
                openRecorderButton.visibility = View.GONE
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The scanner opens only when the first grant result is granted. An empty result array, as
        // Android gives when the request is interrupted, shows the declined toast.
        if (requestCode == 1258) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCameraScanner()
            } else {
                Toast.makeText(this, R.string.camera_permission_declined_message, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge, the theme and window settings are applied before super.onCreate, because a
        // theme has to be set before any views are created.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(transparentColor, transparentColor))
        // Created before processIntent runs, because the deep link path shows it straight away.
        progressDialog = ProgressDialog(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var showAsDialog = false
        loginView = inflater.inflate(R.layout.activity_login, FrameLayout(this), false)
        val intent = intent
        // When launched from the launcher the original extras are wrapped in the intent
        val extras = if (Intent.ACTION_MAIN == intent.action)
            intent.getBundleExtra("extra_original_extras")
        else
            intent.extras
        if (extras == null) {
            // The NoFullScreen theme is applied only when there are no extras. With extras, the
            // manifest theme stays and only the dialog flag is read.
            setTheme(R.style.GarrinixAppTheme_Light_NoFullScreen)
        } else {
            showAsDialog = extras.getBoolean("show_activity_as_dialog")
            if (showAsDialog) {
                loginView.setBackgroundColor(transparentColor)
                window.statusBarColor = transparentColor
            }
        }
        // ADJUST_PAN moves the window when the keyboard opens instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Dialog mode keeps the transparent status bar set above; every other launch gets the gray
        // bar.
        if (!showAsDialog) {
            window.statusBarColor = getColor(R.color.gray_bf)
        }
        super.onCreate(savedInstanceState)
        // Gets the dialog flag from the unwrapped extras, while onNewIntent reads the flag
        // directly from the new intent.
        processIntent(intent, showAsDialog)
        // The observer runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            loginViewModel.observeLoginUpdates(this@GarrinixLoginActivity)
        }
        lifecycleHelper.bindPinLauncher(this, null)
    }

    fun processIntent(intent: Intent, showAsDialog: Boolean) {
        val action = intent.action
        val data = intent.data
        // Cleared on every call, so a deep link from an earlier intent does not block a later
        // ordinary launch.
        deepLinkPending = false
        var skipLogin = false
        if (Intent.ACTION_VIEW == action && data != null) {
            val scheme = data.scheme
            if ("garrinix-app" == scheme) {
                // A config-scheme link is handled whatever its host. skipLogin becomes true only
                // when handleGarrinixConfigUri stored a SAML config.
                skipLogin = handleGarrinixConfigUri(data)
            } else if ("https" == scheme) {
                var isDeepLink = false
                val host = data.host
                // A host counts as a deep link host if it exactly matches an entry of
                // deep_link_hosts or if it ends in one of the two suffixes. For example,
                // "a.vendor.example" matches the suffix, but "vendor.example" alone does not,
                // because of the leading dot.
                for (deepLinkHost in resources.getStringArray(R.array.deep_link_hosts)) {
                    if (deepLinkHost == host) {
                        isDeepLink = true
                        break
                    }
                }
                if (!isDeepLink && (host.endsWith(".vendor.example") || host.endsWith(".vendor-cc.example"))) {
                    isDeepLink = true
                }
                if (isDeepLink) {
                    // On a deep link host, only the exact path "/config" is treated as a config
                    // link. Any other path, including an empty one, marks a deep link as pending.
                    if (data.path == "/config") {
                        skipLogin = handleGarrinixConfigUri(data)
                    } else {
                        deepLinkPending = true
                    }
                }
            }
        }
        // Read from the given intent itself, not from the unwrapped launcher extras.
        val args = intent.extras
        var extraUserName: String? = null
        var extraErrorMessage: String? = null
        if (args != null) {
            extraUserName = args.getString("extra_username")
            extraErrorMessage = args.getString("extra_message", null)
        }

        // One-time setup: content view, stub inflation, view lookups and listeners. Later calls
        // skip this whole block.
        if (!layoutInflated) {
            setContentView(loginView)
            // A ViewStub can be inflated only once, which is one more reason this block runs
            // behind layoutInflated.
            val loginLayoutInflater = findViewById<ViewStub>(R.id.login_layout_stub)!!.apply {
                layoutResource = if (isTabletLayout()) {
                    R.layout.activity_login_common_new
                } else {
                    R.layout.activity_login_common
                }
            }
            loginLayoutInflater.inflate()

            loginRootView = findViewById(R.id.login_root_view)
            loginInputFieldsContainer = findViewById(R.id.login_input_fields_container)
            switchContainer = findViewById(R.id.login_switch_container)
            progressBar = findViewById(R.id.login_progress)
            errorTextView = findViewById(R.id.login_error_message)
            // These lookups go through loginView. A TextInputLayout without an EditText stops
            // setup with IllegalArgumentException.
            userNameFieldLayout = loginView.findViewById(R.id.username_edittext_layout)
            userNameField =
                userNameFieldLayout.editText ?: throw IllegalArgumentException("Required value was null.")
            passwordFieldLayout = loginView.findViewById(R.id.password_edittext_layout)
            passwordField =
                passwordFieldLayout.editText ?: throw IllegalArgumentException("Required value was null.")
            forgotPasswordTextView = findViewById(R.id.forgot_password_textview)
            forgotPasswordTextView.setOnClickListener(ActivityClickListener(this, 0))

            // On phones the progress bar and error text lose their margins.
            val hasDimens = resources.getBoolean(R.bool.is_tablet)
            if (!hasDimens) {
                with(progressBar.layoutParams as LinearLayout.LayoutParams) {
                    setMargins(0, 0, 0, 0)
                    progressBar.layoutParams = this
                }

                with(errorTextView.layoutParams as LinearLayout.LayoutParams) {
                    setMargins(0, 0, 0, 0)
                    errorTextView.layoutParams = this
                }
            }

            openRecorderButton = findViewById(R.id.open_recorder_button)
            openRecorderButton.run {
                setOnClickListener(ActivityClickListener(this@GarrinixLoginActivity, 2))
                // Visibility follows the recorder's state at setup time. onActivityResult can
                // change it later.
                visibility =
                    if (LogRecorder.getInstance().enabled) View.VISIBLE else View.GONE
            }

            val logo = findViewById<ImageView>(R.id.login_garrinix_logo)!!
            // The version name goes to the logo click handler, which is attached only in debug
            // builds.
            val logoPath = packageManager.getPackageInfo(packageName, 0).versionName.toString()
            if (buildInfo.isDebug) {
                val recorderAvailFlags = LogRecorder.getInstance()
                logo.setOnClickListener(ClickHandler2(recorderAvailFlags, this, logoPath, 2))
            }

            // sign in button
            loginButton = findViewById(R.id.login_button)
            loginButton.setOnClickListener(ActivityClickListener(this, 3))
            ssoSwitch = findViewById<SwitchCompat>(R.id.sso_switch)!!.apply {
                // runBlocking waits on the main thread for the stored login type, so the switch
                // starts in its saved state before the first frame.
                isChecked = runBlocking { loginViewModel.loginType() } == CheckOutcome.SSO
                setOnCheckedChangeListener(SearchTextWatcher(this@GarrinixLoginActivity, 0))
            }
            // Called after the switch is set, so a stored SSO type hides the password from the
            // start.
            updatePasswordVisibility(isSsoSelected()) // Handle the initial setting

            val appCfg = appConfig
            val ssoText: TextView = findViewById(R.id.sso_text)
            // hideSsoSwitch hides both the label and the switch and centres the logo in their
            // place.
            val hideSso = appCfg.hideSsoSwitch
            ssoText.visibility = if (hideSso) View.GONE else View.VISIBLE
            ssoSwitch.visibility = if (hideSso) View.GONE else View.VISIBLE
            if (hideSso) {
                logo.layoutParams = with(logo.layoutParams as LinearLayout.LayoutParams) {
                    gravity = Gravity.CENTER_HORIZONTAL
                    this
                }
            }
            if (appCfg.hideLogo) {
                logo.visibility = View.GONE
            }

            for (textView in arrayOf<TextView>(
                userNameField,
                passwordField
            )) {
                textView.setOnEditorActionListener(editorActionListener)
            }
            for (view in arrayOf<View>(
                userNameField,
                passwordField
            )) {
                view.setOnTouchListener(userFieldTouchListener)
            }

            passwordField.addTextChangedListener(PasswordTextWatcher(this, 0))

            // A user name passed in the intent is filled in, and focus moves to the password
            // field.
            if (!TextUtils.isEmpty(extraUserName)) {
                userNameField.setText(extraUserName)
                passwordField.requestFocus()
            }
            if (!isFinishing) {
                supportFragmentManager.addOnBackStackChangedListener(this)
            }
            if (extraErrorMessage != null && extraErrorMessage != "") {
                // Only messages with visible text are shown: trim drops every character up to the
                // space, so a message of only spaces or control characters is skipped.
                if (extraErrorMessage.trim { it <= ' ' }.length > 0) {
                    // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until it is
                    // dismissed.
                    val snackbar = Snackbar.make(loginView, extraErrorMessage, -2)
                    snackbar.setAction(
                        resources.getText(R.string.ok),
                        DismissClickListener(0)
                    )
                    val color = getColor(R.color.accent_blue)
                    ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
                        .actionView.setTextColor(color)
                    snackbar.show()
                }
            }

            // Set up the login tabs with the sign in button
            if (isTabletLayout()) {
                loginButtonNew = findViewById(R.id.login)
                loginButtonNew?.setOnClickListener(ActivityClickListener(this, 4))

                loginButton.run {
                    if (hasDimens) {
                        visibility = View.VISIBLE
                        setBackgroundResource(R.color.black)
                        setTextColor(resources.getColor(R.color.white, theme))
                        loginButtonNew?.visibility = View.GONE
                    } else {
                        loginButtonNew?.visibility = View.VISIBLE
                        visibility = View.GONE
                    }
                }

                loginTabContainer = findViewById(R.id.login_tab_container)
                val tabs = findViewById<TabLayout>(R.id.login_tabs)!!
                // Tabs from the layout are cleared first. addTab selects a tab only while tabCount
                // is 0, so of the three tabs only the first, at position 0, starts selected.
                tabs.removeAllTabs()
                tabs.newTab().run {
                    setText(R.string.garrinix)
                    tabs.addTab(this, tabs.tabCount == 0)
                }
                tabs.newTab().run {
                    setText(R.string.infor)
                    tabs.addTab(this, tabs.tabCount == 0)
                }
                tabs.newTab().run {
                    setText(R.string.sso)
                    tabs.addTab(this, tabs.tabCount == 0)
                }
                // Child 0 of a TabLayout is its tab strip. If it is a LinearLayout, it gets
                // 1-pixel gray dividers between the tabs, with 10 pixels of padding.
                val tabStrip = tabs.getChildAt(0)
                if (tabStrip is LinearLayout) {
                    tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    val tabDivider = GradientDrawable().apply {
                        setColor(tabStrip.resources.getColor(R.color.gray_68, theme))
                        setSize(1, 0)
                    }
                    tabStrip.dividerPadding = 10
                    tabStrip.dividerDrawable = tabDivider
                }
                // The listener is added after the tabs are built, so the first tab's initial
                // selection does not trigger it.
                tabs.addOnTabSelectedListener(TabSelectionListener(this, 0))
                loginTabs = tabs
                // On tablets the tabs take over from the phone's SSO switch, so the switch row is
                // hidden.
                switchContainer.visibility = View.GONE

                loginTabContainer?.run { visibility = View.VISIBLE }
                // Selects the tab and fields that match the stored login type, reading that type
                // synchronously like the switch above.
                applyLoginMode(runBlocking { loginViewModel.loginType() })
            }

            val inputFieldsBackgroundColor = android.R.color.transparent
            if (hasDimens) {
                loginInputFieldsContainer?.setBackgroundResource(
                    if (isTabletLayout()) R.color.white else android.R.color.transparent
                )
            } else {
                loginInputFieldsContainer?.setBackgroundResource(
                    if (isTabletLayout()) R.color.white else R.color.login_input_fields_container_color
                )
            }
            // Phone dialog mode: transparent, margin-free fields inside a white root that wraps
            // its content and is centred vertically.
            if (!hasDimens && showAsDialog) {
                loginInputFieldsContainer?.setBackgroundResource(
                    if (isTabletLayout()) R.color.white else inputFieldsBackgroundColor
                )
                val containerParams = loginInputFieldsContainer?.layoutParams
                if (containerParams is ViewGroup.MarginLayoutParams) {
                    containerParams.setMargins(0, 0, 0, 0)
                    loginInputFieldsContainer?.layoutParams = containerParams
                }
                // and adjust the overall container
                loginRootView.setBackgroundResource(R.color.white)
                with(loginRootView.layoutParams as RelativeLayout.LayoutParams) {
                    addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
                    height = RelativeLayout.LayoutParams.WRAP_CONTENT
                    loginRootView.layoutParams = this
                }
                with(progressBar.layoutParams as LinearLayout.LayoutParams) {
                    setMargins(0, 0, 0, 0)
                    progressBar.layoutParams = this
                }
            }

            // Marks setup as done. From here on, onNewIntent reuses the views and handleApiError
            // starts handling errors.
            layoutInflated = true
        }

        // Automatic sign-in and session resume are considered only when no deep link is pending.
        if (!deepLinkPending) {
            // A missing login_type gives null, which skips the continue-as-current branch and goes
            // to the shouldResumeSession check.
            val loginType = if (args != null) BundleCompat.getSerializable(
                args,
                "login_type",
                LoginMode::class.java
            ) else null
            // The checks run in order and the first match wins: no stored credentials refreshes
            // the login type, a demo user resumes, SAML config mode logs out or opens main, SSO or
            // IDP refreshes, and anything else signs in automatically. For example, a demo user in
            // SAML mode resumes the session.
            if (loginType == LoginMode.CONTINUE_AS_CURRENT) {
                if (!runBlocking { loginViewModel.hasStoredCredentials() }) {
                    loginViewModel.viewModelScope.launch { loginViewModel.refreshLoginType() }
                } else if (runBlocking { loginViewModel.isDemoUserActive() }) {
                    applyLoadingTheme()
                    loginViewModel.viewModelScope.launch { loginViewModel.resumeSession() }
                } else if (prefs.isSamlConfigMode()) {
                    // skipLogin means this intent just stored a new SAML config, so the old
                    // session is logged out. Otherwise the main screen opens directly without
                    // re-authentication.
                    if (skipLogin) {
                        loginViewModel.backgroundScope.launch { loginViewModel.loggedOut() }
                    } else {
                        openMainActivity(false)
                    }
                } else if (runBlocking { loginViewModel.loginType() } == CheckOutcome.SSO
                    || runBlocking { loginViewModel.loginType() } == CheckOutcome.IDP
                ) {
                    loginViewModel.viewModelScope.launch { loginViewModel.refreshLoginType() }
                } else {
                    applyLoadingTheme()
                    loginViewModel.viewModelScope.launch { loginViewModel.autoSignIn() }
                    // Returning here skips the error extras, the SAML fragment and the deep link
                    // steps while the automatic sign-in runs.
                    return
                }
            } else if (runBlocking { loginViewModel.shouldResumeSession() }) {
                applyLoadingTheme()
                loginViewModel.viewModelScope.launch { loginViewModel.resumeSession() }
            }
        }

        // The error shows only when both a code and a message are present. Both extras are then
        // reset on the activity's intent, so reprocessing that intent does not show the error
        // again.
        if (args != null && args.getInt("extra_error_code", -1) != -1
            && !TextUtils.isEmpty(args.getString("extra_error_code_message"))
        ) {
            handleApiError(
                args.getString("extra_error_code_message"), args.getInt(
                    "extra_error_code"
                ), false
            )
            // reset so the error is not shown again
            this.intent.putExtra("extra_error_code", -1)
            this.intent.putExtra("extra_error_code_message", "")
        }
        // In SAML config mode, a stored server URL and config id together build the address the
        // SSO fragment loads.
        if (prefs.isSamlConfigMode()) {
            val loginHost: String? = runBlocking { prefs.samlServerUrl() }
            if (loginHost != null) {
                val loginUrl: String? = runBlocking { prefs.samlConfigId() }
                if (loginUrl != null) {
                    val container = appContainer
                    val path = "/SAMLSSO/Services.aspx?garrinix.idpid=$loginUrl"
                    val endpoint = if (!loginHost.startsWith("https://") && !loginHost.startsWith("http://")) {
                        container.server.protocol + "://" + loginHost + path
                    } else {
                        loginHost + path
                    }
                    // Only spaces are encoded; every other character is kept as it is.
                    val ext = endpoint.replace(" ", "%20") // ensure valid URL if any spaces in the config file

                    val fragment = SsoLoginParentFragment()
                    fragment.arguments = (
                        bundleOf(
                            "extra_html_string" to ext,
                            "extra_using_saml_config" to true
                        )
                    )
                    // Stored before showPreviewFragment is called, because that method reads the
                    // fragment from this field.
                    pendingFragment = fragment
                    showPreviewFragment()
                }
            }
        }

        if (deepLinkPending && data != null) {
            val viewModel = loginViewModel
            val dashboardSharedActionFlow = dashboardViewModel.loadResults
            // getAndSet(true) makes the dashboard collection start only once per view model, even
            // if later intents or a re-created activity reach this point again.
            if (!viewModel.dashboardActionsObserved.getAndSet(true)) {
                viewModel.viewModelScope.launch {
                    viewModel.collectDashboardActions(dashboardSharedActionFlow)
                }
            }
            // Every deep link result calls resolveDeepLinkDashboard with the event saved on the
            // listener. Until onDeepLinkResolved stores an event, that value is null and the call
            // reloads the dashboards.
            LifecycleFlows.collect(this, loginViewModel.deepLinkResults) {
                resolveDeepLinkDashboard(deepLinkListener?.deepLinkEvent)
            }
            val listener = LoginEventHandler(this, data)
            deepLinkListener = listener
            garrinixBus.register(listener)
            // Starts the server lookup. The form stays hidden behind the loading dialog until a
            // bus handler hides the dialog.
            fetchServerInfo(data)

            loginRootView.visibility = View.GONE
            progressDialog.setMessage(getString(R.string.loading))
            progressDialog.show()
        }
    }

    /**
     * Stores the SAML configuration passed in a config link.
     *
     * @return true if the link carried both the SAML config id and the default server URL, the URL
     * naming a server of the app's server list
     */
    fun handleGarrinixConfigUri(data: Uri): Boolean {
        AppLogger.debug(TAG, "LOGIN Got config info => $data")
        val samlConfId = data.getQueryParameter("samlConfID")
        val defaultServerUrl = data.getQueryParameter("defaultServerURL")
        // Both query parameters must be non-empty, and the server URL must name a listed server;
        // otherwise nothing is stored.
        if (!TextUtils.isEmpty(samlConfId) && !TextUtils.isEmpty(defaultServerUrl) && isKnownServer(defaultServerUrl)) {
            runBlocking { prefs.setSamlServerUrl(defaultServerUrl) }
            runBlocking { prefs.setSamlConfigId(samlConfId) }
            runBlocking { prefs.setUsingSamlConfig(true) }
            var configUrl: String
            try {
                // URL parsing needs a scheme. For example, "server.example" throws
                // MalformedURLException and is stored unchanged.
                configUrl = URL(defaultServerUrl).toString()
            } catch (mef: MalformedURLException) {
                configUrl = defaultServerUrl
                AppLogger.error(TAG, "Problem parsing config URL $defaultServerUrl")
            }
            runBlocking { garrinixServerPrefsBlocking.setServerUrl(configUrl) }
            return true
        }
        // Any link that fails the checks turns SAML config mode off, even if it was on before.
        runBlocking { prefs.setUsingSamlConfig(false) }
        return false
    }

    /** Whether [url] (a host alone, or a URL) names the host of a server in the app's server list. */
    fun isKnownServer(url: String): Boolean {
        val host = try {
            URI(if (url.contains("://")) url else "https://$url").host
        } catch (e: URISyntaxException) {
            null
        }
        // The server rows are read with runBlocking on the calling thread.
        val servers = runBlocking { appContainer.serverInfo.repository.database.getServerRows() } as List<ServerEntry>
        // Only hosts are compared, ignoring case; scheme, port and path do not matter.
        return host != null && servers.any { Uri.parse(it.url).host.equals(host, ignoreCase = true) }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        try {
            // Counted before super.onBackPressed pops an entry, so the later check sees the depth
            // the back press started from.
            val stackEntryCount = supportFragmentManager.backStackEntryCount
            super.onBackPressed()
            val fragment: HiltBaseFragment? = pendingFragment
            // While the SSO fragment is added, both fragment managers pop and the form is
            // unlocked; the login is not cancelled.
            if (fragment != null && fragment.isAdded) {
                if (pendingFragment != null) {
                    fragmentManager.popBackStack()
                    supportFragmentManager.popBackStack()
                }
                setLoadingState(false)
                return
            }
            loginTask?.cancel(true)
            // If super already popped a fragment, the back press ends there.
            if (stackEntryCount > 0) {
                return
            }
            // With nothing left to pop and SSO not finished, SAML config mode closes the screen,
            // and in every such case the pending login is cancelled.
            if (!ssoAuthCompleted) {
                if (prefs.isSamlConfigMode()) {
                    finish()
                }
                loginViewModel.viewModelScope.launch { loginViewModel.cancelLogin() }
            }
        } catch (ise: IllegalStateException) {
            // ignored
        }
    }

    fun showError(message: String) {
        // In SAML config mode the input fields are hidden, so the message goes into a dialog
        // instead of the error text.
        if (prefs.isSamlConfigMode()) {
            DialogHelper.showMessageDialog(this, message, LoginDialogClickListener(this, 0))
        } else {
            setLoadingState(false)
            loginViewModel.backgroundScope.launch { loginViewModel.loggedOut() }
            errorTextView.text = message
            errorTextView.visibility = View.VISIBLE
        }
    }

    fun applyLoadingTheme() {
        // Switches the theme after the content is already set, then covers the screen with the
        // standard loading screen.
        setTheme(R.style.GarrinixAppTheme_Light_LoginLoadingProgressViewThemeFix)
        LoadingScreen.show(this, LoadingStyle.STANDARD)
    }

    override fun handleApiError(errorMessage: String?, errorCode: Int, refresh: Boolean) {
        // Errors that arrive before the layout is set up are dropped, because the steps below use
        // its views.
        if (!layoutInflated) {
            return
        }
        // The bus hands an error over on the thread that posted it (a sign-in task's); the screen's
        // views and dialogs take it on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread { handleApiError(errorMessage, errorCode, refresh) }
            return
        }

        // Unlocks the form and logs out before the base class handles the error, then restores the
        // SAML layout and hides the loading dialog.
        setLoadingState(false)
        loginViewModel.backgroundScope.launch { loginViewModel.loggedOut() }
        super.handleApiError(errorMessage, errorCode, refresh)
        if (prefs.isSamlConfigMode()) {
            loginRootView.visibility = View.VISIBLE
            loginInputFieldsContainer?.run { visibility = View.GONE }
            switchContainer.visibility = View.GONE
        }
        hideProgressDialog()

        // Fatal codes are left to the base class alone.
        if (!BaseFragmentErrorHandlingActivity.isFatalErrorCode(errorCode)) {
            when (errorCode) {
                HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_UNAUTHORIZED,
                HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_NOT_FOUND, 3012, 3001 -> {
                    // Shown at most once. 400 and 404 use the cannot-reach-server text, and the
                    // other codes use the sign-in error. For example, 401 gives error_sign_in, and
                    // 404 gives error_cannot_reach_server.
                    if (!forgotPasswordShown) {
                        forgotPasswordShown = true
                        val explanation = if (errorCode != HttpURLConnection.HTTP_BAD_REQUEST
                            && errorCode != HttpURLConnection.HTTP_NOT_FOUND
                        ) R.string.error_sign_in else R.string.error_cannot_reach_server
                        DialogHelper.showAlertDialog(
                            this,
                            getString(explanation),
                            getString(R.string.ok),
                            SimpleDialogListener(4),
                            getString(R.string.forgot_password),
                            LoginDialogClickListener(this, 4),
                            OnDismissHandler(this, 1)
                        )
                    }
                }
                // These two codes show the generic error and log the code and the message.
                2999, 3002 -> {
                    showError(getString(R.string.error_unexpected))
                    AppLogger.errorWithDetail(
                        TAG, "Unexpected error, code: $errorCode", ", message: $errorMessage"
                    )
                }
                3008 -> AppLogger.info(TAG, "Already showing login")
                else -> AppLogger.info(
                    TAG, "Error not handled, code: $errorCode, message: $errorMessage"
                )
            }
        }
    }

    /**
     * Selects the tab and login fields matching the stored login type.
     */
    fun applyLoginMode(loginType: CheckOutcome) {
        // The branches follow the enum's ordinal, so reordering CheckOutcome changes which tab is
        // picked. Ordinals 0 to 2 match tab positions 0 to 2, 3 shows the loading theme, and any
        // other ordinal throws.
        when (loginType.ordinal) {
            // Garrinix tab
            0 -> {
                // On phones loginTabs is null, so only the fields are updated.
                loginTabs?.run {
                    selectTab(getTabAt(0), true)
                    setScrollPosition(0, 0f, true)
                }
                updateLoginFields(
                    showScannerButton = false,
                    showDemoUserNames = false,
                    hidePassword = false
                )
            }
            // Infor tab
            1 -> {
                loginTabs?.run {
                    selectTab(getTabAt(1), true)
                    setScrollPosition(1, 0f, true)
                }
                updateLoginFields(
                    showScannerButton = true,
                    showDemoUserNames = true,
                    hidePassword = true
                )
            }
            // SSO tab
            2 -> {
                updateLoginFields(
                    showScannerButton = false,
                    showDemoUserNames = false,
                    hidePassword = true
                )
                loginTabs?.run {
                    selectTab(getTabAt(2), true)
                    setScrollPosition(2, 0f, true)
                }
            }
            3 -> applyLoadingTheme()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun updateLoginFields(
        showScannerButton: Boolean,
        showDemoUserNames: Boolean,
        hidePassword: Boolean
    ) {
        // The icon and its click listener are set together. Passing null removes both when the
        // scanner is off.
        userNameFieldLayout.endIconDrawable =
            if (showScannerButton) getDrawable(R.drawable.ic_text_scan) else null
        userNameFieldLayout.setEndIconOnClickListener(if (showScannerButton) scanClickListener else null)

        // Either branch replaces the current user name text, so switching tabs throws away what
        // was typed.
        if (showDemoUserNames) {
            userNameField.setText(runBlocking { loginViewModel.demoUserName() })
        } else {
            userNameField.setText("")
        }

        updatePasswordVisibility(hidePassword)
    }

    fun updatePasswordVisibility(hidePassword: Boolean) {
        // Hiding only clears focus and keeps the typed password. Showing clears the password, so
        // an old value never comes back into view.
        if (hidePassword) {
            passwordField.clearFocus()
            passwordFieldLayout.visibility = View.GONE
            forgotPasswordTextView.visibility = View.GONE
        } else {
            passwordField.setText("")
            passwordFieldLayout.visibility = View.VISIBLE
            forgotPasswordTextView.visibility = View.VISIBLE
        }
        // Both buttons show "next" when the password is hidden and "sign in" otherwise.
        loginButton.setText(if (hidePassword) R.string.next else R.string.sign_in)
        loginButtonNew?.setText(if (hidePassword) R.string.next else R.string.sign_in)
    }

    fun openCameraScanner() {
        // The keyboard is closed before the camera fragment covers the field.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(userNameField.windowToken, 0)
        val args = Bundle()
        args.putBoolean("displayCamera", true)
        val camFragment: androidx.fragment.app.Fragment = IdpLoginFragment()
        camFragment.arguments = args
        val transaction = supportFragmentManager.beginTransaction()
        // Tablets put the scanner in the preview container, phones in the main fragment container.
        // Either way it goes on the back stack so back returns to the form.
        if (resources.getBoolean(R.bool.is_tablet)) {
            transaction.replace(
                R.id.login_fragment_preview_container,
                camFragment,
                null
            )
        } else {
            transaction.replace(R.id.login_fragment_container, camFragment, null)
        }
        transaction.addToBackStack(null)
        // commitAllowingStateLoss still commits after the state has been saved, but that
        // transaction can be lost if the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    fun showPreviewFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        val container = findViewById<View>(R.id.login_fragment_container)!!
        val layoutParams = container.layoutParams
        // The container is stretched to full size before the fragment is placed in it.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        container.layoutParams = layoutParams
        val fragment = pendingFragment
        // Without a pending fragment no transaction runs, but the form is still unlocked and the
        // views below are still switched.
        if (fragment != null) {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
            transaction.replace(R.id.login_fragment_container, fragment, null)
            transaction.addToBackStack(null)
            transaction.commitAllowingStateLoss()
        }
        setLoadingState(false)
        // SAML mode keeps the root visible with the fields hidden; otherwise the root is hidden
        // under the fragment. onBackStackChanged sets these again after the next back stack
        // change.
        if (prefs.isSamlConfigMode()) {
            loginRootView.visibility = View.VISIBLE
            loginInputFieldsContainer?.run { visibility = View.GONE }
        } else {
            loginRootView.visibility = View.GONE
            loginInputFieldsContainer?.run { visibility = View.VISIBLE }
        }
    }

    fun clearErrors() {
        if (errorTextView.visibility == View.VISIBLE) {
            errorTextView.visibility = View.GONE
        }
        userNameFieldLayout.error = null
        passwordFieldLayout.error = null
    }

    fun setupCrashlytics() {
        if (buildInfo.isDebug) {
            val crashEmail: String? = runBlocking { prefs.crashReportEmail() }
        }
        // Passes the server host and the view model's server info to the crash logger before the
        // main screen opens.
        garrinixCrashlyticsManager.logSpace(
            appContainer.server.host,
            runBlocking { loginViewModel.currentServerInfo() }
        )
    }

    fun openMainActivity(reAuth: Boolean) {
        setupCrashlytics()
        val intent = Intent(this, MainActivity::class.java)
        // The reAuth flag goes to MainActivity and also decides whether the fade transition is
        // used.
        intent.putExtra("extra_re_auth", reAuth)
        startActivity(intent)
        if (reAuth) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        // The login screen finishes, so it is not on the back stack behind the main screen.
        finish()
    }

    fun submitLogin() {
        Analytics.logEvent("login_started")
        val u = userNameField.text.toString()
        var mayLogin = true
        // Both fields are checked before anything returns, so an empty user name and an empty
        // password show both errors at once.
        if (TextUtils.isEmpty(u)) {
            userNameFieldLayout.error = getString(R.string.error_username_empty)
            mayLogin = false
        } else {
            userNameFieldLayout.error = null
        }
        val p = passwordField.text.toString()
        // The password may be empty while SSO is selected, either through the phone switch or a
        // tablet tab past the first.
        if (!isSsoSelected() && TextUtils.isEmpty(p)) {
            passwordFieldLayout.error = getString(R.string.error_password_empty)
            mayLogin = false
        } else {
            passwordFieldLayout.error = null
        }
        // Without a current server, a fixed text is passed in as the server name.
        val server = garrinixServerPrefsBlocking.currentServer() ?: "Unknown login server!"
        if (mayLogin) {
            val viewModel = loginViewModel
            viewModel.viewModelScope.launch {
                viewModel.login(u, p, server)
            }
        }
    }

    fun restartLogin() {
        // Finishes and opens a fresh login with the automatic re-sign-in message and a new-login
        // mode.
        finish()
        LoginIntents.open(this, false, getString(R.string.error_automatic_re_sign_in), LoginMode.NEW_LOGIN)
    }

    fun resetPassword() {
        val server = garrinixServerPrefsBlocking.currentServer()
        // Without a selected server there is no address to reset on, so only a message dialog is
        // shown.
        if (server == null) {
            val message = getString(R.string.error_select_server_to_reset_password)
            DialogHelper.showMessageDialog(
                this,
                message,
                null
            )
            return
        }
        val url = TraceLog.buildUrl(appContainer, "/ResetPassword.aspx")
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The page opens only if some activity can handle the address; otherwise a toast is shown.
        val resolveInfo = packageManager.resolveActivity(i, 0)
        if (resolveInfo != null) {
            startActivity(i)
        } else {
            Toast.makeText(this, R.string.error_no_uri_handler, Toast.LENGTH_SHORT).show()
        }
    }

    fun fetchServerInfo(data: Uri) {
        val scheme = data.scheme
        var port = data.port
        if (port == -1) {
            port = if ("http" == scheme) {
                80
            } else {
                443
            }
        }
        // The id query parameter may be null when the link has none.
        SsoAsyncTask(1).execute(
            appContainer,
            scheme,
            data.host,
            port,
            data.getQueryParameter("id")
        )
    }

    /**
     * Opens the deep linked dashboard directly when the resolved sub domain is the current one,
     * otherwise resolves the deep link on the server.
     */
    fun startDeepLinkLookup(jf: DeepLinkEvent?) {
        // A null event does nothing.
        if (jf != null) {
            val resolvedSubDomain = jf.resolvedSubDomain
            // A matching sub domain means this session can open the dashboard directly; any other
            // value, including null, is resolved on the server.
            if (resolvedSubDomain != null &&
                resolvedSubDomain == runBlocking { loginViewModel.currentSubDomain() }
            ) {
                resolveDeepLinkDashboard(jf)
                return
            }
            DeepLinkResolveTask().execute(
                applicationContext,
                appContainer,
                DeepLinkPayload(
                    resolvedSubDomain,
                    jf.embeddedUrl,
                    jf.tabName,
                    jf.dashboardName
                )
            )
        }
    }

    /**
     * Opens the deep linked dashboard once the collections are known, otherwise loads the collections.
     */
    fun resolveDeepLinkDashboard(jf: DeepLinkEvent?) {
        val collections = runBlocking { loginViewModel.dashboardCollections() }
        // When the collections are empty, the link was already handled, or the event is null, the
        // dashboards are loaded again. The next result comes back through the deepLinkResults
        // collector.
        if (collections.isNotEmpty() && !deepLinkHandled && jf != null) {
            openDeepLinkDestination(jf, collections)
        } else {
            dashboardViewModel.loadDashboards()
        }
    }

    fun openDeepLinkDestination(jf: DeepLinkEvent, collections: List<DashboardCollection>) {
        // Set first, so the failure branch below also blocks any further attempt.
        deepLinkHandled = true
        var destinationTab: String? = null
        var destinationDashboard: String? = null
        var dashboards: List<Dashboard> = emptyList()
        var namedDashboard = false
        var collectionIndex = -1
        // The first collection whose uuid matches is used, and its position is counted. For
        // example, a match in the third collection gives index 2. The first matching dashboard
        // inside it is taken as the destination.
        for (px in collections) {
            collectionIndex += 1
            if (px.uuid == jf.collectionId) {
                dashboards = px.dashboards
                destinationTab = px.uuid
                for (ox in dashboards) {
                    if (ox.uuid == jf.dashboardId) {
                        destinationDashboard = ox.uuid
                        namedDashboard = true
                        break
                    }
                }
                break
            }
        }
        // The main screen opens only when the dashboard is found as well. A matching collection
        // with a missing dashboard ends in the error dialog.
        if (namedDashboard) {
            val bookmarkId = jf.bookmarkId
            setupCrashlytics()
            hideProgressDialog()
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("extra_re_auth", false)
            intent.putExtra("requested_deep_link", true)
            intent.putExtra("collection_uuid", destinationTab)
            intent.putExtra("dashboard_uuid", destinationDashboard)
            intent.putExtra("extra_bookmark_id", bookmarkId)
            intent.putExtra("collection_position", collectionIndex)
            intent.putExtra("list_of_dashboards", ArrayList(dashboards))
            startActivity(intent)
            finish()
        } else {
            val unauthorized =
                (authenticator as GarrinixAuthenticator).isFeatureEnabled() && collections.size > 0
            showDeepLinkError(unauthorized)
        }
    }

    fun hideProgressDialog() {
        if (progressDialog.isShowing) {
            // hide keeps the dialog, so the same instance can be shown again later.
            progressDialog.hide()
        }
    }

    @Subscribe
    fun onDeepLinkResolved(event: DeepLinkEvent) {
        var differentDomain = false
        // Handled only when the event is resolved and this activity has a deep link listener
        // registered.
        if (event.resolved && deepLinkListener != null) {
            AppLogger.debug(TAG, "DeepLink Resolution Successful! URL = " + event.url)
            // Saved on the listener, so later dashboard results can pass it to
            // resolveDeepLinkDashboard.
            deepLinkListener?.deepLinkEvent = event
            val loggedIn = (authenticator as GarrinixAuthenticator).isFeatureEnabled()
            val baseUrl = event.baseUrl
            if (loggedIn) {
                try {
                    // Without a stored server URL the handler returns here, and the loading dialog
                    // stays open.
                    val serverUrl: String = runBlocking { garrinixServerPrefsBlocking.serverUrl() } ?: return
                    val host = URL(baseUrl).host
                    val serverHost = URL(serverUrl).host
                    if (host == serverHost) {
                        startDeepLinkLookup(event)
                    } else {
                        // When both hosts end in "vendor.example", their labels are compared from
                        // the right. For equal lengths the leftmost label is skipped; for unequal
                        // lengths every label of the shorter host is compared. For example,
                        // "a.b.vendor.example" and "c.b.vendor.example" count as the same domain,
                        // while "a.x.vendor.example" and "c.y.vendor.example" do not. Hosts
                        // outside that suffix keep differentDomain false.
                        if (serverHost.endsWith("vendor.example") && host.endsWith("vendor.example")) {
                            val hostParts = host.split(".").toTypedArray()
                            val serverParts = serverHost.split(".").toTypedArray()
                            var i = minOf(hostParts.size, serverParts.size) - 1
                            val last = if (serverParts.size == hostParts.size) 1 else 0
                            if (last <= i) {
                                while (true) {
                                    val samePart =
                                        hostParts[i + maxOf(hostParts.size - serverParts.size, 0)] ==
                                            serverParts[i + maxOf(serverParts.size - hostParts.size, 0)]
                                    differentDomain = !samePart
                                    if (!samePart || i == last) {
                                        break
                                    }
                                    i--
                                }
                            }
                        }
                        if (!differentDomain) {
                            startDeepLinkLookup(event)
                        } else {
                            askOpenWithGarrinix()
                        }
                    }
                } catch (e: MalformedURLException) {
                    // A malformed URL is only logged; the dialog and the screen stay as they were.
                    AppLogger.warn(
                        TAG,
                        "problem parsing server URL during DeepLinkResolveEvent with base URL = $baseUrl"
                    )
                }
            } else {
                // Without a signed-in session, the user is asked whether to open the link in the
                // app.
                askOpenWithGarrinix()
            }
        } else {
            // A failed resolution unlocks the form, logs out and shows the error meant for before
            // sign-in.
            AppLogger.debug(TAG, "DeepLink Resolution Failed? URL = " + event.url)
            setLoadingState(false)
            loginViewModel.backgroundScope.launch { loginViewModel.loggedOut() }
            showDeepLinkError(false)
        }
    }

    @Subscribe
    fun onRequestGarrinixSSOTokenResponseReceived(event: SsoTokenResponseEvent) {
        if (isFinishing) {
            return
        }
        val response = event.response
        if (!TextUtils.isEmpty(response)) {
            // An error page is recognised by three title spellings, compared with case.
            if (response.contains("<title>Error</title>", false)
                || response.contains("<title>\n\tError\n</title>", false)
                || response.contains("<title>\nError\n</title>", false)
            ) {
                showError(getString(R.string.error_sso_unexpected))
                AppLogger.error(TAG, "GarrinixSSOTokenResponse contains error = true")
            }
        }
        if (!isFinishing) {
            AppLogger.debug(TAG, "GarrinixSSOTokenResponse received, show SSOLoginParentFragment")
            val originalUrl = event.originalUrl
            val userName = userNameField.text.toString()
            val fragment = SsoLoginParentFragment()
            // The fragment gets the original address and the typed user name, and is marked as not
            // coming from a SAML config.
            fragment.arguments = (
                bundleOf(
                    "extra_html_string" to originalUrl,
                    "extra_user_name" to userName,
                    "extra_using_saml_config" to false
                )
            )
            pendingFragment = fragment
            showPreviewFragment()
        }
    }

    @Subscribe
    fun onWebViewGarrinixSSOAuthCompleted(e: WebViewSsoAuthEvent) {
        if (isFinishing) {
            return
        }
        // Set before goBack, so the back press cannot cancel the login. If the SSO fragment is
        // still added, the back press pops it and unlocks the form instead.
        ssoAuthCompleted = true
        goBack()
        val appContext = applicationContext
        SsoAsyncTask(0).execute(
            appContainer,
            appContext,
            garrinixPrefsBlocking.getSsoToken()
        )
        // Locks the form again after goBack may have unlocked it, while the token request runs.
        setLoadingState(true)
        if (prefs.isSamlConfigMode()) {
            DialogHelper.showProgressDialog(
                progressDialog,
                getString(R.string.signing_in)
            )
        }
    }

    @Subscribe
    fun onUserNamePickerEvent(event: UserNamePickerEvent) {
        val bitmapBytes = event.bitmapBytes
        // The loading dialog shows while recognition runs, and TextScanCallback receives the
        // result.
        progressDialog.setMessage(getString(R.string.loading))
        progressDialog.show()
        // The bitmap is decoded from the event's bytes with a rotation of 0.
        val bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.size)
        val resultMapper = RecognizedTextMapper()
        val callback = TextScanCallback(this)
        val image = InputImage.fromBitmap(bitmap, 0)
        // run text recognition on the picked image
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        val mainExecutor = ContextCompat.getMainExecutor(this)
        val task = recognizer.process(image)
        // All three listeners run on the main executor, so the callback can touch views. The
        // recognizer is closed when the task completes, whether it succeeded or failed.
        task.addOnSuccessListener(mainExecutor) { text -> callback.onTextRecognized(resultMapper.map(text)) }
        task.addOnFailureListener(mainExecutor) { error -> callback.onRecognitionFailed(error) }
        task.addOnCompleteListener(mainExecutor) { recognizer.close() }
    }

    /**
     * Handles events posted when good/bad logins happen
     *
     * @param loginStateGarrinixEvent
     */
    @Subscribe
    fun onLoginStateChange(loginStateGarrinixEvent: LoginStateGarrinixEvent) {
        // Only LOGGED_IN is handled; every other state throws IllegalArgumentException.
        when (loginStateGarrinixEvent.loginState) {
            LoginState.LOGGED_IN -> {
                // With a deep link pending, nothing is saved and no navigation happens here,
                // because the deep link flow opens the main screen itself.
                if (!deepLinkPending) {
                    Analytics.logEvent("login_success")

                    // A demo user never counts as the password tab. Otherwise, on phones an
                    // unchecked SSO switch counts, and on tablets tab position 0 counts.
                    val garrinixTab = if (!runBlocking { loginViewModel.isDemoUserActive() }) {
                        val tabs = loginTabs
                        if (tabs == null) !isSsoSelected() else tabs.selectedTabPosition == 0
                    } else {
                        false
                    }
                    if (garrinixTab) {
                        val username = userNameField.text.toString()
                        val password = passwordField.text.toString()
                        // The password tab saves the password as a char array; SSO and IDP save
                        // the user name with a null password.
                        loginViewModel.saveCredentials(username, password.toCharArray())
                        val viewModel = loginViewModel
                        viewModel.backgroundScope.launch { viewModel.saveLastUser(username, username) }
                    } else if (runBlocking { loginViewModel.loginType() } == CheckOutcome.SSO
                        || runBlocking { loginViewModel.loginType() } == CheckOutcome.IDP
                    ) {
                        val username = userNameField.text.toString()
                        loginViewModel.saveCredentials(username, null)
                        val viewModel = loginViewModel
                        viewModel.backgroundScope.launch { viewModel.saveLastUser(username, username) }
                    }
                    ssoAuthCompleted = false
                    hideProgressDialog()
                    openMainActivity(true)
                }
                if (isTabletLayout()) {
                    // On tablets the selected tab is saved, or 0 when there are no tabs, even
                    // while a deep link is pending.
                    runBlocking { loginViewModel.saveSelectedTab(loginTabs?.selectedTabPosition ?: 0) }
                }
            }
            else -> throw IllegalArgumentException("Unhandled login state - " + loginStateGarrinixEvent.loginState)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLogger.debug(TAG, "handling onNewIntent()")
        // The views were set up by the first intent, so dialog styling from this flag does not
        // apply again. Only the login decisions and deep link steps are rerun.
        processIntent(intent, intent.getBooleanExtra("show_activity_as_dialog", false))
    }

    fun setLoadingState(loading: Boolean) {
        // INVISIBLE keeps the progress bar's space, so the form does not jump when loading starts.
        progressBar.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        userNameField.isEnabled = !loading
        passwordField.isEnabled = !loading
        loginButton.isEnabled = !loading

        // Tab views stop taking clicks while loading, so the tab cannot change during a sign-in.
        loginTabs?.run {
            for (i in 0 until tabCount) {
                this.getTabAt(i)?.view?.isClickable = !loading
            }
        }
    }

    fun showDeepLinkError(afterSignIn: Boolean) {
        hideProgressDialog()
        // The message and the dismiss listener both follow afterSignIn.
        val notFoundMessage =
            getString(if (afterSignIn) R.string.deep_link_failed_after_sign_in else R.string.deep_link_failed)
        val dismissListener = LoginDismissListener(this, afterSignIn)
        val okListener = LoginDialogClickListener(this, 1)
        val builder = AlertDialog.Builder(this)
        builder.setMessage(notFoundMessage)
        builder.setOnDismissListener(dismissListener)
        builder.setPositiveButton(getString(R.string.ok), okListener)
        builder.show()
    }

    fun askOpenWithGarrinix() {
        hideProgressDialog()
        val prompt = getString(R.string.open_with_garrinix_message)
        // Yes and no each get their own listener, and no dismiss handler is set.
        DialogHelper.showAlertDialog(
            this,
            prompt,
            getString(R.string.yes),
            LoginDialogClickListener(this, 2),
            getString(R.string.no), LoginDialogClickListener(this, 3),
            null
        )
    }

    @Subscribe
    fun onLogException(event: LogExceptionEvent) {
        throw NullPointerException()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the deep link bus listener, if any, and clears the reference.
        val listener = deepLinkListener
        if (listener != null) {
            garrinixBus.unregister(listener)
            deepLinkListener = null
        }
    }

    override fun onBackStackChanged() {
        if (isFinishing) {
            return
        }
        val stackEntryCount = supportFragmentManager.backStackEntryCount
        // The form shows only when no fragment is on the back stack.
        loginRootView.visibility = if (stackEntryCount == 0) View.VISIBLE else View.GONE

        if (prefs.isSamlConfigMode()) {
            loginInputFieldsContainer?.run { visibility = View.GONE }
            switchContainer.visibility = View.GONE
        } else {
            loginInputFieldsContainer?.run { visibility = View.VISIBLE }
            // Outside SAML mode the fields come back, and the switch row shows only on phones.
            switchContainer.visibility = if (isTabletLayout()) View.GONE else View.VISIBLE
        }
    }

    fun goBack() {
        if (isFinishing) {
            return
        }
        // Skipped while finishing, so no back handling runs on a closing screen.
        onBackPressed()
    }

    fun isTabletLayout() = this.isTablet

    fun isSsoSelected(): Boolean {
        val fromSwitch = if (!isTabletLayout()) ssoSwitch.isChecked else false
        val tabs = loginTabs
        // On tablets any tab past the first counts as SSO. For example, position 1 returns true,
        // so submitLogin does not require a password.
        val fromTab = isTabletLayout() && tabs != null && tabs.selectedTabPosition > 0
        return fromSwitch || fromTab
    }
}
