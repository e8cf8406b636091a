package com.branerix.android.appcore.serversettings.storage.conversion

import com.branerix.android.appcore.serversettings.storage.model.AcServerBasicJson
import unnamed.FromJson
import unnamed.ToJson
import unnamed.ServerEntry

/**
 * Maps a "serverName"/"serverURL" object to an entry without OAuth data; writing keeps only the
 * name and host URL.
 */
class AcServerBasicAdapter {

    @FromJson
    fun fromJson(json: AcServerBasicJson): ServerEntry {
        return ServerEntry(
            name = json.serverName,
            hostUrl = json.serverUrl,
            oAuthData = null
        )
    }

    @ToJson
    fun toJson(server: ServerEntry): AcServerBasicJson {
        return AcServerBasicJson(
            serverName = server.name,
            serverUrl = server.hostUrl
        )
    }
}
