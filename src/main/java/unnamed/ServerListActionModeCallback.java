/*
 * Drives the contextual action mode over the server list: it builds the menu, runs share, delete
 * and select-all against the fragment's adapter and view model, and tears the mode down.
 * onPrepareActionMode reads the two boolean fields to enable or disable items. onDestroyActionMode
 * always resets the view model's action-mode flag and the fragment's references. When
 * finishedByUser is false it also clears the adapter's selection and leaves multi-select mode.
 * Each action reaches the adapter through the fragment field, which must be initialised by then.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.snackbar.Snackbar;
import com.branerix.android.appcore.model.serversettings.AcIServer;
import com.branerix.android.commonui.serversettings.CUIServerSettingsActivity;
import com.branerix.android.commonui.serversettings.CUIServerSettingsMainFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contextual menu for the server list with share, delete and select all. canDelete and
 * hasSelection decide which items onPrepareActionMode enables.
 */
public final class ServerListActionModeCallback implements ActionMode.Callback {
    public final CUIServerSettingsMainFragment fragment;
    /**
     * Chooses the teardown path in onDestroyActionMode: false clears the selection and
     * multi-select, true leaves them as they are.
     */
    public boolean finishedByUser = false;
    /**
     * Both flags start true, so delete and share stay enabled until a caller changes them and the
     * mode is invalidated.
     */
    public boolean canDelete = true;
    public boolean hasSelection = true;

    public ServerListActionModeCallback(CUIServerSettingsMainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns true for the three handled item ids and false for any other id, so other items are
     * left to the framework.
     */
    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        CUIServerSettingsMainFragment fragment = this.fragment;
        if (itemId == R.id.share) {
            ServerListAdapter serverListAdapter = fragment.adapter;
            // The adapter is a late-initialised field, so null here means it was never set, and
            // the call throws instead of continuing.
            if (serverListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Snapshots the current selection into an array so later selection changes do not
            // affect the servers being shared.
            AcIServer[] selectedServers = (AcIServer[]) serverListAdapter.getSelectedServers().toArray(new AcIServer[0]);
            ServerListViewModel viewModel = fragment.getServerSettingsViewModel();
            AcIServer[] acIServerArr2 = Arrays.copyOf(selectedServers, selectedServers.length);
            // The hosting activity must be a CUIServerSettingsActivity, or the cast on the next
            // line throws ClassCastException.
            Object activity = fragment.requireActivity();
            viewModel.shareServers(acIServerArr2, ((CUIServerSettingsActivity) activity).launchServersOp(Arrays.copyOf(selectedServers, selectedServers.length)));
            return true;
        }
        if (itemId == R.id.delete) {
            ServerListAdapter serverListAdapter2 = fragment.adapter;
            if (serverListAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Only editable servers are deleted; selected servers that are not editable stay in
            // the list. For example, with 3 selected and 1 not editable, 2 are deleted and the
            // snackbar reports 2.
            ArrayList selected = serverListAdapter2.getSelectedServers();
            ArrayList editableServers = new ArrayList();
            Iterator it = selected.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                AcIServer acIServer = (AcIServer) next;
                Intrinsics.checkNotNullParameter(acIServer, "<this>");
                if (acIServer.isEditable()) {
                    editableServers.add(next);
                }
            }
            selected.size();
            editableServers.size();
            // Records each deleted server with its current index in the adapter list, so the undo
            // action can put it back in the same position. indexOf gives -1 for a server not in
            // the list.
            ArrayList undoPairs = new ArrayList(editableServers.size());
            Iterator it2 = editableServers.iterator();
            while (it2.hasNext()) {
                ServerListAdapter serverListAdapter3 = fragment.adapter;
                if (serverListAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                AcIServer acIServer2 = (AcIServer) it2.next();
                Intrinsics.checkNotNullParameter(acIServer2, "item");
                // The index is read before launchDelete runs below, while the server is still in
                // the list.
                undoPairs.add(new Pair(acIServer2, Integer.valueOf(serverListAdapter3.getCurrentList().indexOf(acIServer2))));
            }
            ServerListViewModel viewModel = fragment.getServerSettingsViewModel();
            AcIServer[] acIServerArr3 = (AcIServer[]) editableServers.toArray(new AcIServer[0]);
            AcIServer[] acIServerArr4 = Arrays.copyOf(acIServerArr3, acIServerArr3.length);
            viewModel.getClass();
            // The delete is launched before the snackbar appears, so undo has to restore from
            // undoPairs and cannot simply cancel a pending delete.
            EditableServersLambda.launchDelete(viewModel, acIServerArr4);
            int i = R.string.cui_servers_servers_deleted;
            // The count of editable servers fills the message's format argument.
            Object[] objArr = {Integer.valueOf(editableServers.size())};
            String s = fragment.getString(i, objArr);
            Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
            Snackbar snackbar = Snackbar.make(fragment.requireView(), s, Snackbar.LENGTH_LONG);
            int i2 = R.string.cui_core_general_undo_action;
            ActionClickListener undoListener = new ActionClickListener(2, fragment, undoPairs);
            snackbar.setAction(snackbar.getContext().getText(i2), undoListener);
            // Both callbacks are added before show(), so they are in place for the snackbar's
            // whole lifetime.
            snackbar.addCallback(new SnackbarCallback(fragment, editableServers, 0));
            snackbar.addCallback(new SnackbarCallback(fragment, snackbar, 2));
            // The fragment keeps this snackbar so it can reach the pending undo later.
            fragment.setUndoSnackbar(snackbar);
            snackbar.show();
            return true;
        }
        if (itemId == R.id.select_all) {
            ServerListAdapter serverListAdapter4 = fragment.adapter;
            if (serverListAdapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            List currentList = serverListAdapter4.getCurrentList();
            ArrayList uniqueKeys = new ArrayList(currentList.size());
            Iterator it3 = currentList.iterator();
            while (it3.hasNext()) {
                Object item = it3.next();
                // Only AcIServer entries give keys; any other kind of entry in the current list is
                // skipped.
                if (item instanceof AcIServer) {
                    uniqueKeys.add(((AcIServer) item).getUniqueKey());
                }
            }
            // Adds every collected key to the selection in one update instead of selecting row by
            // row.
            serverListAdapter4.selection.updateSelectionSet(uniqueKeys, true);
            return true;
        }
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Returning true lets the mode start with the inflated menu, whose icons are tinted with
        // the fragment's context.
        actionMode.getMenuInflater().inflate(R.menu.cui_server_list_action_menu, menu);
        CUIServerSettingsMainFragment fragment = this.fragment;
        fragment.getClass();
        UiUtils.tintMenuIcons(menu, fragment.requireContext());
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        boolean finishedByUser = this.finishedByUser;
        CUIServerSettingsMainFragment fragment = this.fragment;
        if (finishedByUser) {
            ServerListViewModel viewModel = fragment.getServerSettingsViewModel();
            Boolean bool = Boolean.FALSE;
            MutableLiveData<Boolean> actionModeActive = viewModel.getActionModeActive();
            // The value is written only when it differs from FALSE, so observers are not notified
            // again when it is already FALSE.
            if (!Intrinsics.areEqual(actionModeActive.getValue(), bool)) {
                actionModeActive.setValue(bool);
            }
            // Dropping both references lets the fragment start a new action mode later.
            fragment.actionMode = null;
            fragment.actionModeCallback = null;
            return;
        }
        ServerListViewModel viewModel = fragment.getServerSettingsViewModel();
        Boolean bool2 = Boolean.FALSE;
        MutableLiveData<Boolean> actionModeActive = viewModel.getActionModeActive();
        if (!Intrinsics.areEqual(actionModeActive.getValue(), bool2)) {
            actionModeActive.setValue(bool2);
        }
        fragment.actionMode = null;
        fragment.actionModeCallback = null;
        ServerListAdapter serverListAdapter = fragment.adapter;
        if (serverListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ServerSelection selection = serverListAdapter.selection;
        // The selection is cleared and rows are refreshed only when something was selected. The
        // refresh covers every item so that each row redraws in its unselected state.
        if (!((HashSet) selection.selectedKeys).isEmpty()) {
            ((HashSet) selection.selectedKeys).clear();
            selection.notifySelectionChanged();
            ServerListAdapter adapter = (ServerListAdapter) selection.adapter;
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
        // Multi-select is switched off through the setter and then the field is written directly,
        // so it ends up false either way.
        serverListAdapter.setMultiSelect(false);
        serverListAdapter.multiSelect = false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        int i = R.id.delete;
        boolean canDelete = this.canDelete;
        MenuItem findItem = menu.findItem(i);
        boolean isEnabled = findItem.isEnabled();
        boolean changed = false;
        if (isEnabled != canDelete) {
            findItem.setEnabled(canDelete);
            changed = true;
        }
        int i2 = R.id.share;
        boolean hasSelection = this.hasSelection;
        MenuItem findItem2 = menu.findItem(i2);
        if (findItem2.isEnabled() != hasSelection) {
            findItem2.setEnabled(hasSelection);
            // A change to share alone is enough to report the menu as changed, so the method
            // returns at once.
            return true;
        }
        return changed;
    }
}
