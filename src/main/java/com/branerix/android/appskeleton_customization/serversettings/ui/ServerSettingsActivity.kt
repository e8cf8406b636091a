/*
 * Hilt-injected server settings screen whose two server-menu hooks are empty, so it adds no menu
 * items and ignores item selections.
 */
package com.branerix.android.appskeleton_customization.serversettings.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServerSettingsActivity : Hilt_ServerSettingsActivity() {

    override fun onCreateServerMenu(menu: Menu?, inflater: MenuInflater) {

    }

    override fun onServerMenuItemSelected(item: MenuItem) {


    }
}
