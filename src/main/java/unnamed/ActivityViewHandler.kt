package unnamed

import android.content.Intent
import android.view.View
import androidx.core.app.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.branerix.android.appcore.base.mdm.ui.AcForceMinPinLengthActivity
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0: carries out on the screen the MDM actions that reach it (KeyedEvent): a forced PIN
 * opens the PIN screen to set one (through the activity's PinViewModel, which
 * SwitchableDelegate.bindPinLauncher starts), a too short PIN opens AcForceMinPinLengthActivity,
 * and a restrictions error is shown on [view]. Sync results and managed server errors need
 * nothing from the screen (the view model has logged them).
 */
class ActivityViewHandler(
    private val activity: ComponentActivity,
    private val view: View,
    private val getPinScreenConfigUseCase: SettingsBuilder3,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val event = value as KeyedEvent
        when (event.key) {
            KeyedEvent.SHOW_FORCE_PIN -> {
                // The user has no PIN yet: the PIN screen asks for a new one and can't be skipped.
                val config = getPinScreenConfigUseCase.buildSettings(
                    isSelectable = false,
                    initialMode = SettingsMode.SETTING_NEW,
                    showReset = false
                )
                ViewModelProvider(activity as ViewModelStoreOwner)[PinViewModel::class.java].showPinScreen(config)
            }
            KeyedEvent.FORCE_MINIMUM_PIN_LENGTH ->
                activity.startActivity(Intent(activity, AcForceMinPinLengthActivity::class.java))
            KeyedEvent.ERROR ->
                Snackbar.make(view, event.payload as Int, Snackbar.LENGTH_LONG).show()
        }
    }
}
