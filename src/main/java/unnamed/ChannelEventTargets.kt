package unnamed

import kotlinx.coroutines.channels.SendChannel

/*
 * The screens' event channels that a CoroutineStateMachine forwards a collected flow into: each
 * value the flow emits is sent to the target's [events] channel (variants 8, 12, 14, 16, 17, 22,
 * 24, 25, 27, 28 and the default one); the screen reads the channel as a flow. Every variant's
 * target has this one shape; the names are the ones each variant casts to.
 */
interface ChannelEventTarget {
    val events: SendChannel<Any?>
}

typealias DataEventSource = ChannelEventTarget // variant 8
typealias DataEventHub = ChannelEventTarget // variant 12
typealias ConnectionEventSource = ChannelEventTarget // variant 14
typealias MessageSource = ChannelEventTarget // variant 16
typealias MessageHub = ChannelEventTarget // variant 17
typealias MessageRelay = ChannelEventTarget // variant 22
typealias MessageBoard = ChannelEventTarget // variant 24
typealias MessageCenter = ChannelEventTarget // variant 25
typealias ScreenEventSource = ChannelEventTarget // variant 27
typealias ScreenEventHub = ChannelEventTarget // variant 28
typealias ScreenEventRelay = ChannelEventTarget // the default variant
