package unnamed

import kotlinx.coroutines.channels.SendChannel

/*
 * The screens' event channels that a CoroutineStateMachine forwards a collected flow into: each
 * value the flow emits is sent to the target's [events] channel (variants 8, 12, 14, 16, 17, 22,
 * 24, 25, 27, 28 and the default one); the screen reads the channel as a flow.
 */

/** Variant 8's target. */
interface DataEventSource {
    val events: SendChannel<Any?>
}

/** Variant 12's target. */
interface DataEventHub {
    val events: SendChannel<Any?>
}

/** Variant 14's target. */
interface ConnectionEventSource {
    val events: SendChannel<Any?>
}

/** Variant 16's target. */
interface MessageSource {
    val events: SendChannel<Any?>
}

/** Variant 17's target. */
interface MessageHub {
    val events: SendChannel<Any?>
}

/** Variant 22's target. */
interface MessageRelay {
    val events: SendChannel<Any?>
}

/** Variant 24's target. */
interface MessageBoard {
    val events: SendChannel<Any?>
}

/** Variant 25's target. */
interface MessageCenter {
    val events: SendChannel<Any?>
}

/** Variant 27's target. */
interface ScreenEventSource {
    val events: SendChannel<Any?>
}

/** Variant 28's target. */
interface ScreenEventHub {
    val events: SendChannel<Any?>
}

/** The default variant's target. */
interface ScreenEventRelay {
    val events: SendChannel<Any?>
}
