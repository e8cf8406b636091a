/*
 * Ties each activity's lifetime to the injected AppEventBus. onCreate registers an
 * ActivityBusListener and then the activity itself, and onDestroy unregisters them in reverse
 * order before calling super.
 */
package com.garrinix.android.common.activity.abs

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityBusListener
import unnamed.AppEventBus

@AndroidEntryPoint
abstract class BaseFragmentActivity : Hilt_BaseFragmentActivity() {

    @Inject
    lateinit var garrinixBus: AppEventBus

    lateinit var busListener: ActivityBusListener

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Hilt injects garrinixBus during super.onCreate, so these registrations must come after
        // that call.
        busListener = ActivityBusListener(this)
        garrinixBus.register(busListener)
        garrinixBus.register(this)
    }

    public override fun onDestroy() {
        garrinixBus.unregister(this)
        garrinixBus.unregister(busListener)
        super.onDestroy()
    }

    abstract fun openDashboard(id: String, styleId: Int, promptsExist: Boolean)
}
