/*
 * Takes the AndroidComposeView held by the host and calls a on its n0.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

internal suspend fun refreshView(host: ComposeHost): Unit {
    val view: AndroidComposeView = host.view
    view.n0.a()
}
