package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The user details profile form (cui_user_details_profile): the current texts of its inputs, which
 * the binding's two-way listeners copy into [state] as the user types.
 */
class UserDetailsViewModel : ViewModel() {
    @JvmField
    val state = MutableLiveData(UserDetailsState())
}

/**
 * The texts typed into the user details profile form: [name] the user's name, [text] the other
 * inputs' text.
 */
class UserDetailsState {
    @JvmField
    var name: String? = null

    @JvmField
    var text: String? = null
}
