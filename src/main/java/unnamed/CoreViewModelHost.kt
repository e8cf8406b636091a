package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.branerix.android.commonui.pin.model.CUIPINScreenActivityContractOutput

/**
 * An activity that runs an unlock/sign-in view model ([AppUnlockViewModel]: the login screen and
 * the server settings): it collects the view model's events and starts the intents the sign-in
 * needs a result of (the OAuth browser step) with [activityResultLauncher].
 */
interface CoreViewModelHost {
    /** Starts collecting [viewModel]'s events for [activity]. */
    fun observeViewModel(activity: AppCompatActivity, viewModel: AppUnlockViewModel)

    /** Starts the sign-in's intents; its result goes to [AppUnlockViewModel.onActivityResult]. */
    val activityResultLauncher: ActivityResultLauncher<*>

    /** The PIN screen's output; the hosts do nothing with it unless they override this. */
    fun onPinScreenResult(output: CUIPINScreenActivityContractOutput) {
    }
}
