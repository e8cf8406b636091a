/*
 * Calls the holder's a0.a with the velocity first and Velocity.Zero second when reverse is set,
 * otherwise the other way round.
 */
package unnamed

import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.viewinterop.AndroidViewHolder

internal suspend fun AndroidViewHolderFlingJob(reverse: Boolean, vh: AndroidViewHolder, velocity: Velocity) {
    if (reverse) {
        vh.a0.a(velocity, Velocity.Zero)
    } else {
        vh.a0.a(Velocity.Zero, velocity)
    }
}
