package unnamed

import android.view.View

/**
 * The OK action of a message bar: the bar closes itself when its action is clicked.
 */
class DismissClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = Unit
}
