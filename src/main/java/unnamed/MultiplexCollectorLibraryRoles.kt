package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import java.util.ArrayList
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * Library code that R8 merged into MultiplexCollector, parked here so that the app class builds
 * without it: the collectors of kotlinx.coroutines' catch, takeWhile, first and onEach operators
 * (their AbortFlowException is internal), Compose's interaction collectors (ripple, state layer,
 * pressed and focused state: internal), SlidingPaneLayout's folding feature filter, Firebase
 * sessions' preferences mapping and an item differ. Only the library copies that are left out of
 * the build create these tags.
 */

fun MultiplexCollector(delegate: FlowCollector<Any?>, action: suspend (Any?) -> Unit): MultiplexCollector = MultiplexCollector(7, delegate, action)

fun MultiplexCollector(predicate: suspend (Any?) -> Boolean, delegate: FlowCollector<Any?>): MultiplexCollector = MultiplexCollector(5, delegate, predicate)

/**
 * This sets tag 6, and the argument order differs: the predicate goes in delegate and the
 * result ref goes in data.
 */
fun MultiplexCollector(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>): MultiplexCollector = MultiplexCollector(6, predicate, result)

internal suspend fun MultiplexCollector.emitLibraryTag(value: Any?) {
    when (tag) {
            2 -> {
                applyItemDiff(value as Array<SyncItem>)
            }
            4 -> {
                try {
                    (delegate as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (data as Ref.ObjectRef<Any?>).element = e
                    // The error is recorded and then rethrown, so the downstream failure still
                    // propagates to the caller.
                    throw e
                }
            }
            5 -> {
                if ((data as suspend (Any?) -> Boolean)(value)) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    // The first value that fails the predicate stops collection by throwing, so
                    // nothing after it is forwarded.
                    throw q(this)
                }
            }
            6 -> {
                if ((delegate as suspend (Any?) -> Boolean)(value)) {
                    (data as Ref.ObjectRef<Any?>).element = value
                    // The first matching value is stored, then the throw stops collection; values
                    // that do not match are ignored.
                    throw q(this)
                }
            }
            // The action runs before forwarding, so if the action throws, the value is never
            // emitted.
            7 -> {
                (data as suspend (Any?) -> Unit)(value)
                (delegate as FlowCollector<Any?>).emit(value)
            }
            8 -> {
                val interaction = value as Interaction
                val interactions = delegate as ArrayList<Interaction>
                if (interaction is Yv0) {
                    interactions.add(interaction)
                } else if (interaction is Zv0) {
                    // Removing an interaction that was never added leaves the list unchanged.
                    interactions.remove(interaction.a)
                }
                (data as MutableState<Boolean>).value = interactions.isNotEmpty()
            }
            9 -> {
                // Nothing is emitted when no item qualifies.
                val state = (value as ItemList).items
                    .firstOrNull { it is LeftPaneState } as? LeftPaneState
                    ?: return
                (delegate as FlowCollector<Any?>).emit(state)
            }
            10 -> {
                val interaction = value as Interaction
                val instance = delegate as gk
                if (interaction is PressInteraction.Press) {
                    var container: RippleContainer? = instance.e0
                    // The container is created once and reused through e0.
                    if (container == null) {
                        container = rv1.a(instance.d0)
                        instance.e0 = container
                    }
                    val view: RippleHostView = container.getRippleHostView(instance)
                    view.addRipple(
                        interaction,
                        instance.Z,
                        instance.h0,
                        instance.i0,
                        instance.b0.value,
                        instance.c0.value.d,
                        instance.j0,
                    )
                    // The view is kept so a later Release or Cancel can remove this ripple;
                    // without an earlier press, f0 may be null and nothing is removed.
                    instance.f0.value = view
                } else if (interaction is PressInteraction.Release) {
                    instance.f0.value?.removeRipple()
                } else if (interaction is PressInteraction.Cancel) {
                    instance.f0.value?.removeRipple()
                } else {
                    instance.Y.f(interaction, data as CoroutineScope)
                }
            }
            11 -> {
                val interaction = value as Interaction
                val node = delegate as mv1
                if (interaction is PressInteraction) {
                    if (node.s0) {
                        node.G0(interaction)
                    } else {
                        node.t0.a(interaction)
                    }
                } else {
                    var stateLayer = node.p0
                    // The state layer is created lazily once and cached in p0.
                    if (stateLayer == null) {
                        stateLayer = NX(node.o0, node.l0)
                        Nz2.a(node)
                        node.p0 = stateLayer
                    }
                    stateLayer.f(interaction, data as CoroutineScope)
                }
            }
            12 -> {
                val target = value as Offset
                val animatable = delegate as Animatable<Offset, *>
                // A vertical jump between two known positions is animated, anything else snaps
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (data as CoroutineScope).launch {
                        animatable.animateTo(target)
                    }
                } else {
                    // snapTo suspends this collector, whereas animateTo runs in the launched
                    // coroutine, so emit returns at once.
                    animatable.snapTo(target)
                }
            }
            13 -> {
                val preferences = value as Preferences
                (delegate as FlowCollector<Any?>)
                    .emit(StoredValue(preferences[PreferenceKeys.STORED_VALUE]))
            }
            14 -> {
                val interaction = value as Interaction
                val pressCount = delegate as Ref.IntRef
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                }
                // For example, Press, Press, Release leaves 1, so the state is pressed; unmatched
                // releases can push the count below zero.
                val pressed = pressCount.element > 0
                val node = data as cS1
                // Only a change updates m0 and calls ZC2.a.
                if (node.m0 != pressed) {
                    node.m0 = pressed
                    ZC2.a(node)
                }
            }
            else -> {
                (delegate as ValueHandler).handle(data as HandlerTarget, value as HandledValue)
            }
    }
}

/**
 * For example, previous [A, B, C] and new [B, C, D] give removed [A]; previous items that
 * compare equal under the differ's comparator are kept only once.
 */
suspend fun MultiplexCollector.applyItemDiff(items: Array<SyncItem>) {
    val sync = delegate as ItemSync
    val itemsRef = data as Ref.ObjectRef<Array<SyncItem>>
    val previousItems = itemsRef.element

    // Compute the diff: previous items not found in the new array
    val remaining = TreeSet(sync.differ.comparator)
    previousItems.toCollection(remaining)
    remaining.removeAll(items.asList())
    // An empty diff becomes null, so no context switch happens.
    val removed = remaining.toList().ifEmpty { null }
    // Remove data that no longer exists in the new array
    if (removed != null) {
        // The stored array changes only after removal finishes, so if removeItems throws, the
        // next diff still compares against the old array.
        withContext(sync.context) {
            sync.removeItems(removed)
        }
    }
    // Remember the new array for the next diff
    itemsRef.element = items
}
