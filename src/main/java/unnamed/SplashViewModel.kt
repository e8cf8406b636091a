package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job

/**
 * The splash screen's state (CUISplashActivity): the minimum display timer and the start-up
 * request. [resultData] gets the request's result; [finishData] emits once both the timer and the
 * request are finished.
 */
class SplashViewModel(application: Application) : AndroidViewModel(application) {
    val handler = Handler(Looper.getMainLooper())

    val mutableTimerState = MutableLiveData(SplashState.READY)
    val timerState: LiveData<SplashState> = mutableTimerState

    /** Null until the request is launched. */
    val requestState = MutableLiveData<SplashState?>(null)

    var requestJob: Job? = null

    val mutableResultData = MutableLiveData<Any?>()
    val resultData: LiveData<Any?> = mutableResultData

    val finishData: LiveData<Unit> = MediatorLiveData<Unit>().apply {
        val update = { _: Any? ->
            if (timerState.value == SplashState.FINISHED && requestState.value == SplashState.FINISHED) {
                value = Unit
            }
        }
        addSource(timerState, update)
        addSource(requestState, update)
    }

    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
    }
}
