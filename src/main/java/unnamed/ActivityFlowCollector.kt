package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ComponentActivity

suspend fun collectActivityFlow(flow: hE1, activity: AppCompatActivity, items: List<*>, view: View, callback: v3) {
    val componentActivity: ComponentActivity = activity
    val state = VT0.STARTED
    // zA2.a receives the activity's X with STARTED before items reach MultiplexCollector with kind
    // 1.
    val lifecycleFlow = zA2.a(flow, componentActivity.X, state)
    val handler = ActivityViewHandler(componentActivity, view, callback, 0)
    lifecycleFlow.b(MultiplexCollector(1, handler, items))
}
