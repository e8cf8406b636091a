package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The state behind a sign-in confirmation dialog: [onConfirm] takes the user's answer (the
 * dialog's positive button gives true, DialogClickListener kinds 0 and 1) and [confirmed] holds it
 * for the screen that waits on it.
 */
class AuthViewModel : ViewModel() {
    @JvmField
    val confirmed = MutableLiveData<Boolean>()

    fun onConfirm(answer: Boolean) {
        confirmed.value = answer
    }
}

/**
 * A dialog host that shows the confirmation for [viewModel].
 */
class AuthDialogHost(@JvmField val viewModel: AuthViewModel)
