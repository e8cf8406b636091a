/*
 * Moshi bridge that turns AcServerBasicJson into a ServerEntry with null as its third argument and
 * 0 as its fourth, and writes back only the entry's name and url.
 */
package com.branerix.android.appcore.serversettings.storage.conversion

import com.branerix.android.appcore.serversettings.storage.model.AcServerBasicJson
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import unnamed.ServerEntry

class AcServerBasicAdapter {

    @FromJson
    fun fromJson(json: AcServerBasicJson): ServerEntry {
        return ServerEntry(
            json.serverName,
            json.serverUrl,
            null,
            0
        )
    }

    @ToJson
    fun toJson(server: ServerEntry): AcServerBasicJson {
        return AcServerBasicJson(
            serverName = server.name,
            serverUrl = server.url
        )
    }
}
