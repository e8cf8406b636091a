package unnamed

import androidx.lifecycle.MutableLiveData
import com.branerix.android.appcore.model.serversettings.AcIServer

/**
 * Hands a picked server on once to its observers: PropertyBinder kind 13 posts each non-null
 * server into [result] as a one-time event.
 */
class ServerResultHolder {
    @JvmField
    val result = MutableLiveData<AsyncResult<AcIServer>>()
}
