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
    public boolean finishedByUser = false;
    public boolean canDelete = true;
    public boolean hasSelection = true;

    public ServerListActionModeCallback(CUIServerSettingsMainFragment cUIServerSettingsMainFragment) {
        this.fragment = cUIServerSettingsMainFragment;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        CUIServerSettingsMainFragment cUIServerSettingsMainFragment = this.fragment;
        if (itemId == R.id.share) {
            ServerListAdapter serverListAdapter = cUIServerSettingsMainFragment.adapter;
            if (serverListAdapter == null) {
                // The adapter must be set before the action mode is used. The throw after this
                // call is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            AcIServer[] acIServerArr = (AcIServer[]) serverListAdapter.getSelectedServers().toArray(new AcIServer[0]);
            ServerListViewModel s0 = cUIServerSettingsMainFragment.getServerSettingsViewModel();
            AcIServer[] acIServerArr2 = (AcIServer[]) Arrays.copyOf(acIServerArr, acIServerArr.length);
            Object n0 = cUIServerSettingsMainFragment.requireActivity();
            s0.shareServers(acIServerArr2, ((CUIServerSettingsActivity) n0).launchServersOp((AcIServer[]) Arrays.copyOf(acIServerArr, acIServerArr.length)));
            return true;
        }
        if (itemId == R.id.delete) {
            ServerListAdapter serverListAdapter2 = cUIServerSettingsMainFragment.adapter;
            if (serverListAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList selected = serverListAdapter2.getSelectedServers();
            ArrayList arrayList = new ArrayList();
            Iterator it = selected.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                AcIServer acIServer = (AcIServer) next;
                Intrinsics.checkNotNullParameter(acIServer, "<this>");
                // Only editable servers are deleted. Selected servers that are not editable are
                // skipped silently, and the count in the message includes only the editable ones.
                if (acIServer.isEditable()) {
                    arrayList.add(next);
                }
            }
            selected.size();
            arrayList.size();
            ArrayList arrayList2 = new ArrayList(arrayList.size());
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ServerListAdapter serverListAdapter3 = cUIServerSettingsMainFragment.adapter;
                if (serverListAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                AcIServer acIServer2 = (AcIServer) it2.next();
                Intrinsics.checkNotNullParameter(acIServer2, "item");
                // Each deleted server is paired with its current list position, taken before the
                // delete is launched, and the pairs go to the undo action. indexOf gives -1 for a
                // server not in the list.
                arrayList2.add(new Pair(acIServer2, Integer.valueOf(serverListAdapter3.getCurrentList().indexOf(acIServer2))));
            }
            ServerListViewModel s02 = cUIServerSettingsMainFragment.getServerSettingsViewModel();
            AcIServer[] acIServerArr3 = (AcIServer[]) arrayList.toArray(new AcIServer[0]);
            AcIServer[] acIServerArr4 = (AcIServer[]) Arrays.copyOf(acIServerArr3, acIServerArr3.length);
            s02.getClass();
            // The delete runs as a coroutine in the view model's scope, so it may finish after
            // this method returns.
            EditableServersLambda.launchDelete(s02, acIServerArr4);
            int i = R.string.cui_servers_servers_deleted;
            Object[] objArr = {Integer.valueOf(arrayList.size())};
            String s = cUIServerSettingsMainFragment.getString(i, objArr);
            Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
            Snackbar snackbar = Snackbar.make(cUIServerSettingsMainFragment.requireView(), s, Snackbar.LENGTH_LONG);
            int i2 = R.string.cui_core_general_undo_action;
            ActionClickListener undoListener = new ActionClickListener(2, cUIServerSettingsMainFragment, arrayList2);
            snackbar.setAction(snackbar.getContext().getText(i2), undoListener);
            snackbar.addCallback(new SnackbarCallback(cUIServerSettingsMainFragment, arrayList, 0));
            snackbar.addCallback(new SnackbarCallback(cUIServerSettingsMainFragment, snackbar, 2));
            cUIServerSettingsMainFragment.setUndoSnackbar(snackbar);
            snackbar.show();
            return true;
        }
        if (itemId == R.id.select_all) {
            ServerListAdapter serverListAdapter4 = cUIServerSettingsMainFragment.adapter;
            if (serverListAdapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            List list3 = serverListAdapter4.getCurrentList();
            // Only AcIServer entries are selected, by their unique keys.
            ArrayList arrayList4 = new ArrayList(list3.size());
            Iterator it3 = list3.iterator();
            while (it3.hasNext()) {
                Object item = it3.next();
                if (item instanceof AcIServer) {
                    arrayList4.add(((AcIServer) item).getUniqueKey());
                }
            }
            serverListAdapter4.selection.updateSelectionSet(arrayList4, true);
            return true;
        }
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        actionMode.getMenuInflater().inflate(R.menu.cui_server_list_action_menu, menu);
        CUIServerSettingsMainFragment cUIServerSettingsMainFragment = this.fragment;
        cUIServerSettingsMainFragment.getClass();
        UiUtils.tintMenuIcons(menu, cUIServerSettingsMainFragment.requireContext());
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        // Both paths set actionModeActive to false and clear e1 and f1. Only when finishedByUser
        // is false is the selection cleared and multi-select turned off.
        boolean z = this.finishedByUser;
        CUIServerSettingsMainFragment cUIServerSettingsMainFragment = this.fragment;
        if (z) {
            ServerListViewModel s0 = cUIServerSettingsMainFragment.getServerSettingsViewModel();
            Boolean bool = Boolean.FALSE;
            MutableLiveData<Boolean> cameraStateStore = s0.getActionModeActive();
            // Written only when it differs from the current value.
            if (!Intrinsics.areEqual(cameraStateStore.getValue(), bool)) {
                cameraStateStore.setValue(bool);
            }
            cUIServerSettingsMainFragment.actionMode = null;
            cUIServerSettingsMainFragment.actionModeCallback = null;
            return;
        }
        ServerListViewModel s02 = cUIServerSettingsMainFragment.getServerSettingsViewModel();
        Boolean bool2 = Boolean.FALSE;
        MutableLiveData<Boolean> cameraStateStore2 = s02.getActionModeActive();
        if (!Intrinsics.areEqual(cameraStateStore2.getValue(), bool2)) {
            cameraStateStore2.setValue(bool2);
        }
        cUIServerSettingsMainFragment.actionMode = null;
        cUIServerSettingsMainFragment.actionModeCallback = null;
        ServerListAdapter serverListAdapter = cUIServerSettingsMainFragment.adapter;
        if (serverListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ServerSelection selection = serverListAdapter.selection;
        if (!((HashSet) selection.selectedKeys).isEmpty()) {
            ((HashSet) selection.selectedKeys).clear();
            selection.notifySelectionChanged();
            ServerListAdapter adapter = (ServerListAdapter) selection.adapter;
            // Refreshes every row, since any of them may have been selected.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
        serverListAdapter.setMultiSelect(false);
        serverListAdapter.multiSelect = false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(actionMode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Both items must be in the menu, because findItem's result is used without a null check.
        // Returns true only when an item's enabled state actually changed.
        int i = R.id.delete;
        boolean z = this.canDelete;
        MenuItem findItem = menu.findItem(i);
        boolean isEnabled = findItem.isEnabled();
        boolean z2 = false;
        if (isEnabled != z) {
            findItem.setEnabled(z);
            z2 = true;
        }
        int i2 = R.id.share;
        boolean z3 = this.hasSelection;
        MenuItem findItem2 = menu.findItem(i2);
        if (findItem2.isEnabled() != z3) {
            findItem2.setEnabled(z3);
            return true;
        }
        return z2;
    }
}
