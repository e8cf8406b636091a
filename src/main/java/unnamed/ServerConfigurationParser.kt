package unnamed

import android.content.Context
import com.branerix.android.appcore.serversettings.storage.conversion.AcServerAdapter
import com.squareup.moshi.Moshi

/**
 * Reads a server from the JSON of a QR code or an imported file: a basic server
 * `{"serverName": ..., "serverURL": ...}` or an OAuth server with the keys iu, pu, oa, ot, or, ti,
 * cn, ci, cs, ev and the optional sc (an optional serverName names it).
 */
object ServerConfigurationParser {

    /**
     * Returns the server, or null when the text is no JSON object or lacks the keys of either kind
     * of server.
     *
     * @param context gives nothing to the parse itself; kept for callers that read resources
     * @param json the text of the QR code or file
     * @param appName names an OAuth server that has no serverName ("appName - tenant id")
     * @param isMdmServer whether the server comes from the MDM configuration (then it is not editable)
     */
    @JvmStatic
    fun parse(context: Context, json: String?, appName: String, isMdmServer: Boolean): ServerEntry? {
        if (json.isNullOrBlank()) {
            return null
        }
        val adapter = Moshi.Builder()
            .add(AcServerAdapter(appName = appName, isDefault = isMdmServer))
            .build()
            .adapter(ServerEntry::class.java)
        return try {
            adapter.fromJson(json)
        } catch (e: Exception) {
            // Malformed JSON, a value of the wrong type or a missing key of a basic server
            null
        }
    }

    /**
     * The JSON of [server] as a QR code or file holds it (the reverse of [parse]).
     */
    @JvmStatic
    fun write(server: ServerEntry): String {
        val adapter = Moshi.Builder()
            .add(AcServerAdapter())
            .build()
            .adapter(ServerEntry::class.java)
        return adapter.toJson(server)
    }
}
