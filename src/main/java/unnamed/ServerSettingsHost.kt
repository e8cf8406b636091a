package unnamed

/**
 * The activity that hosts the server settings screens, as the screens call it.
 */
interface ServerSettingsHost {

    /**
     * An app's own add-server action (CUIServerSettingsConfiguration.customAddServerActions) was
     * chosen; [onFinished] closes the picker.
     */
    fun onCustomAction(actionId: Int, onFinished: () -> Unit)
}
