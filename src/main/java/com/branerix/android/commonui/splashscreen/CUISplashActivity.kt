package com.branerix.android.commonui.splashscreen

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.core.splashscreen.R as SplashWindowAttrs
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.AbstractFrameBinding
import unnamed.R
import unnamed.initializeState
import unnamed.LiveDataObserver
import unnamed.SplashConfig
import unnamed.SplashKeepCondition
import unnamed.SplashState
import unnamed.SplashTimerTask
import unnamed.SplashViewModel
import unnamed.SplashViewObserver
import unnamed.UiUtils

/**
 * Base splash activity whose splash screen is controlled by a [SplashViewModel] and configured by a [SplashConfig].
 */
@SuppressLint("CustomSplashScreen")
abstract class CUISplashActivity<Result> : FragmentActivity() {

    /**
     * Assigned only when the system splash screen is not used, so it must not be read on that
     * path.
     */
    lateinit var binding: AbstractFrameBinding

    var splashFinished = false

    val splashViewModel: SplashViewModel by lazy { ViewModelProvider(this)[SplashViewModel::class.java] }

    /**
     * Created lazily, and first read in onCreate, so createSplashConfig runs before any window or
     * layout setup.
     */
    val splashConfig: SplashConfig by lazy { createSplashConfig() }

    /**
     * Starts the splash timer if it is ready. The timer runs for at least two seconds.
     */
    fun startSplashTimer(delayMillis: Long) {
        // Only a READY timer is started. Once it is RUNNING, later calls do nothing, so the
        // several calls in onStart arm at most one timer.
        if (splashViewModel.timerState.value == SplashState.READY) {
            val viewModel = splashViewModel
            val handler = viewModel.handler
            handler.removeCallbacksAndMessages(null)
            viewModel.mutableTimerState.value = SplashState.RUNNING
            // Pending callbacks are cleared before posting. The delay has a 2000 ms floor, so 500
            // ms waits 2000 ms and 3500 ms waits 3500 ms.
            handler.postDelayed(SplashTimerTask(viewModel, 10), maxOf(2000L, delayMillis))
        }
    }

    /**
     * Must be implemented by all subclasses to return the request that is run when the splash screen starts.
     *
     * @see startSplashTimer
     */
    abstract fun getSplashRequest(): suspend (Application) -> Result?

    /**
     * Defines the splash screen configuration for this activity.
     */
    abstract fun createSplashConfig(): SplashConfig

    abstract fun onSplashResult(result: Result?)

    /**
     * Must be implemented by all subclasses to transition away from the splash screen.
     */
    abstract fun onSplashFinished()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (splashConfig.secure) {
            // The flag is added before any content is set, so the splash content is covered by it.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Use the system splash screen, which applies the post splash screen theme
        if (splashConfig.useSystemSplashScreen) {
            installSplashScreen().setKeepOnScreenCondition(SplashKeepCondition(this, 6))
        } else {
            val layout = R.layout.cui_splash_activity
            val secondaryBinding = DataBindingUtil.setContentView<AbstractFrameBinding>(this, layout)

            // Attach the config class
            secondaryBinding.listener = splashConfig

            // Replace the background color with the configured one
            val splashColor = resources.getColor(splashConfig.backgroundColor, theme)
            secondaryBinding.coordinatorLayout.setBackgroundColor(splashColor)

            if (secondaryBinding.stateHolder.viewStub != null) {
                splashConfig
            }

            binding = secondaryBinding
        }

        splashViewModel.resultData.observe(this, LiveDataObserver(SplashViewObserver(this, 0), 13))
        splashViewModel.finishData.observe(this, LiveDataObserver(SplashViewObserver(this, 1), 13))
    }

    /**
     * Final so subclasses cannot bypass starting the timer and the request.
     */
    final override fun onStart() {
        super.onStart()

        // Configure the native window splash screen first
        val animatedIconAttr = SplashWindowAttrs.attr.windowSplashScreenAnimatedIcon
        val animatedIcon = UiUtils.getAttrDrawable(this, animatedIconAttr)

        if ((animatedIcon as? AnimatedVectorDrawable) != null) {
            val attributes = obtainStyledAttributes(intArrayOf(SplashWindowAttrs.attr.windowSplashScreenAnimationDuration))
            val splashAnimationDuration = attributes.getInteger(0, 0)
            attributes.recycle()
            // A zero duration would only get the 2000 ms floor instead of the animation's length,
            // so a missing duration fails loudly.
            if (splashAnimationDuration == 0) {
                throw IllegalArgumentException("Native window splash animation defined but no duration set!")
            }
            startSplashTimer(splashAnimationDuration.toLong())
        }

        val animationIcon = UiUtils.getAttrDrawable(this, animatedIconAttr) as? AnimationDrawable
        if (animationIcon != null) {
            startSplashTimer(UiUtils.getTotalDuration(animationIcon))
        } else if (splashConfig.useSystemSplashScreen) {
            startSplashTimer(0L)
        } else {
            // Reached only when the system splash screen is not used, which is the only case where
            // binding was assigned.
            val drawable = binding.imageView.drawable
            if (drawable is AnimationDrawable) {
                // The timer is armed only when the animation is started here, using its total
                // duration with the same 2000 ms floor.
                if (!drawable.isRunning) {
                    drawable.start()

                    val viewModel = splashViewModel
                    val duration = UiUtils.getTotalDuration(drawable)
                    val handler = viewModel.handler
                    handler.removeCallbacksAndMessages(null)
                    viewModel.mutableTimerState.value = SplashState.RUNNING
                    handler.postDelayed(SplashTimerTask(viewModel, 10), maxOf(2000L, duration))
                }
            } else {
                startSplashTimer(0L)
            }
        }

        // Start running the request unless it was already started or is still running
        val viewModel = splashViewModel
        val splashRequest = getSplashRequest()
        val requestState = viewModel.requestState
        // The ViewModel survives configuration changes. A non-null state therefore means the
        // request already ran or is running, and it is not launched again.
        if (requestState.value == null) {
            val requestJob = viewModel.requestJob
            if (requestJob == null || !requestJob.isActive) {
                requestState.value = SplashState.READY
                viewModel.requestJob = viewModel.viewModelScope.launch {
                    viewModel.initializeState(splashRequest)
                }
            }
        }
    }
}
