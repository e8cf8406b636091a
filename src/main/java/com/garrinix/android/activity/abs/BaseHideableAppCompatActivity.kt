/*
 * Keeps a list of header views and animates them all together. setHeadersVisible either slides
 * every registered view back to its resting place at full opacity, or moves it up and fades it
 * out, over 300 ms. Only views registered before the call are affected.
 */
package com.garrinix.android.activity.abs

import android.view.View
import android.view.animation.DecelerateInterpolator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseHideableAppCompatActivity : Hilt_BaseHideableAppCompatActivity() {
    val hideableHeaderViews = mutableListOf<View>()

    fun setHeadersVisible(visible: Boolean) {
        for (view in hideableHeaderViews) {
            if (visible) {
                view.animate().translationY(0f)
                    .alpha(1f)
                    .setDuration(300)
                    .setInterpolator(DecelerateInterpolator())
            } else {
                // Translating by -bottom puts the view's bottom edge at the parent's top; for
                // example, a header whose bottom is 120 moves up by 120 and leaves the screen.
                view.animate().translationY(-view.bottom.toFloat())
                    .alpha(0f)
                    .setDuration(300)
                    .setInterpolator(DecelerateInterpolator())
            }
        }
    }

    fun registerHideableHeaderView(hideableHeaderView: View) {
        // The contains check keeps each view in the list only once, so registering it again does
        // not add it twice.
        if (!hideableHeaderViews.contains(hideableHeaderView)) {
            hideableHeaderViews.add(hideableHeaderView)
        }
    }

    fun unRegisterHideableHeaderView(hideableHeaderView: View) {
        if (hideableHeaderViews.contains(hideableHeaderView)) {
            hideableHeaderViews.remove(hideableHeaderView)
        }
    }
}
