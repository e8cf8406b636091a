package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.branerix.android.appcore.model.serversettings.AcIServer;
import com.branerix.android.commonui.serversettings.CUIServerSettingsActivity;
import com.branerix.android.commonui.serversettings.CUIServerSettingsMainFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Contextual menu for the server list with share, delete and select all. deleteEnabled and
 * shareEnabled decide which items onPrepareActionMode enables.
 */
public final class ServerListActionModeCallback implements ActionMode.Callback {
    public final CUIServerSettingsMainFragment fragment;
    public boolean finishedByUser = false;
    public boolean deleteEnabled = true;
    public boolean shareEnabled = true;

    public ServerListActionModeCallback(CUIServerSettingsMainFragment cUIServerSettingsMainFragment) {
        this.fragment = cUIServerSettingsMainFragment;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        Intrinsics.requireParam(actionMode, "mode");
        Intrinsics.requireParam(menuItem, "item");
        int itemId = menuItem.getItemId();
        CUIServerSettingsMainFragment cUIServerSettingsMainFragment = this.fragment;
        if (itemId == TestIds.share) {
            ServerListAdapter serverListAdapter = cUIServerSettingsMainFragment.c1;
            if (serverListAdapter == null) {
                // The adapter must be set before the action mode is used. The throw after this
                // call is never reached.
                Intrinsics.throwUninitialized("adapter");
                throw null;
            }
            AcIServer[] acIServerArr = (AcIServer[]) serverListAdapter.getSelectedServers().toArray(new AcIServer[0]);
            ServerListViewModel s0 = cUIServerSettingsMainFragment.s0();
            AcIServer[] acIServerArr2 = (AcIServer[]) Arrays.copyOf(acIServerArr, acIServerArr.length);
            Object n0 = cUIServerSettingsMainFragment.n0();
            s0.shareServers(acIServerArr2, ((CUIServerSettingsActivity) n0).Y((AcIServer[]) Arrays.copyOf(acIServerArr, acIServerArr.length)));
            return true;
        }
        if (itemId == TestIds.delete) {
            ServerListAdapter serverListAdapter2 = cUIServerSettingsMainFragment.c1;
            if (serverListAdapter2 == null) {
                Intrinsics.throwUninitialized("adapter");
                throw null;
            }
            ArrayList selected = serverListAdapter2.getSelectedServers();
            ArrayList arrayList = new ArrayList();
            Iterator it = selected.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                AcIServer acIServer = (AcIServer) next;
                Intrinsics.requireParam(acIServer, "<this>");
                // Only editable servers are deleted. Selected servers that are not editable are
                // skipped silently, and the count in the message includes only the editable ones.
                if (acIServer.isEditable()) {
                    arrayList.add(next);
                }
            }
            selected.size();
            arrayList.size();
            ArrayList arrayList2 = new ArrayList(CollectionHelpers.sizeOrDefault(arrayList, 10));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ServerListAdapter serverListAdapter3 = cUIServerSettingsMainFragment.c1;
                if (serverListAdapter3 == null) {
                    Intrinsics.throwUninitialized("adapter");
                    throw null;
                }
                AcIServer acIServer2 = (AcIServer) it2.next();
                Intrinsics.requireParam(acIServer2, "item");
                // Each deleted server is paired with its current list position, taken before the
                // delete is launched, and the pairs go to the undo action. indexOf gives -1 for a
                // server not in the list.
                arrayList2.add(new Pair2(acIServer2, Integer.valueOf(serverListAdapter3.differ.currentList.indexOf(acIServer2))));
            }
            ServerListViewModel s02 = cUIServerSettingsMainFragment.s0();
            AcIServer[] acIServerArr3 = (AcIServer[]) arrayList.toArray(new AcIServer[0]);
            AcIServer[] acIServerArr4 = (AcIServer[]) Arrays.copyOf(acIServerArr3, acIServerArr3.length);
            s02.getClass();
            // The delete runs as a coroutine in the view model's scope, so it may finish after
            // this method returns.
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(s02), null, null, new EditableServersLambda(s02, null, acIServerArr4), 3);
            int i = ServerStrings.cui_servers_servers_deleted;
            Object[] objArr = {Integer.valueOf(arrayList.size())};
            String s = cUIServerSettingsMainFragment.y(objArr, i);
            Intrinsics.requireValue(s, "getString(...)");
            MessageBar snackbar = SnackbarFactory.make(cUIServerSettingsMainFragment, s);
            int i2 = ServerStrings.cui_core_general_undo_action;
            ActionClickListener undoListener = new ActionClickListener(2, cUIServerSettingsMainFragment, arrayList2);
            snackbar.setAction(snackbar.context.getText(i2), undoListener);
            snackbar.addCallback(new SnackbarCallback(cUIServerSettingsMainFragment, arrayList, 0));
            snackbar.addCallback(new SnackbarCallback(cUIServerSettingsMainFragment, snackbar, 2));
            cUIServerSettingsMainFragment.j1 = snackbar;
            snackbar.show();
            return true;
        }
        if (itemId == TestIds.select_all) {
            ServerListAdapter serverListAdapter4 = cUIServerSettingsMainFragment.c1;
            if (serverListAdapter4 == null) {
                Intrinsics.throwUninitialized("adapter");
                throw null;
            }
            List list3 = serverListAdapter4.differ.currentList;
            // Only AcIServer entries are selected, by their unique keys.
            ArrayList servers = IterableFilters.filterByType((Iterable) list3, AcIServer.class);
            ArrayList arrayList4 = new ArrayList(CollectionHelpers.sizeOrDefault(servers, 10));
            Iterator it3 = servers.iterator();
            while (it3.hasNext()) {
                arrayList4.add(((AcIServer) it3.next()).getUniqueKey());
            }
            serverListAdapter4.selection.updateSelectionSet(arrayList4, true);
            return true;
        }
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.requireParam(actionMode, "mode");
        Intrinsics.requireParam(menu, "menu");
        actionMode.getMenuInflater().inflate(Menus.cui_server_list_action_menu, menu);
        CUIServerSettingsMainFragment cUIServerSettingsMainFragment = this.fragment;
        cUIServerSettingsMainFragment.getClass();
        UiUtils.styleMenu(menu, cUIServerSettingsMainFragment.h0());
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        // Both paths set actionModeActive to false and clear e1 and f1. Only when finishedByUser
        // is false is the selection cleared and multi-select turned off.
        boolean z = this.finishedByUser;
        CUIServerSettingsMainFragment cUIServerSettingsMainFragment = this.fragment;
        if (z) {
            ServerListViewModel s0 = cUIServerSettingsMainFragment.s0();
            Boolean bool = Boolean.FALSE;
            CameraStateStore cameraStateStore = s0.actionModeActive;
            // Written only when it differs from the current value.
            if (!Intrinsics.isEqual(cameraStateStore.getValue(), bool)) {
                cameraStateStore.setValue(bool);
            }
            cUIServerSettingsMainFragment.e1 = null;
            cUIServerSettingsMainFragment.f1 = null;
            return;
        }
        ServerListViewModel s02 = cUIServerSettingsMainFragment.s0();
        Boolean bool2 = Boolean.FALSE;
        CameraStateStore cameraStateStore2 = s02.actionModeActive;
        if (!Intrinsics.isEqual(cameraStateStore2.getValue(), bool2)) {
            cameraStateStore2.setValue(bool2);
        }
        cUIServerSettingsMainFragment.e1 = null;
        cUIServerSettingsMainFragment.f1 = null;
        ServerListAdapter serverListAdapter = cUIServerSettingsMainFragment.c1;
        if (serverListAdapter == null) {
            Intrinsics.throwUninitialized("adapter");
            throw null;
        }
        ServerSelection selection = serverListAdapter.selection;
        if (!((HashSet) selection.selectedKeys).isEmpty()) {
            ((HashSet) selection.selectedKeys).clear();
            selection.notifySelectionChanged();
            ServerListAdapter adapter = (ServerListAdapter) selection.adapter;
            // Refreshes every row, since any of them may have been selected.
            adapter.notifyRangeChanged(0, adapter.itemCount());
        }
        serverListAdapter.setMultiSelect(false);
        serverListAdapter.multiSelect = false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.requireParam(actionMode, "mode");
        Intrinsics.requireParam(menu, "menu");
        // Both items must be in the menu, because findItem's result is used without a null check.
        // Returns true only when an item's enabled state actually changed.
        int i = TestIds.delete;
        boolean z = this.deleteEnabled;
        MenuItem findItem = menu.findItem(i);
        boolean isEnabled = findItem.isEnabled();
        boolean z2 = false;
        if (isEnabled != z) {
            findItem.setEnabled(z);
            z2 = true;
        }
        int i2 = TestIds.share;
        boolean z3 = this.shareEnabled;
        MenuItem findItem2 = menu.findItem(i2);
        if (findItem2.isEnabled() != z3) {
            findItem2.setEnabled(z3);
            return true;
        }
        return z2;
    }
}
