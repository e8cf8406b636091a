package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

object ViewTouchUtils {
    /**
     * Calls [onTap] with the touch of each single tap on [view].
     */
    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun setOnTap(view: View, context: Context, onTap: (MotionEvent) -> Any?) {
        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(event: MotionEvent): Boolean = true

            override fun onSingleTapUp(event: MotionEvent): Boolean {
                onTap(event)
                return true
            }
        })
        view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }
}
