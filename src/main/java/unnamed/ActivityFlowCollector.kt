package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun collectActivityFlow(flow: Flow<Any?>, activity: AppCompatActivity, items: List<*>, view: View, callback: SettingsBuilder3) {
    val componentActivity: ComponentActivity = activity
    val state = Lifecycle.State.STARTED
    // The flow is collected while the activity's lifecycle is at least STARTED; its items reach
    // MultiplexCollector with kind 1.
    val lifecycleFlow = flow.flowWithLifecycle(componentActivity.lifecycle, state)
    val handler = ActivityViewHandler(componentActivity, view, callback, 0)
    // The screens name the actions they ignore as MdmAction objects; the view model's events
    // carry them as keys (KeyedEvent), which MultiplexCollector compares.
    val ignoredKeys = items.map { if (it === ForcePinMdmAction) KeyedEvent.SHOW_FORCE_PIN else it }
    lifecycleFlow.collect(MultiplexCollector(1, handler, ignoredKeys))
}

/**
 * The screen's collection of the MDM actions (SwitchableDelegate.bindMdmViewModel launches it in
 * the activity's lifecycle scope).
 */
class ActivityFlowCollector(
    private val mdmActionFlow: Flow<Any?>,
    private val activity: AppCompatActivity,
    private val ignoredMdmActions: List<*>,
    private val content: View,
    private val getPinScreenConfigUseCase: SettingsBuilder3,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectActivityFlow(mdmActionFlow, activity, ignoredMdmActions, content, getPinScreenConfigUseCase)
    }
}
