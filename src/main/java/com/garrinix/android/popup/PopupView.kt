package com.garrinix.android.popup

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The app's popups: a [BubbleView] shown over a screen next to the view it points at.
 */
class PopupView {

    /**
     * The popup bubble. It is added to a parent over the screen; [dismiss] takes it away again,
     * and a click on it does so when [dismissOnClick] is set (ClickDispatcher kind 14).
     */
    class BubbleView(context: Context, @JvmField val dismissOnClick: Boolean) : FrameLayout(context) {

        fun dismiss() {
            (parent as? ViewGroup)?.removeView(this)
        }
    }
}
