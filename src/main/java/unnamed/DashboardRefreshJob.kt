/*
 * Handles one press gesture on a pointer-input scope: it resets dashboardId, waits for the first
 * down, starts the press action, and on release calls callback with the up position. Every call on
 * dashboardId is launched in scope rather than awaited, so that work runs alongside pointer
 * tracking.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DashboardRefreshJob(
    private val scope: CoroutineScope,
    private val action: suspend PressGestureScope.(Offset) -> Unit,
    private val callback: (Offset) -> Unit,
    private val dashboardId: hh1
) {
    /**
     * Must be called from a pointer-input block; each call covers one sequence from down to up or
     * cancellation.
     */
    suspend fun AwaitPointerEventScope.run() {
        scope.launch {
            dashboardId.reset()
        }

        val down = awaitFirstDown()
        down.consume()

        // The press handler only runs when one other than the default was supplied
        if (action !== OO1.a) {
            scope.launch {
                dashboardId.action(down.position)
            }
        }

        // A null result means the gesture was cancelled, so cancel is launched instead of release
        // and callback is never called.
        waitForUpOrCancellation(PointerEventPass.Main)
            ?.let { up ->
                up.consume()
                scope.launch {
                    dashboardId.release()
                }
                callback(up.position)
            }
            ?: run {
                scope.launch {
                    dashboardId.cancel()
                }
            }
    }
}
