package com.branerix.android.appcore.model.serversettings

import androidx.annotation.Keep

import unnamed.ServerListItem

/**
 * Sections implement the same ServerListItem contract as AcIServer and override its id and
 * uniqueKey.
 */
@Keep
interface AcIServerSection : ServerListItem {

    /**
     * Gets the unique id of the [AcIServerSection].
     */
    override val id: String

    /**
     * Gets the unique key of the [AcIServerSection].
     */
    override val uniqueKey: String

    /**
     * Gets the name of the [AcIServerSection].
     */
    val name: String
}
