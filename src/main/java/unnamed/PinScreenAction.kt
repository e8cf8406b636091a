package unnamed

import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment

/**
 * What the PIN view model does once a PIN was submitted, chosen by [kind]: 4 checks the PIN
 * with the listener; 0 counts a wrong PIN, 5 takes a new PIN and asks for it again, 3 hands on a
 * new PIN entered twice, 2 starts over when the two entries differ, 1 ends a confirmed removal.
 * All but 4 run after a short pause and clear the busy flag.
 */
class PinScreenAction(private val viewModel: PinScreenViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val vm = viewModel
        val events = vm.eventLiveData
        when (kind) {
            4 -> {
                val fragment = vm.hostReference?.get() as CUIPINScreenFragment?
                    ?: return false
                return vm.getPinScreenClient().isPinValid(fragment, vm.currentPinHolder.get())
            }
            0 -> vm.handleFailedAttempt(false)
            5 -> {
                vm.pinStateLiveData.value = SettingsMode.REPEAT_PREVIOUS
                // The buffer now also serves as the first entry, so a new array starts the second.
                vm.currentPinHolder.set(CharArray(0))
                events.value = PinEntryChanged
                vm.busy = false
            }
            3 -> {
                val pin = vm.firstPinHolder.get().copyOf()
                events.value = PinEnteredEvent(pin)
                vm.firstPinHolder.set(CharArray(0))
                vm.clearPinEntry()
                vm.busy = false
                events.value = ExitEvent
            }
            2 -> {
                events.value = ToastResEvent(R.string.cui_pin_mismatch)
                vm.pinStateLiveData.value = SettingsMode.SETTING_NEW
                vm.clearPinEntry()
                vm.busy = false
            }
            else -> {
                vm.setUnsuccessfulAttempts(0)
                events.value = PinConfirmedEvent
                vm.clearPinEntry()
                vm.busy = false
                events.value = ExitEvent
            }
        }
        return Unit
    }
}
