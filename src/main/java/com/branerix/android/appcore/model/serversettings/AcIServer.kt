package com.branerix.android.appcore.model.serversettings

import android.content.Context

import androidx.annotation.Keep

import unnamed.OAuthDataHolder
import unnamed.ServerListItem

@Keep
interface AcIServer : ServerListItem {

    /**
     * Gets the unique id of the [AcIServer].
     */
    override val id: String

    /**
     * Gets the unique key of the [AcIServer].
     */
    override val uniqueKey: String

    /**
     * Gets the server display name.
     */
    val name: String

    /**
     * Gets the server url.
     */
    val url: String

    /**
     * Gets if the [AcIServer] is editable or not.
     */
    val isEditable: Boolean

    /**
     * Gets if the [AcIServer] is MDM set or not.
     */
    val isMdmServer: Boolean

    /**
     * Gets if the [AcIServer] is currently selected.
     */
    val isSelected: Boolean

    /**
     * Gets the [OAuthDataHolder] associated with the server.
     */
    val oAuthData: OAuthDataHolder?

    /**
     * Gets if the [AcIServer] is for demo use only or not.
     */
    val isDemoServer: Boolean

    /**
     * Gets if the [AcIServer] can be reordered.
     */
    fun canBeReordered(): Boolean

    /**
     * Determines if this server type supports clearing data or not.
     */
    fun supportsClearingData(): Boolean

    /**
     * Gets the message for the "clear data" confirmation.
     */
    fun getClearDataConfirmationMessage(context: Context): String?
}
