package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.model.serversettings.AcIServerSection
import com.branerix.android.commonui.serversettings.CUIServerSettingsMainFragment
import kotlinx.coroutines.launch

/**
 * The rows of the server list: section headers and servers. A tap on a server selects it; its
 * menu button opens the server's menu (details, share, delete). In edit mode (the action mode) a
 * tap marks or unmarks the server, and the servers that can be moved show a handle to drag.
 */
class ServerListAdapter(val fragment: CUIServerSettingsMainFragment) :
    ListAdapter<ServerListItem, ServerListAdapter.Holder>(DIFF) {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** The servers marked in edit mode. */
    @JvmField
    val selection = ServerSelection(this)

    val selectionTracker: ServerSelection
        get() = selection

    /** True while the rows take taps (no sign-in runs). */
    @JvmField
    var enabled = true

    @JvmField
    var editMode = false

    @JvmField
    var multiSelect = false

    /** Whether edit mode was started from the toolbar's edit item (kept across recreation). */
    var editStartedFromToolbar = false

    /** True while edit mode is on. */
    val editingState = MutableLiveData(false)

    fun setEditMode(editing: Boolean) {
        editMode = editing
        multiSelect = editing
        notifyEditModeChanged(editing)
    }

    fun setMultiSelect(enabled: Boolean) {
        setEditMode(enabled)
    }

    fun notifyEditModeChanged(editing: Boolean) {
        if (editingState.value != editing) {
            editingState.value = editing
        }
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * The marked servers, in list order.
     */
    fun getSelectedServers(): ArrayList<AcIServer> =
        ArrayList(currentList.filterIsInstance<AcIServer>().filter { selection.isSelected(it.uniqueKey) })

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is AcIServerSection) R.layout.cui_server_setting_section else R.layout.cui_server_setting_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        if (binding is ServerSettingSectionBinding) {
            binding.setName((item as AcIServerSection).name)
        } else if (binding is ServerItemBinding) {
            val server = item as AcIServer
            binding.setServer(server)
            binding.setEditable(editMode)
            binding.setHighlighted(editMode && selection.isSelected(server.uniqueKey))
            binding.setDimmed(!enabled)
            binding.setRowClickListener { onServerClicked(holder) }
            binding.setLongClickListener {
                if (!enabled || !server.isEditable && !editMode) {
                    false
                } else {
                    if (!editMode) {
                        setEditMode(true)
                    }
                    selection.toggle(server.uniqueKey)
                    true
                }
            }
            binding.setClickListener { view -> showServerMenu(view, server) }
            binding.reorderIcon.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    fragment.itemTouchHelper?.startDrag(holder)
                }
                false
            }
            binding.rootLayout.isEnabled = enabled
            binding.executePendingBindings()
        }
    }

    private fun onServerClicked(holder: Holder) {
        val position = holder.bindingAdapterPosition
        if (!enabled || position == RecyclerView.NO_POSITION) {
            return
        }
        val server = getItem(position) as? AcIServer ?: return
        if (editMode) {
            selection.toggle(server.uniqueKey)
        } else {
            val viewModel = fragment.serverSettingsViewModel
            viewModel.viewModelScope.launch { viewModel.selectServer(server) }
        }
    }

    private fun showServerMenu(anchor: View, server: AcIServer) {
        if (!enabled) {
            return
        }
        fragment.serverSettingsViewModel.menuServer = server
        val popup = PopupMenu(anchor.context, anchor)
        popup.menuInflater.inflate(R.menu.cui_server_item_popup_menu, popup.menu)
        // A server the user may not change offers its details only.
        if (!server.isEditable) {
            popup.menu.findItem(R.id.server_delete)?.isVisible = false
        }
        popup.setOnMenuItemClickListener(fragment)
        popup.setOnDismissListener(fragment)
        popup.show()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ServerListItem>() {
            override fun areItemsTheSame(oldItem: ServerListItem, newItem: ServerListItem): Boolean =
                oldItem.uniqueKey == newItem.uniqueKey

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ServerListItem, newItem: ServerListItem): Boolean =
                oldItem == newItem
        }
    }
}
