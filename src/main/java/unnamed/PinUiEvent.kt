package unnamed

/**
 * What the PIN screen's view model asks its screen to do, one event at a time (delivered once,
 * wrapped in [AsyncResult]).
 */
sealed class PinUiEvent

/** The screen is done: it closes. */
object ExitEvent : PinUiEvent()

/** The user asked to leave the screen. */
object CancelEvent : PinUiEvent()

/** The count of wrong attempts changed: it goes out as a local broadcast. */
object AttemptCounterUpdatedEvent : PinUiEvent()

object OptionsRequestedEvent : PinUiEvent()

object ForgotPinEvent : PinUiEvent()

object LogoutEvent : PinUiEvent()

/** The PIN entered so far changed: the dots are drawn again. */
object PinEntryChanged : PinUiEvent()

/** A wrong attempt is over: the title gets its colour back at once. */
object ResetPinErrorEvent : PinUiEvent()

/** The PIN was confirmed: the listener hears of it. */
object PinConfirmedEvent : PinUiEvent()

class ToastResEvent(@JvmField val messageRes: Int) : PinUiEvent()

class ToastTextEvent(@JvmField val message: String) : PinUiEvent()

/** A wrong PIN: the screen shakes, [hideMessage] leaves out the "wrong PIN" text. */
class WrongPinEvent(@JvmField val hideMessage: Boolean) : PinUiEvent()

/** A new PIN was entered twice: the listener keeps it. */
class PinEnteredEvent(@JvmField val pin: CharArray) : PinUiEvent()

/** The wrong attempts so far, or null when their number is not limited. */
class AttemptCountEvent(@JvmField val attempts: Int?) : PinUiEvent()
