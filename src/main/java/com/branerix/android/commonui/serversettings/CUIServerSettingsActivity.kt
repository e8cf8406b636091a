package com.branerix.android.commonui.serversettings

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration

import unnamed.ConnectivityOption
import unnamed.ConnectivityRetriever
import unnamed.ConnectivityRetrieverInfo
import unnamed.LegacyServerGenerator
import kotlinx.coroutines.CoroutineScope
import unnamed.LoadResult
import unnamed.ServerOperationsViewModel
import unnamed.ServerSettingsDestinationListener
import unnamed.ServerSettingsHost
import unnamed.ServerSettingsScreen
import androidx.lifecycle.LiveData

/**
 * Base activity hosting the server settings navigation graph. Subclasses provide the coroutine
 * scope used by server operations.
 */
abstract class CUIServerSettingsActivity : AppCompatActivity(), ServerSettingsHost {

    /**
     * The scope handed to the server operations.
     */
    abstract val coroutineScope: CoroutineScope

    /**
     * Return the initial screen within this activity. The default is [ServerSettingsScreen.SERVER_LIST]
     */
    open fun getInitialScreen(): ServerSettingsScreen
    {
        return ServerSettingsScreen.SERVER_LIST
    }

    /**
     * Hook for setting the initial screen. The default does nothing.
     */
    open fun setInitialScreen(initialScreen: ServerSettingsScreen) { }

    /**
     * Callback to do any customization of what menu items are presented to the user.
     */
    override fun onCreateServerMenu(menu: Menu?, menuInflater: MenuInflater) { }

    /**
     * Callback when a menu item is selected.
     */
    override fun onServerMenuItemSelected(menuItem: MenuItem) { }

    /**
     * Callback when a custom action is selected. The default does nothing.
     */
    override fun onCustomAction(actionId: Int, onFinished: () -> Unit) { }

    /**
     * Returns a [LegacyServerGenerator], or null if there is none.
     */
    override fun getLegacyServerGenerator(): LegacyServerGenerator? = null

    /**
     * Connectivity retriever information.
     */
    override fun getConnectivityRetrieverInfo(): ConnectivityRetrieverInfo =
        ConnectivityRetrieverInfo(ConnectivityRetriever(ConnectivityOption(true)))

    /**
     * The server settings configuration.
     */
    private val configuration by lazy { CUIServerSettingsConfiguration.fromActivity(this) }

    /**
     * Scoped to the activity, so operations survive configuration changes and are shared with its
     * fragments.
     */
    private val serverSettingsViewModel: ServerOperationsViewModel by lazy {
        ViewModelProvider(this).get(ServerOperationsViewModel::class.java)
    }

    fun launchServerOp(server: AcIServer): LiveData<LoadResult> =
        serverSettingsViewModel.launchOp(coroutineScope, server)
    /**
     * Every server passed in is handed to one launchOps() call on the same scope.
     */
    fun launchServersOp(vararg servers: AcIServer): LiveData<LoadResult> =
        serverSettingsViewModel.launchOps(coroutineScope, *servers)

    /**
     * The toolbar last set as the action bar (the screens set their own toolbar when they show).
     */
    private var toolbar: Toolbar? = null

    fun currentToolbar(): Toolbar? = toolbar

    override fun setSupportActionBar(toolbar: Toolbar?) {
        this.toolbar = toolbar
        super.setSupportActionBar(toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and hides the window content in the recent apps list.
        if (configuration.shouldEnableFlagSecure) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        setContentView(R.layout.cui_server_settings_activity)
    }


    /**
     * Final so subclasses cannot skip the graph setup. The start destination comes from
     * getInitialScreen() rather than from the layout.
     */
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // By onPostCreate the fragment declared in the layout has created its view, so a nav
        // controller can be found.
        val navController = findViewById<View>(R.id.fragment)!!.findNavController().apply {
            val graph = navInflater.inflate(R.navigation.nav_graph)
            graph.setStartDestination(
                when (getInitialScreen()) {
                    ServerSettingsScreen.SERVER_LIST -> R.id.CUIServerSettingsMainFragment
                    ServerSettingsScreen.USER_DETAIL -> R.id.CUIServerSettingsUserFragment
                }
            )
            setGraph(graph, null)
        }

        val navDestinationListener = ServerSettingsDestinationListener(this)
        navController.addOnDestinationChangedListener(navDestinationListener)
    }

}
