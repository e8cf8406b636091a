/*
 * Routes clicks from the PIN screen by a fixed kind code to the biometric prompt, a keypad key,
 * cancel, the mode menu or submit. Keypad presses replace the view model's entered PIN with a new
 * array, then refresh validity, emit PinEntryChanged and redraw the dots. In fixed-length mode a
 * digit press submits by itself once the length required by the current PIN state is reached.
 */
package unnamed

import android.view.SoundEffectConstants
import android.view.View
import android.widget.PopupMenu
import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment

class PinKeypadClickListener(val fragment: CUIPINScreenFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.showBiometricPrompt()
            1 -> {
                val vm = fragment.viewModel
                // A wiped-out keypad ignores every press, even the click sound.
                if (vm.wipedOut) return
                // Each key view carries its NumberItemHolder as the tag, and any other tag makes
                // this cast throw.
                val tag = v.tag as NumberItemHolder
                val code = tag.code
                v.playSoundEffect(SoundEffectConstants.CLICK)
                when (code.ordinal) {
                    // This key only plays the click sound.
                    9 -> {}
                    // deletes the last entered digit
                    11 -> {
                        if (!vm.busy && !vm.wipedOut) {
                            val enteredPin = vm.currentPinHolder
                            val chars = enteredPin.value
                            if (chars.isNotEmpty()) {
                                enteredPin.set(chars.copyOf(chars.size - 1))
                            }
                            vm.updatePinValidity()
                            vm.eventLiveData.value = PinEntryChanged
                        }
                        // Dots are redrawn even when busy skipped the deletion.
                        fragment.updatePinDots()
                    }
                    else -> {
                        val digit = code.value
                        if (digit != null && !vm.busy && !vm.wipedOut) {
                            val enteredPin = vm.currentPinHolder
                            // Custom mode takes any length; otherwise entry stops at six, so a
                            // seventh press changes nothing but still reaches the submit check.
                            if (vm.customPinModeLiveData.value == true || enteredPin.value.size < 6) {
                                val chars = enteredPin.value
                                val newChars = chars.copyOf(chars.size + 1)
                                newChars[newChars.size - 1] = digit
                                enteredPin.set(newChars)
                                vm.updatePinValidity()
                                vm.eventLiveData.value = PinEntryChanged
                            }
                            // with a fixed length the PIN is submitted as soon as it is complete
                            if (vm.customPinModeLiveData.value != true) {
                                val mode = requireNotNull(vm.pinStateLiveData.value) { "Required value was null" }
                                when (mode.ordinal) {
                                    // State 0 submits once the minimum length is reached, state 1
                                    // once the length matches the first entry, and states 2 to 4
                                    // once it equals the configured length, where 0 means 4: a
                                    // configured length of 6 needs six digits.
                                    0 -> if (enteredPin.value.size < vm.minPinLength) return
                                    1 -> if (vm.firstPinHolder.value.size != enteredPin.value.size) return
                                    2, 3, 4 -> {
                                        val length = enteredPin.value.size
                                        val configured = vm.getPinScreenClient().getPinLength()
                                        if (length != (if (configured != 0) configured else 4)) return
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                vm.onPinSubmitted()
                            }
                        }
                    }
                }
            }
            2 -> fragment.onCancelButtonClicked()
            3 -> {
                val context = fragment.requireContext()
                val popupMenu = PopupMenu(context, fragment.pinOptionsBtn)
                // Choices in the mode menu go to a PinModeMenuListener for this fragment.
                popupMenu.setOnMenuItemClickListener(PinModeMenuListener(fragment))
                popupMenu.inflate(R.menu.cui_select_pin_mode_menu)
                popupMenu.show()
            }
            else -> fragment.viewModel.onPinSubmitted()
        }
    }
}
