package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The state the side menu's header binds (UserContentBinding): whether it is busy or loading, the
 * spinner's selected position (written back when the user picks an entry), the user's content,
 * the spinner's label and whether its input is enabled.
 */
class UserContentViewModel : ViewModel() {
    @JvmField val busy: LiveData<Boolean?> = MutableLiveData(false)
    @JvmField val loading: LiveData<Boolean?> = MutableLiveData(false)
    @JvmField val selectedPosition: MutableLiveData<Int?> = MutableLiveData(0)
    @JvmField val content: LiveData<UserContent?> = MutableLiveData()
    @JvmField val label: LiveData<Any?> = MutableLiveData()
    @JvmField val inputEnabled: LiveData<Boolean?> = MutableLiveData(true)
}
