package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Holds the server settings state a screen observes (DispatchLambda kind 16 reads it).
 */
class ServerSettingsHolder {
    @JvmField val state = MutableLiveData<Any?>()
}
