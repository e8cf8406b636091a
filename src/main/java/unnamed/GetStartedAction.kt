package unnamed

/**
 * What the get-started activity does next, sent by its view model.
 */
enum class GetStartedAction {
    POP_BACKSTACK,
    SHOW_PIN_FORCED_DIALOG,
    CANCEL,
    FINISH
}
