/*
 * Builds and handles the server list toolbar menu for a server settings fragment. onCreateMenu
 * inflates the menu and lets the view model holder add to it. It then tints the icons and
 * subscribes a fresh server list observer. onMenuItemSelected switches the list adapter into edit
 * mode for the edit item and forwards every other item to the view model holder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import com.branerix.android.commonui.serversettings.CUIServerSettingsMainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ServerListMenuProvider implements MenuProvider {

    public final CUIServerSettingsMainFragment fragment;

    private LiveDataObserver serverListObserver;

    public ServerListMenuProvider(CUIServerSettingsMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        boolean handled;
        if (menuItem.getItemId() == R.id.edit_mode) {
            ServerListAdapter adapter = fragment.adapter;
            // Reading the adapter before the fragment has set it throws the uninitialized property
            // exception, so the throw null after it is never reached.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Turns on edit mode, records that the toolbar started it, and enables multi-select;
            // only this item reports the event as handled.
            adapter.editMode = true;
            adapter.setEditStartedFromToolbar(true);
            adapter.setMultiSelect(true);
            handled = true;
        } else {
            fragment.getViewModelHolder().onServerMenuItemSelected(menuItem);
            // Other items are forwarded but still return false, so the menu host treats them as
            // not consumed here.
            handled = false;
        }
        return handled;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(ServerMenus.cui_server_list_toolbar_menu, menu);
        CUIServerSettingsMainFragment mainFragment = fragment;
        mainFragment.getViewModelHolder().onCreateServerMenu(menu, menuInflater);
        // Tinting runs after both the inflated items and the view model holder's additions are in
        // the menu, so both sets get the tint.
        UiUtils.tintMenuIcons(menu, mainFragment.requireContext());

        // Each menu creation replaces the previous observer with one tied to the view owner, so the
        // current menu follows later server list changes.
        if (serverListObserver != null) {
            mainFragment.getServerSettingsViewModel().getServerListState().removeObserver(serverListObserver);
        }
        // The new observer's callback is given the fragment and this menu instance, and it is
        // bound to the view lifecycle owner.
        serverListObserver = new LiveDataObserver(new DispatchingFunction2(6, mainFragment, menu), 9);
        mainFragment.getServerSettingsViewModel().getServerListState().observe(mainFragment.getViewLifecycleOwner(),
                serverListObserver);
    }
}
