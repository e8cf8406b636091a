/*
 * Ties an ApiErrorHandler and the activity itself to the injected EventBus while the activity is
 * alive: both are registered in onCreate and both are unregistered in onDestroy. Subclasses must
 * implement handleApiError.
 */
package com.garrinix.android.activity.abs

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ApiErrorHandler
import unnamed.CrashlyticsLogger
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
abstract class BaseAppCompatActivity : Hilt_BaseAppCompatActivity() {
    @Inject
    lateinit var garrinixCrashlyticsManager: CrashlyticsLogger

    @Inject
    lateinit var garrinixBus: EventBus

    val lifecycleObserver = ApiErrorHandler(this)

    abstract fun handleApiError(
        message: String?,
        code: Int,
        fatal: Boolean
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes after super.onCreate, where Hilt injects garrinixBus; reading the
        // lateinit field any earlier would throw.
        garrinixBus.register(lifecycleObserver)
        garrinixBus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        garrinixBus.unregister(lifecycleObserver)
        garrinixBus.unregister(this)
    }
}
