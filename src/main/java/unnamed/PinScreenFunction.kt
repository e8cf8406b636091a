package unnamed

/**
 * The PIN view model's derived values, chosen by [kind]: 0 gives the title for a mode, 1 and 2
 * recount the dots shown, 3 rechecks whether a custom PIN may be submitted, 4 shows the choice of
 * PIN kind only while a new PIN is set on a screen that allows it.
 */
class PinScreenFunction(private val viewModel: PinScreenViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val titleRes = viewModel.getSettings().titleRes
                return when (value as SettingsMode) {
                    SettingsMode.SETTING_NEW -> R.string.cui_pin_set_title
                    SettingsMode.REPEAT_PREVIOUS -> R.string.cui_pin_repeat_title
                    SettingsMode.VERIFY_OLD -> R.string.cui_pin_verify_old_title
                    SettingsMode.VERIFICATION, SettingsMode.REMOVING_PIN -> if (titleRes != 0) titleRes else R.string.cui_pin_title
                }
            }
            1, 2 -> viewModel.updateAttemptsLabel()
            3 -> viewModel.updatePinValidity()
            else -> viewModel.pinSetLiveData.value =
                value == SettingsMode.SETTING_NEW && viewModel.getSettings().selectable
        }
        return Unit
    }
}
