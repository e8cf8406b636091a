/*
 * Tracks a get-started flow as a stack of screen entries, each a screen type plus a variable
 * index, kept in the SavedStateHandle along with the PIN flags. Callers pass a callback that tells
 * whether a screen can be shown. The first accepted entry is pushed, or FINISH is posted once the
 * sequence runs out. back() pops the top entry or, at the bottom of the stack, posts a forced-PIN
 * dialog or CANCEL through the action LiveData.
 */
package com.branerix.android.commonui.getstarted.viewmodels

import androidx.annotation.Keep
import java.util.Deque
import java.util.LinkedList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import unnamed.AsyncResult
import unnamed.GetStartedAction
import unnamed.GetStartedBackStackEntry
import unnamed.ScreenStep
import unnamed.ScreenType

@Keep
class CUIGetStartedViewModel(
    private val handle: SavedStateHandle,
    private val forcedPin: Boolean
): ViewModel() {

    companion object {
        private const val SCREEN_BACK_STACK = "Screen Back Stack"
        private const val CHECK_PIN = "Check PIN"
        private const val PIN_SET = "PIN Set"

        /**
         * Several screen types can share one step, as both PIN screens count as the data
         * protection step.
         */
        val screenTypeToStep = mapOf(
            ScreenType.NONE to ScreenStep.NONE,
            ScreenType.WHATS_NEW to ScreenStep.WHATS_NEW,
            ScreenType.INTRODUCTION to ScreenStep.INTRODUCTION,
            ScreenType.DATA_PROTECTION to ScreenStep.DATA_PROTECTION,
            ScreenType.PIN_CREATION to ScreenStep.DATA_PROTECTION,
            ScreenType.PIN_CONFIRMATION to ScreenStep.DATA_PROTECTION,
            ScreenType.DIAGNOSTICS to ScreenStep.DIAGNOSTICS,
            ScreenType.NOTIFICATION_PERMISSION to ScreenStep.NOTIFICATION_PERMISSION,
            ScreenType.CUSTOM_PERMISSION to ScreenStep.CUSTOM_PERMISSION,
            ScreenType.SERVER to ScreenStep.SERVER
        )

        /**
         * All screen types in step order, flattened from each step's screens; a type's position
         * here decides which type follows it.
         */
        val screenTypes = ScreenStep.values().flatMap { it.screens.toList() }

        // Screen types follow each other in the order of their steps
        private fun nextScreenType(screenType: ScreenType): ScreenType =
            screenTypes.getOrNull(screenTypes.indexOf(screenType) + 1) ?: ScreenType.NONE

        /**
         * Example: a variable-index type at index 2 yields the same type at index 3, while any
         * other type yields the following type at index 0.
         */
        private fun nextEntry(screenType: ScreenType, variableScreenIndex: Int): GetStartedBackStackEntry =
            if (screenType.hasVariableIndex) {
                GetStartedBackStackEntry(screenType, variableScreenIndex + 1)
            }
            else {
                GetStartedBackStackEntry(nextScreenType(screenType), 0)
            }
    }

    var checkPin: Boolean = handle[CHECK_PIN] ?: true
        set(value) {
            field = value
            handle[CHECK_PIN] = value
        }

    /**
     * The head of the deque is the current screen. A restored list fills the empty deque, and the
     * deque itself is then stored under the same key.
     */
    private val screenBackStack: Deque<GetStartedBackStackEntry> = LinkedList<GetStartedBackStackEntry>().apply {
        val restored = handle.get<List<GetStartedBackStackEntry>>(SCREEN_BACK_STACK)

        if (restored != null) {
            clear()
            addAll(restored)
        }

        handle[SCREEN_BACK_STACK] = this
    }

    private var pinSet: Boolean = handle[PIN_SET] ?: false
        set(value) {
            field = value
            handle[PIN_SET] = value
        }

    private val _action = MutableLiveData<AsyncResult<GetStartedAction>?>()
    val action: LiveData<AsyncResult<GetStartedAction>?> = _action

    /**
     * With fewer than two entries nothing is popped. The user is asked about the forced PIN only
     * when a PIN is required, none is set yet and checking is on; otherwise the flow is cancelled.
     */
    fun back() {
        val previous = previousScreenType

        val action = if(previous.isNotNone) {
            // Drop the current entry to return to the previous one
            screenBackStack.pop()
            GetStartedAction.POP_BACKSTACK
        }
        else {
            if(forcedPin && !pinSet && checkPin) {
                GetStartedAction.SHOW_PIN_FORCED_DIALOG
            }
            else {
                GetStartedAction.CANCEL
            }
        }

        _action.value = AsyncResult(action)
    }

    fun getCurrentScreenType() = screenBackStack.peek()?.screenType ?: ScreenType.NONE

    fun getCurrentVariableScreenIndex() = screenBackStack.peek()?.variableScreenIndex ?: 0

    /**
     * The entry just below the head; NONE when the stack holds fewer than two entries.
     */
    val previousScreenType get() = screenBackStack.takeIf { it.size > 1 }?.elementAt(1)?.screenType ?: ScreenType.NONE

    /**
     * Moving on from PIN creation marks the PIN as set, even when the flow then finishes. A NONE
     * entry is never pushed, so FINISH leaves the stack unchanged.
     */
    private fun pushScreenOrFinish(entry: GetStartedBackStackEntry) {
        val current = getCurrentScreenType()

        if (current == ScreenType.PIN_CREATION) {
            pinSet = true
        }

        if(entry.screenType == ScreenType.NONE) {
            _action.value = AsyncResult(GetStartedAction.FINISH)
        }
        else {
            screenBackStack.push(entry)
        }
    }

    /**
     * A rejected variable-index screen ends that type's run, and the loop continues with the next
     * type at index 0 rather than a higher index. If every later screen is rejected, next ends as
     * NONE and the flow finishes.
     */
    fun pushNextScreen(
        tryPushingScreen: (screenType: ScreenType, variableScreenIndex: Int) -> Boolean
    ) {
        var next = nextEntry(getCurrentScreenType(), getCurrentVariableScreenIndex())

        while(next.screenType != ScreenType.NONE) {
            val screenType = next.screenType
            val variableScreenIndex = next.variableScreenIndex

            if(tryPushingScreen(screenType, variableScreenIndex)) {
                break
            }

            if(screenType.hasVariableIndex) {
                next = GetStartedBackStackEntry(nextScreenType(screenType), 0)
            }
            else {
                next = GetStartedBackStackEntry(nextScreenType(screenType), 0)
            }
        }

        pushScreenOrFinish(next)
    }

    /**
     * Unlike pushNextScreen, this skips any further indexes of the current type and offers each
     * later type only at index 0.
     */
    fun pushNextStep(tryPushingScreen: (ScreenType, Int) -> Boolean) {
        var next = nextScreenType(getCurrentScreenType())

        while(next != ScreenType.NONE && !tryPushingScreen(next, 0)) {
            next = nextScreenType(next)
        }

        pushScreenOrFinish(GetStartedBackStackEntry(next, 0))
    }
}
