package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Converts the OAuth scopes of a server to and from the JSON text stored in ac_servers.cloud_scopes.
 */
class ListConverter {
    @JvmField
    val jsonAdapter: JsonAdapter<List<String>> =
        Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, String::class.java))

    /**
     * Null text reads as an empty list.
     */
    fun toStringList(text: String?): List<String>? = if (text == null) emptyList() else jsonAdapter.fromJson(text)
}
