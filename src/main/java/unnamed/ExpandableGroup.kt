package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.R

/**
 * An editable list (the bookmarks of a dashboard, for instance): its entries from the arguments
 * ("extra_list_items"), picked with a tap, or in edit mode ticked for deletion and renamed with a
 * long tap. Names are checked as they are typed ([validator]); unless duplicates are allowed
 * ([allowExisting]) a name may not be one the list has.
 */
class ExpandableGroup : Fragment() {

    lateinit var adapter: ExpandableAdapter

    @JvmField
    var callback: ExpandCallback? = null

    /** The add dialog's title, message, positive and negative button texts. */
    var addItemDialogDetails: Array<String?> = arrayOfNulls(4)

    @JvmField
    var allowExisting = false

    @JvmField
    val validator = Validator()

    private var noItemsMessage: String? = null
    private lateinit var emptyView: TextView

    /** Whether entries are being ticked (edit mode). */
    val isSelecting: Boolean
        get() = this::adapter.isInitialized && adapter.mode == ListMode.EDIT

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? ExpandCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        val items = BundleCompat.getParcelableArrayList(args, "extra_list_items", ExpandableChild::class.java) ?: ArrayList()
        allowExisting = args.getBoolean("extra_allow_duplicate_names", false)
        noItemsMessage = args.getString("extra_no_items_error_message")
        args.getStringArray("extra_add_item_dialog_details")?.let { details ->
            for (index in 0 until Math.min(details.size, 4)) {
                addItemDialogDetails[index] = details[index]
            }
        }
        adapter = ExpandableAdapter(this, items, args.getInt("extra_list_item_icon_res_id", -1))
        validator.rejectedMessage = getString(R.string.name_rejected)
        validator.unacceptedMessage = getString(R.string.name_not_accepted)
        validator.conflictMessage = getString(R.string.name_exists)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_editable_list, container, false)
        val list = view.findViewById<RecyclerView>(R.id.editable_list_recycler_view)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        emptyView = view.findViewById(R.id.editable_list_empty_text)
        emptyView.text = noItemsMessage
        updateEmptyState()
        return view
    }

    /** Shows [list] as the list's entries. */
    fun updateItems(list: ArrayList<ExpandableChild>?) {
        adapter.notifyDataSetChanged()
        if (view != null) {
            emptyView.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun updateEmptyState() {
        emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /** Renames [child] after asking for the new name; the activity is told of the list. */
    fun rename(child: ExpandableChild) {
        val context = requireContext()
        val input = EditText(context)
        input.setText(child.name)
        AlertDialog.Builder(context)
            .setTitle(R.string.rename)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                val name = input.text.toString()
                if (name.isNotBlank() && (allowExisting || name.trim().equals(child.name, ignoreCase = true) || !validator.conflicts(name))) {
                    child.name = name
                    adapter.notifyDataSetChanged()
                    callback?.onItemsChanged(adapter.mode, adapter.currentItems(), adapter.newlyAddedItems, adapter.deletedItems)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** What a typed name must pass: not rejected, accepted, and not taken. */
    inner class Validator {
        @JvmField
        var rejectedMessage: String? = null

        @JvmField
        var unacceptedMessage: String? = null

        @JvmField
        var conflictMessage: String? = null

        /** Whether the list has an entry named [name] already (ignoring case). */
        fun conflicts(name: String): Boolean = adapter.currentItems().any { it.name.equals(name.trim(), ignoreCase = true) }
    }
}
