package com.branerix.android.commonui.getstarted.viewmodels

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.GetStartedAction
import unnamed.ScreenType

/**
 * The order of the get-started screens: a step whose screen cannot be shown is passed over
 * (also What's New when there are no pages), the end of the flow finishes it, and back on the
 * first screen cancels unless a PIN is forced and not set yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CUIGetStartedViewModelTest {

    @Test
    fun screensFollowTheirStepsAndSkipWhatCannotBeShown() {
        val viewModel = CUIGetStartedViewModel(SavedStateHandle(), false)
        val offered = mutableListOf<Pair<ScreenType, Int>>()
        val shown = setOf(ScreenType.INTRODUCTION, ScreenType.DIAGNOSTICS)
        val push = { type: ScreenType, index: Int -> offered += type to index; type in shown }

        viewModel.pushNextScreen(push)
        assertEquals(ScreenType.INTRODUCTION, viewModel.getCurrentScreenType())
        assertEquals(listOf(ScreenType.WHATS_NEW to 0, ScreenType.INTRODUCTION to 0), offered)

        viewModel.pushNextScreen(push)
        assertEquals(ScreenType.DIAGNOSTICS, viewModel.getCurrentScreenType())

        viewModel.pushNextScreen(push)
        assertEquals(GetStartedAction.FINISH, viewModel.action.value?.getContentIfNotHandled())

        viewModel.back()
        assertEquals(GetStartedAction.POP_BACKSTACK, viewModel.action.value?.getContentIfNotHandled())
        assertEquals(ScreenType.INTRODUCTION, viewModel.getCurrentScreenType())
    }

    @Test
    fun backOnTheFirstScreenCancelsUnlessTheForcedPinIsMissing() {
        val forced = CUIGetStartedViewModel(SavedStateHandle(), true)
        forced.pushNextScreen { type, _ -> type == ScreenType.INTRODUCTION }
        forced.back()
        assertEquals(GetStartedAction.SHOW_PIN_FORCED_DIALOG, forced.action.value?.getContentIfNotHandled())

        val free = CUIGetStartedViewModel(SavedStateHandle(), false)
        free.pushNextScreen { type, _ -> type == ScreenType.INTRODUCTION }
        free.back()
        assertEquals(GetStartedAction.CANCEL, free.action.value?.getContentIfNotHandled())
    }
}
