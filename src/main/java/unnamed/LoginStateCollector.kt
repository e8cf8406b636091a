/*
 * Collects the login view model's state through FlowLifecycle.withLifecycle with STARTED as the
 * minimum state, and hands each value to a LoginStateHandler built on the same view model holder.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ComponentActivity

class LoginStateCollector(
    private val viewModelHolder: LoginViewModelHolder,
    private val activity: AppCompatActivity
) {
    suspend fun run() {
        val loginVm: LoginViewModel4 = viewModelHolder.loginVm
        val componentActivity: ComponentActivity = activity
        val minState = LifecycleState.STARTED

        Collector.collectEach(FlowLifecycle.withLifecycle(
            loginVm.loginState,
            componentActivity.X,
            minState
        ), LoginStateHandler(viewModelHolder, null))
    }
}
