package unnamed

import android.os.Parcelable

/**
 * An entry of the server list: a server or a section header.
 */
interface ServerListItem : Parcelable {

    /**
     * The id of the entry.
     */
    val id: String

    /**
     * The key that tells entries apart in the list selection.
     */
    val uniqueKey: String
}
