package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Holds a one-shot flag event for a screen to observe (DispatchLambda kind 4 posts the negated
 * flag it is handed).
 */
class FlagEventHolder {
    @JvmField val flagEvent = MutableLiveData<AsyncResult<Boolean>>()
}
