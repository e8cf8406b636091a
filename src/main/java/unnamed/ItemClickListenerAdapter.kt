package unnamed

import android.view.View
import android.widget.AdapterView
import androidx.databinding.InverseBindingListener

/**
 * Item clicks of an adapter view (kind 1: a bound spinner's pick) tell the binding's inverse
 * listener, which writes the new selection back into the view model.
 */
class ItemClickListenerAdapter(private val listener: InverseBindingListener, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        listener.onChange()
    }
}
