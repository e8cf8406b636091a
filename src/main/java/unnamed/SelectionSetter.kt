package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Keeps the position picked in a list for its observers; [set] is the bound setter a picker
 * calls with the new position (PropertyBinder kind 12).
 */
class SelectionSetter {
    @JvmField
    val selection = MutableLiveData<Int>()

    fun set(position: Int) {
        selection.value = position
    }
}
