package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment

/**
 * The PIN screen shown as a dialog over the current screen ("pin_dialog"): it holds a
 * [PinScreenFragment] with the same arguments. [cancellable] lets the user close it without the
 * PIN; [resultListener] hears whether it closed after the PIN was entered.
 */
class PinFragment : DialogFragment() {
    var resultListener: ((Boolean) -> Unit)? = null

    var cancellable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) isCancelable = cancellable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(requireContext()).apply { id = R.id.fragment_wrapper }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val screen = PinScreenFragment()
            screen.arguments = arguments
            childFragmentManager.beginTransaction().add(R.id.fragment_wrapper, screen, "CUIPINScreenFragment").commit()
        }
    }

    /**
     * Closes the dialog; [entered] tells the listener whether the PIN was entered.
     */
    fun close(entered: Boolean) {
        resultListener?.invoke(entered)
        dismiss()
    }
}
