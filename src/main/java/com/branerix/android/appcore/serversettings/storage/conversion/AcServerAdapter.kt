/*
 * Decodes and encodes ServerEntry through Moshi in two JSON shapes. A map containing "pu" is read
 * as AcServerOAuthData and wrapped in a new ServerEntry built from this adapter's constructor
 * settings. Any other map goes through a second Moshi, whose AcServerBasicAdapter handles the
 * name-and-URL shape, and the settings are then applied with copy. On write, an entry with
 * oAuthData emits the OAuth object and any other entry emits the basic one. Both inner Moshi
 * instances are built on first use.
 */
package com.branerix.android.appcore.serversettings.storage.conversion

import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import unnamed.ServerEntry
import unnamed.copy
import com.branerix.android.appcore.serversettings.storage.utilities.AcServerUrlWithTrailingSlashMoshiAdapter

class AcServerAdapter(
    private val appName: String = "",
    private val serverName: String? = null,
    private val scopes: List<String>? = null,
    private val isDefault: Boolean = true,
    private val isSecure: Boolean = false,
    private val isPinned: Boolean = true,
    private val port: Int? = null
) {

    @FromJson
    fun fromJson(json: Map<String, Any>): ServerEntry? {
        return if(json.containsKey("pu")) {
            try {
                // Decoding errors, such as a missing required key, land in the catch below and
                // yield null.
                val ionAPI = oAuthJsonAdapter.value.fromJsonValue(json) ?: return null
                // Configured scopes fill in only when the JSON gave none: with "sc" absent and
                // scopes = ["a"], the result has ["a"].
                val updatedOAuthJson = ionAPI.takeIf {
                    it.scopes.isEmpty() && scopes != null
                }?.copy(
                    scopes = scopes.orEmpty()
                ) ?: ionAPI

                // The name comes from a string "serverName" in the map, else from a non-empty
                // configured name, else from a built string such as "App - T1" for appName "App"
                // and tenantId "T1".
                ServerEntry(
                    json["serverName"] as? String
                        ?: serverName.takeIf { !it.isNullOrEmpty() }
                        ?: "${appName} - ${updatedOAuthJson.tenantId}",
                    updatedOAuthJson.ionHostUrl,
                    updatedOAuthJson,
                    isDefault,
                    isSecure,
                    isPinned,
                    port,
                    0
                )
            } catch (exception: Exception) {
                null
            }
        } else {
            // Unlike the OAuth branch, this one has no try, so decoding errors reach the caller.
            basicJsonAdapter.value.fromJsonValue(json)
                ?.copy(
                    isMdmServer = isDefault,
                    isSelected = isSecure,
                    supportsClearingData = isPinned,
                    serverId = 0,
                    sectionId = port
                )
        }
    }

    @ToJson
    fun toJson(server: ServerEntry): Any? {
        val oAuthData = server.oAuthData
        return if (oAuthData != null) {
            oAuthJsonAdapter.value.toJsonValue(oAuthData)
        } else {
            basicJsonAdapter.value.toJsonValue(server)
        }
    }

    private val oAuthJsonAdapter = lazy {
        Moshi.Builder()
            .add(AcServerUrlWithTrailingSlashMoshiAdapter())
            .build()
            .adapter(AcServerOAuthData::class.java)
    }

    private val basicJsonAdapter = lazy {
        Moshi.Builder()
            .add(AcServerUrlWithTrailingSlashMoshiAdapter())
            .add(AcServerBasicAdapter())
            .build()
            .adapter(ServerEntry::class.java)
    }
}
