package unnamed

import android.content.Intent
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model of the signed-in account's session. SessionFlowCoroutine collects its store's
 * updates into CoroutineStateMachine variant 3: an update of false checks the session, and when the
 * check calls for it a login is started while the login store is idle (else the delegate is
 * reset); intents the screen receives are handed to [intentHandler] (dispatchIntent).
 */
abstract class AccountViewModel : ViewModel() {

    abstract val store: UpdateStore

    abstract val sessionChecker: SessionChecker

    abstract val loginManager: LoginManager

    abstract val delegate: Delegate

    abstract val intentHandler: IntentHandler

    /** Runs the login of the account. */
    abstract suspend fun startLogin()

    /** The account's updates: each value tells whether the account is being refreshed. */
    interface UpdateStore {
        fun updates(): Flow<Boolean>
    }

    /** Checks the account's session through its [repository]. */
    interface SessionChecker {
        val repository: SessionRepository
    }

    interface SessionRepository {
        suspend fun hasValidSession(): Boolean
    }

    /** The account's login: its [store] holds the login's status. */
    interface LoginManager {
        val store: LoginStore
    }

    interface LoginStore {
        val status: Status
    }

    /** The login's status: [flow]'s value is IdleState.INSTANCE while no login runs. */
    interface Status {
        val flow: StateFlow<Any?>
    }

    /** What the screen shows of the account; [reset] brings it back to its first state. */
    interface Delegate {
        fun reset(animate: Boolean)
    }

    /** Acts on an intent the screen receives; the second argument may be null. */
    interface IntentHandler {
        suspend fun handle(intent: Intent, extra: Any?)
    }
}
