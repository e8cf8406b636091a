package com.branerix.android.commonui.core.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.AdapterView
import android.widget.Filterable
import android.widget.ListAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import unnamed.ResourceStyleable
import unnamed.SelectableAdapter
import unnamed.ThemeAttrs

/**
 * Material-style spinner built on an [AppCompatAutoCompleteTextView] that ignores key input.
 */
class CUIMaterialSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = ThemeAttrs.autoCompleteTextViewStyle) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    /**
     * Text to display when no options are selected.
     */
    var emptyText: CharSequence? = null
        set(value) {
            field = value
            updateText()
        }

    /**
     * Starts at 0, so the first adapter item is shown until something else is chosen.
     */
    private var _selectedPosition: Int = 0

    /**
     * The position of the currently selected item. Setting it updates the displayed text.
     */
    var selectedPosition: Int
        get() = _selectedPosition
        set(value) {
            // Listeners are notified even if the value is unchanged; a position at or past the
            // adapter's count shows emptyText.
            notifySelectionChanged(value)
            updateText()
        }

    private val selectionListeners = mutableSetOf<(Int) -> Unit>()
    private var itemClickListener: AdapterView.OnItemClickListener? = null
    private var adapterSelectionBinder: ((Int) -> Unit)? = null

    init {
        // Registered on super because this class's override only stores the caller's listener; the
        // selection is updated before that listener runs.
        super.setOnItemClickListener { parent, view, position: Int, id: Long ->
            notifySelectionChanged(position)
            itemClickListener?.onItemClick(parent, view, position, id)
        }

        // With no input type and every key swallowed by onKeyDown, the text changes only through
        // selection.
        inputType = 0
        val typedArray = context.obtainStyledAttributes(attrs, ResourceStyleable.CUIMaterialSpinner, defStyleAttr, 0)
        emptyText = typedArray.getText(ResourceStyleable.CUIMaterialSpinner_emptyText)
        typedArray.recycle()
    }

    private fun notifySelectionChanged(newSelectedPosition: Int) {
        _selectedPosition = newSelectedPosition
        for (listener in selectionListeners) {
            listener(_selectedPosition)
        }
    }

    private fun updateText() {
        // Without an adapter the text is left unchanged.
        adapter?.let { adapter ->
            if (adapter.count > selectedPosition) {
                // false suppresses filtering, so the dropdown keeps all items; a null item falls
                // back to emptyText.
                setText(adapter.getItem(selectedPosition)?.toString() ?: emptyText, false)
            } else {
                setText(emptyText, false)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }

    /**
     * Stores [l] to be notified after the selected position has been updated by a click.
     */
    override fun setOnItemClickListener(l: AdapterView.OnItemClickListener?) {
        itemClickListener = l
    }

    override fun <T> setAdapter(adapter: T) where T : ListAdapter?, T : Filterable? {
        super.setAdapter(adapter)
        // Runs after super so the count and items come from the new adapter.
        updateText()
        adapterSelectionBinder?.let { selectionListeners.remove(it) }
        adapterSelectionBinder = null
        if (adapter is SelectableAdapter) {
            // A bound setter, so later selections are written into this adapter's
            // selectedItemPosition.
            val binder = (adapter::selectedItemPosition)::set

            //Update the adapter's selected position when the selection changes
            selectionListeners.add(binder)
            adapterSelectionBinder = binder

            //Trigger listener to make sure we have set the initial value
            binder.invoke(selectedPosition)
        }
    }
}
