package com.branerix.android.commonui.getstarted.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.ActivityBackCallback
import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment
import unnamed.CuiResourceIds
import unnamed.MinimumPinLengthChangedFragment
import unnamed.R

/**
 * Activity that shows the minimum PIN length changed screen.
 */
abstract class CUIDataProtectionMinimumPinLengthChangedActivity : AppCompatActivity() {
    /** a callback for when the back button is pressed */
    private val backCallback = ActivityBackCallback(this, 0)

    abstract fun createPinScreen(): CUIPINScreenFragment

    /**
     * sets up the activity by loading the [MinimumPinLengthChangedFragment]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CuiResourceIds.cui_get_started_activity)
        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.fragment_wrapper,
                    MinimumPinLengthChangedFragment()
                )
                addToBackStack(null)
            }.commitAllowingStateLoss()
        }
    }

    /**
     * calls [ActivityBackCallback.remove] on the [backCallback] and then adds it to
     * [androidx.activity.ComponentActivity.onBackPressedDispatcher]
     */
    final override fun onStart() {
        // This runs every time the activity starts, so registration repeats and is tied to this
        // activity's lifecycle.
        super.onStart()
        backCallback.remove()
        onBackPressedDispatcher.addCallback(this, backCallback)
    }
}
