/*
 * Merges servers from a JSON configuration string and from a list of scanned URLs into one
 * ordered, duplicate-free set. It records that set as the current selection and returns the
 * resulting policy. Failures while parsing the configuration string silently yield no entries.
 * Malformed-URL and JSON failures for individual URLs go to the callback, and the loop continues
 * with the next URL. When at least one server was found and a user is logged in, that user's
 * server is appended to the returned list.
 */
package unnamed

import com.garrinix.android.R
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.serversettings.storage.conversion.AcServerAdapter
import java.net.MalformedURLException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.json.JSONException

class ServerListLoader(
        val serverHolder: ServerRepositoryAdapter,
        val serverRepository: GarrinixDialog
) {
    suspend fun loadServers(deployedXML: String?, qrCodeUrls: ArrayList<String>, successCallback: suspend (Exception) -> Unit) : MdmPolicy {
        // Insertion order keeps configuration servers ahead of URL servers, and equal entries are
        // kept only once.
        val combined = LinkedHashSet<ServerEntry>()

        deployedXML?.let {

            if (!it.isBlank()) {
                val appName = serverRepository.payload.context.getString(R.string.skeleton_app_name)
                val configServerArray = try {
                    val moshi = Moshi.Builder().add(AcServerAdapter(appName = appName, isDefault = true)).build()
                    (moshi.adapter<Array<ServerEntry?>>(Types.arrayOf(ServerEntry::class.java)).fromJson(deployedXML))
                            ?.let {
                                // Null array elements are dropped. A null parse result, or any
                                // exception, gives an empty array.
                                it.filterNotNull().toTypedArray()
                            } ?: emptyArray<ServerEntry>()
                } catch (e: Exception) {
                    emptyArray<ServerEntry>()
                }

                combined.addAll(configServerArray)
            }

        }

        qrCodeUrls.forEach { url ->
            try {
                serverRepository.parseServer(url)?.apply {
                    combined.add(this)
                }
            } catch (mfe: MalformedURLException) {
                successCallback(mfe)
            } catch (je: JSONException) {
                successCallback(je)
            }
        }

        // This is called even for an empty set, and in that case the logged-in server is not
        // added.
        val selection = serverHolder.store.updateSelection(combined)

        if (combined.isEmpty()) {
            return selection
        }

        val loggedInServer = serverHolder.getLoggedInServer()

        return if (loggedInServer != null) {
            val serverListCombined = listOf<AcIServer>(*selection.servers.toTypedArray(), loggedInServer)
            MdmPolicy(selection.policies, serverListCombined, selection.options)
        } else {
            selection
        }
    }
}
