package com.garrinix.android.phan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * The dashlet actions as a fan over the page: a hub button and the action buttons around it. A
 * tap on an action goes to the click listener with its position; a tap on the hub closes the
 * menu. The visibility listener is told when the menu opens or closes.
 */
class PhanMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Told the position of the action tapped. */
    fun interface PhanMenuClickListener {
        fun onPhanMenuItemClicked(position: Int)
    }

    /** Told whether the menu shows. */
    fun interface VisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    private val items = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var clickListener: PhanMenuClickListener? = null
    private var visibilityListener: VisibilityListener? = null

    init {
        visibility = View.GONE
        addView(items, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
    }

    fun setPhanMenuClickListener(listener: PhanMenuClickListener?) {
        clickListener = listener
    }

    fun setVisibilityListener(listener: VisibilityListener?) {
        visibilityListener = listener
    }

    /** Takes the buttons out. */
    fun reset() {
        items.removeAllViews()
    }

    /** The hub and the action buttons, in order. */
    fun addMenuItem(hub: View, actions: List<View>) {
        hub.setOnClickListener { hideMenuItems() }
        items.addView(hub)
        actions.forEachIndexed { position, action ->
            action.setOnClickListener {
                hideMenuItems()
                clickListener?.onPhanMenuItemClicked(position)
            }
            items.addView(action)
        }
    }

    fun showMenuItems() {
        visibility = View.VISIBLE
        visibilityListener?.onVisibilityChanged(true)
    }

    fun hideMenuItems() {
        visibility = View.GONE
        visibilityListener?.onVisibilityChanged(false)
    }
}
