/*
 * Passes each value from an upstream flow to the collector held in delegate, changing or dropping
 * it first, with tag choosing the behaviour and data holding its input. With tag 0 it emits
 * whether a PIN exists, with tag 1 it drops keyed events whose key is excluded, and with tag 3 it
 * maps sync items.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import com.branerix.android.appcore.model.serversettings.AcIServer
import java.util.ArrayList
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Flow collector whose behaviour is selected by [tag].
 */
class MultiplexCollector(
    @JvmField val tag: Int,
    @JvmField val delegate: Any?,
    @JvmField val data: Any?
): FlowCollector<Any?> {

    /**
     * A tag other than 0, 1 or 3 emits nothing, so the value is dropped.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                // A null server gives false without reading the PIN repository.
                val server = value as AcIServer?
                val hasPin = if (server != null) {
                    // data is the view model's DelegatingAdapter whose target holds the current
                    // user's PIN repository.
                    ((data as DelegatingAdapter).target as PinRepositoryHolder).pinRepository.hasPin()
                } else {
                    false
                }

                (delegate as FlowCollector<Any?>).emit(hasPin)
            }
            1 -> {
                val event = value as KeyedEvent
                // A null list excludes nothing, so every event is forwarded.
                val excludedKeys = data as List<*>?
                // Values whose key is excluded are not forwarded
                if (excludedKeys == null || !excludedKeys.contains(event.key)) {
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                // A null item is emitted downstream as null rather than mapped.
                val item = value as SyncItem?
                val mapped = if (item != null) ItemMappers.DEFAULT.map(item) else null
                (delegate as FlowCollector<Any?>).emit(mapped)
            }
        }
    }

}
