/*
 * Waits for the pointer's up event in the main pass. If one arrives, it is consumed and onReleased
 * is launched in scope2. Otherwise onCancelled is launched and future gets the PackedOffset of
 * compute's PointerChange position.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun DensityDelegatingScope.awaitAndNotify(scope2:CoroutineScope,future:(PackedOffset)->Unit,compute:LoadPhase,callback:PressIndicator){
        val up = waitForUp(PointerPass.Main)
        if (up != null) {
            up.consume()
            scope2.launch { callback.onReleased() }
            // the released branch always ends by throwing
            throw NullPointerException()
        }
        scope2.launch { callback.onCancelled() }
        future(PackedOffset((compute.value as PointerChange).position))
    }
