package unnamed

import android.net.Uri

/**
 * Posted on the app's event bus when a link in the dashboard page is followed.
 */
class HyperlinkClickedEvent(@JvmField val uri: Uri?)
