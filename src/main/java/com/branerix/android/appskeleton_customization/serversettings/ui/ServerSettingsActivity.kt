package com.branerix.android.appskeleton_customization.serversettings.ui

import android.view.MenuInflater
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import unnamed.OptionsMenu

@AndroidEntryPoint
class ServerSettingsActivity : Hilt_ServerSettingsActivity() {

    /**
     * Both menu callbacks are empty, so no items are inflated and clicks do nothing.
     */
    override fun onCreateMenu(menu: OptionsMenu?, inflater: MenuInflater) {

    }

    override fun onItemClicked(item: MenuItem) {


    }
}
