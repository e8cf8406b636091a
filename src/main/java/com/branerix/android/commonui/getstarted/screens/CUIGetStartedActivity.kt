package com.branerix.android.commonui.getstarted.screens

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedViewModel
import unnamed.ActivityBackCallback
import unnamed.AppIconFragment
import unnamed.ComponentProvider
import unnamed.CuiResourceIds
import unnamed.DispatchLambda
import unnamed.GetStartedHost
import unnamed.GetStartedIntroPage
import unnamed.GetStartedSettings
import unnamed.GetStartedViewModelSupplier
import unnamed.LiveDataObserver
import unnamed.PinStateObserver
import unnamed.QrScanFragment
import unnamed.R
import unnamed.ScreenCallback
import unnamed.ScreenEnterCallback
import unnamed.ScreenType
import unnamed.ThemedStyleProvider
import unnamed.WhatsNewScreenConfiguration
import kotlin.jvm.internal.Ref.BooleanRef

/**
 *  The Activity that hosts the get started screens, one fragment at a time.
 */
abstract class CUIGetStartedActivity : AppCompatActivity(), GetStartedHost {

    /**
     * The [CUIGetStartedViewModel] this owns.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: CUIGetStartedViewModel by lazy(
        // Scoped to this activity, so the view model and its current screen survive configuration
        // changes.
        GetStartedViewModelSupplier(this, 0) as () -> CUIGetStartedViewModel
    )

    /**
     * the [GetStartedSettings] for configuring the view
     */
    val settings: GetStartedSettings by lazy { createSettings() }

    abstract fun createSettings(): GetStartedSettings

    /**
     * Request the next screen and push it.
     *
     * @see tryPushingScreen
     */
    fun requestNextScreen() {
        // The view model is handed tryPushingScreen and calls it with the type and page index to
        // show.
        viewModel.pushNextScreen(::tryPushingScreen)
    }

    /**
     * Attempt to push a new screen [type], placing the currently visible fragment in the backstack.
     *
     * @param type the next screen to show
     * @param pageIndex the provided page index, used for the config screen
     * @return a boolean that is true when add succeeded / false when no view was created
     */
    private fun tryPushingScreen(type: ScreenType, pageIndex: Int): Boolean {
        var enterCallback: ScreenEnterCallback? = null

        // screens are picked by their position in ScreenType
        val frag: Fragment? = when (type.ordinal) {
            // Existing arguments are kept, and the config is stored under "config"; a null config
            // shows nothing.
            1 -> getScreenConfig(pageIndex)?.let { config ->
                val fragment = ThemedStyleProvider()
                val args = fragment.arguments ?: Bundle()
                args.putParcelable("config", config)
                fragment.arguments = args
                fragment
            }
            2 -> createWelcomeFragment()
            3 -> getScreenNavigator()?.createPinStartFragment()
            4 -> getScreenNavigator()?.let { navComponent ->
                enterCallback = ScreenEnterCallback(0, this, navComponent)
                navComponent.createPinEntryFragment()
            }
            5 -> getScreenNavigator()?.createPinDoneFragment()
            6 -> createSetupFragment()
            7 -> {
                // Never yields a fragment, so this always returns false. The runtime notification
                // permission exists only from API 33.
                if (Build.VERSION.SDK_INT >= 33 &&
                    ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.POST_NOTIFICATIONS"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestNotificationPermission()
                }
                null
            }
            // Any other ordinal, including 0 and 8, shows nothing and returns false.
            9 -> createFinalFragment()
            else -> null
        }
        if (frag != null) {
            supportFragmentManager.beginTransaction().apply {
                // No slide animations for the first screen (nothing shown yet).
                if (viewModel.getCurrentScreenType() != ScreenType.NONE) {
                    setCustomAnimations(
                        R.anim.cui_slide_in_end, R.anim.cui_slide_out_start,
                        R.anim.cui_slide_in_start, R.anim.cui_slide_out_end
                    )
                }
                add(R.id.fragment_wrapper, frag)
                addToBackStack(null)
            }.commitAllowingStateLoss()
            // The commit is asynchronous, so the fragment may not be attached yet when this runs.
            enterCallback?.invoke()
            return true
        }
        return false
    }

    /** a callback for when the back button is pressed */
    private val backCallback = ActivityBackCallback(this, 1)

    /**
     * @return the fragment for handling setting up the user accounts
     */
    abstract fun createSetupFragment(): AppIconFragment?

    /**
     * @return the fragment for handling welcoming the user
     */
    abstract fun createWelcomeFragment(): GetStartedIntroPage?

    /**
     * requests the permission to show notifications
     */
    abstract fun requestNotificationPermission()

    /**
     * @return the last shown screen
     */
    abstract fun createFinalFragment(): QrScanFragment?

    /**
     * @return the [ComponentProvider] instance to handle screen requests
     */
    abstract fun getScreenNavigator(): ComponentProvider?

    /**
     * @return the [WhatsNewScreenConfiguration] passed as "config" to the config screen
     */
    abstract fun getScreenConfig(index: Int): WhatsNewScreenConfiguration?

    /**
     * Leaves the get-started screens for the screen that follows them.
     */
    abstract fun processStartIntent()

    /**
     * performs set up for the Activity.
     *
     * if secure a flag is added, the layout is set
     *
     * depending on the current screen the next screen is shown or the pin state is observed
     *
     * The activity listens to actions from the view model.
     * @see requestNextScreen
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //signal that the view should be secure so no screenshots are able to be taken
        if (settings.secure) {
            // Added before setContentView, so no frame is shown without it.
            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Pin checks are enabled only when a navigator is supplied.
        viewModel.checkPin = getScreenNavigator() != null

        //set the layout
        setContentView(CuiResourceIds.cui_get_started_activity)

        // Ordinal 0 starts the flow and 4 resumes watching the pin state. Other screens come back
        // with the restored back stack.
        when (viewModel.getCurrentScreenType().ordinal) {
            0 -> requestNextScreen()
            4 -> {
                val navComponent = getScreenNavigator()
                if (navComponent != null) {
                    observePinState(navComponent)
                } else {
                    requestNextScreen()
                }
            }
            else -> {
                //ignore, no auto shown
            }
        }
        // Tied to this activity's lifecycle, so actions are delivered only while it is active and
        // stop on destroy.
        viewModel.action.observe(this, LiveDataObserver(DispatchLambda(this, 8), 3))
    }

    fun observePinState(navComponent: ComponentProvider) {
        // If there is no pin state, nothing is observed and no screen change follows.
        val pinState = navComponent.getSettings()
        if (pinState != null) {
            val changeCallback = ScreenCallback(this, pinState, this)
            // A stored true value is observed through PinStateObserver with a flag for the
            // existing value. Otherwise a plain observer is used.
            if (pinState.value == true) {
                val hasValue = BooleanRef()
                hasValue.element = pinState.value != null
                pinState.observe(this, PinStateObserver(hasValue, changeCallback))
            } else {
                pinState.observe(this, LiveDataObserver(changeCallback, 3))
            }
        }
    }

    /**
     * Calls [ActivityBackCallback.remove] on the [backCallback] and registers it with the
     * [onBackPressedDispatcher].
     */
    final override fun onStart() {
        super.onStart()
        backCallback.remove()
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
