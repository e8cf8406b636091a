package unnamed

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.branerix.android.commonui.serversettings.CUIServerSettingsDetailFragment

/**
 * The server detail screen's menu: its save action (kept in the fragment's menuItem, which the
 * save state enables) saves the server being edited.
 */
class ServerDetailMenuProvider(private val fragment: CUIServerSettingsDetailFragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.cui_server_detail_menu, menu)
        fragment.menuItem = menu.findItem(R.id.save)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId != R.id.save) {
            return false
        }
        fragment.viewModel.save()
        return true
    }
}
