package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar
import com.branerix.android.commonui.serversettings.CUIServerSettingsMainFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

/**
 * Swipes and drags on the server list: a swiped server is deleted (with undo); in edit mode a
 * server that can be moved is dragged by its handle to another row.
 */
class CUIServerSettingsListViewSwipe(private val fragment: CUIServerSettingsMainFragment, context: Context) :
    ItemTouchHelper.Callback() {

    private val adapter: ServerListAdapter
        get() = fragment.adapter

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION || !adapter.enabled) {
            return 0
        }
        val server = adapter.currentList[position] as? AcIServer ?: return 0
        return if (adapter.editMode) {
            if (server.canBeReordered()) makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) else 0
        } else {
            if (server.isEditable) makeMovementFlags(0, ItemTouchHelper.START or ItemTouchHelper.END) else 0
        }
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false
        }
        // The first position of a drag is kept; the rows move on screen until the drag ends.
        if (fragment.dragFromPosition == -1) {
            fragment.dragFromPosition = from
        }
        fragment.dragToPosition = to
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val from = fragment.dragFromPosition
        val to = fragment.dragToPosition
        fragment.dragFromPosition = -1
        fragment.dragToPosition = -1
        if (from != -1 && to != -1 && from != to) {
            val viewModel = fragment.serverSettingsViewModel
            viewModel.viewModelScope.launch { viewModel.moveServer(from, to) }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        val server = adapter.currentList.getOrNull(position) as? AcIServer ?: return
        fragment.deleteServerWithUndo(server, position)
    }
}

/**
 * Follows the server list's rows: rows put back (an undo) are scrolled into view.
 */
class ServerListDataObserver(private val fragment: CUIServerSettingsMainFragment, private val kind: Int) :
    RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        fragment.view?.findViewById<RecyclerView>(R.id.recycler_view)?.scrollToPosition(positionStart)
    }
}

/**
 * Keeps the action mode's title, subtitle and items in step with the marked servers.
 */
class ServerSelectionObserver(private val fragment: CUIServerSettingsMainFragment, private val adapter: ServerListAdapter) :
    ServerSelection.Listener {

    override fun onSelectionChanged() {
        if (fragment.serverSettingsViewModel.actionModeActive.value == true) {
            fragment.updateActionMode(adapter.selection, fragment.actionMode, fragment.actionModeCallback)
        }
    }
}

/**
 * The server list's observers: kind 0 shows an error, 1 the progress of a share on the continue
 * button, 2 a finished SAML sign-in (the sign-in goes on), 3 a change of the stored servers (the
 * list reloads), 4 a navigation, 5 edit mode (the action mode starts or ends).
 */
class ServerSettingsMainFragmentObserver(private val fragment: CUIServerSettingsMainFragment, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val message = (value as AsyncResult<*>?)?.getContentIfNotHandled() as String? ?: return
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.cui_core_general_error_title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
            1 -> {
                val button = fragment.view?.findViewById<CUIButtonWithProgressBar>(R.id.cui_frame_first_button) ?: return
                if (value == true) button.startLoading() else button.stopLoading()
            }
            2 -> if (value == true) {
                fragment.observeSignInProcess()
            }
            3 -> if (value == true) {
                val viewModel = fragment.serverSettingsViewModel
                viewModel.viewModelScope.launch { viewModel.loadServers() }
            }
            4 -> {
                val directions = (value as AsyncResult<*>?)?.getContentIfNotHandled() as NavDirections? ?: return
                fragment.findNavController().navigate(directions)
            }
            else -> {
                val editing = value == true
                val viewModel = fragment.serverSettingsViewModel
                val active = viewModel.actionModeActive.value == true
                if (editing && !active) {
                    val callback = ServerListActionModeCallback(fragment)
                    val mode = fragment.requireActivity().startActionMode(callback) ?: return
                    fragment.actionModeCallback = callback
                    fragment.actionMode = mode
                    viewModel.actionModeActive.value = true
                    fragment.updateActionMode(fragment.adapter.selection, mode, callback)
                } else if (!editing && active) {
                    fragment.actionModeCallback.finishedByUser = true
                    fragment.actionMode.finish()
                }
            }
        }
    }
}

/**
 * The delete snackbar's callbacks: kinds 0 (several servers) and 1 (one server) remove the deleted
 * servers for good once the snackbar goes without its undo; kind 2 forgets the snackbar in the
 * fragment.
 */
class SnackbarCallback(private val fragment: CUIServerSettingsMainFragment, private val target: Any?, private val kind: Int) :
    BaseTransientBottomBar.BaseCallback<Snackbar>() {

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        when (kind) {
            0, 1 -> if (event != DISMISS_EVENT_ACTION) {
                fragment.serverSettingsViewModel.purgeDeletedServers()
            }
            else -> if (fragment.undoSnackbar === target) {
                fragment.undoSnackbar = null
            }
        }
    }
}
