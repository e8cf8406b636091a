package unnamed

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

/**
 * Toolbars of the server settings screens: their up button follows the navigation graph.
 */
object ToolbarNavigationUtils {

    /**
     * Ties [toolbar] to [navController]; false when the controller has no graph yet (the caller
     * tries again later).
     */
    @JvmStatic
    fun setupWithNavController(toolbar: Toolbar, navController: NavController, configuration: AppBarConfiguration): Boolean {
        return try {
            NavigationUI.setupWithNavController(toolbar, navController, configuration)
            true
        } catch (e: IllegalStateException) {
            false
        }
    }
}

/**
 * Ties the toolbar to [navController] with the graph's start destination as top level.
 */
fun Toolbar.trySetupWithNavController(navController: NavController): Boolean {
    val graph = try {
        navController.graph
    } catch (e: IllegalStateException) {
        return false
    }
    return ToolbarNavigationUtils.setupWithNavController(this, navController, AppBarConfiguration(graph))
}

/**
 * The navigation controller of this fragment's screen.
 */
fun Fragment.viewNavController(): NavController = findNavController()

/**
 * A click listener that lets one click through and ignores the clicks that follow within
 * [intervalMillis] (a double tap starts one operation).
 */
fun View.setOnDebouncedClickListener(intervalMillis: Long = 600L, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= intervalMillis) {
            lastClick = now
            action(view)
        }
    }
}

/**
 * Where a snackbar shows in the server settings screens: the screen's coordinator layout, so it
 * stays clear of the bottom buttons.
 */
object ViewHierarchyUtils {

    @JvmStatic
    fun findSnackbarParent(view: ViewGroup): ViewGroup? {
        if (view is CoordinatorLayout) {
            return view
        }
        for (index in 0 until view.childCount) {
            val child = view.getChildAt(index)
            if (child is ViewGroup) {
                val found = findSnackbarParent(child)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }
}
