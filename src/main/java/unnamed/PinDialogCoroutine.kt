package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

internal suspend fun showPinDialog(
    settingsBuilder: SettingsBuilder3,
    sourceActivity: AppCompatActivity,
) {
    // Created before the checks and dropped if the dialog is not shown.
    val fragment = PinFragment()
    // Load the settings of the PIN screen
    val pinScreenSettings = settingsBuilder.buildSettings(false)

    // If the given activity is going to be destroyed or the dialog is already shown, we don't show it
    if (!sourceActivity.isFinishing && sourceActivity.supportFragmentManager.findFragmentByTag("pin_dialog") == null) {

        // The dialog can be cancelled unless it is shown for verification
        val cancellable = pinScreenSettings.mode != SettingsMode.VERIFICATION

        // Initialize the fragment with the PIN screen setting
        fragment.resultListener = null
        fragment.cancellable = cancellable
        val args = Bundle()
        // The fragment receives its settings through this argument key.
        args.putParcelable("PIN screen settings", pinScreenSettings)
        fragment.arguments = args

        // Create the transaction to add the PIN dialog
        val transaction = sourceActivity.supportFragmentManager.beginTransaction()

        // Set the transition animations
        transaction.setCustomAnimations(
            com.garrinix.android.R.anim.cui_slide_in_end, com.garrinix.android.R.anim.cui_slide_out_start,
            com.garrinix.android.R.anim.cui_slide_in_start, com.garrinix.android.R.anim.cui_slide_out_end
        )

        // Add the PIN screen without a container view
        transaction.add(fragment, "pin_dialog")
        // The transaction is committed only when both checks above pass.
        transaction.commit()
    }
    // Settings are rebuilt with default arguments whether or not the dialog was shown.
    settingsBuilder.buildSettings()
}

/**
 * [showPinDialog] as a block to launch.
 */
class PinDialogCoroutine(
    private val settingsBuilder: SettingsBuilder3,
    private val sourceActivity: AppCompatActivity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        showPinDialog(settingsBuilder, sourceActivity)
    }
}
