package unnamed

import android.net.Uri

/**
 * Posted on the app's event bus when the dashboard page has made a deep link to share; uri is
 * null when the page sent none.
 */
class DeepLinkCreatedEvent(@JvmField val uri: Uri?)
