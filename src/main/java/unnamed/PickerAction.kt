package unnamed

import java.io.Serializable

/**
 * One choice of an action picker: its id (reported when chosen), its text and its icon.
 */
interface PickerAction {
    val id: Int
    val title: Int
    val icon: Int
}

/**
 * A picker choice the screen itself offers.
 */
data class SimplePickerAction(override val id: Int, override val title: Int, override val icon: Int) : PickerAction

/**
 * A choice an app adds to the add-server picker (CUIServerSettingsConfiguration.customAddServerActions);
 * choosing it calls the server settings host's onCustomAction with [id].
 */
data class CustomAddServerAction(override val id: Int, override val title: Int, override val icon: Int) : PickerAction, Serializable
