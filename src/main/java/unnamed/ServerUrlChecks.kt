package unnamed

import android.content.Context
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration
import java.net.URL

/**
 * The checks of a server URL the server settings make before a server is saved or tested.
 */
object ServerUrlChecks {
    /**
     * Parses [text] as a URL; an unparsable text throws MalformedURLException or
     * URISyntaxException.
     */
    @JvmStatic
    fun parseUrl(text: CharSequence): URL {
        val url = URL(text.toString().trim())
        url.toURI()
        return url
    }

    /** An http or https URL with a host. */
    @JvmStatic
    fun isValidUrl(url: URL): Boolean =
        (url.protocol == "http" || url.protocol == "https") && !url.host.isNullOrBlank()

    /** When [requireBaseUrl] is set, the URL is the server's base: no path, query or fragment. */
    @JvmStatic
    fun hasRequiredBaseUrl(url: URL, requireBaseUrl: Boolean): Boolean =
        !requireBaseUrl || ((url.path.isEmpty() || url.path == "/") && url.query == null && url.ref == null)

    /** When [requireHttps] is set, only https is allowed. */
    @JvmStatic
    fun hasAllowedProtocol(url: URL, requireHttps: Boolean): Boolean = !requireHttps || url.protocol == "https"

    /**
     * The error message for [url] under [configuration], or null when it passes every check
     * ([ServerUrlValidator] holds the order of the checks).
     */
    @JvmStatic
    fun validateServerURL(url: CharSequence?, context: Context, configuration: CUIServerSettingsConfiguration): String? =
        ServerUrlValidator(3, 0, ServerUrlChecks::class.java, ServerUrlChecks, "validateServerURL",
            "validateServerURL(Ljava/lang/CharSequence;Landroid/content/Context;Lcom/branerix/android/commonui/serversettings/data/CUIServerSettingsConfiguration;)Ljava/lang/String;")
            .invoke(url, context, configuration) as String?
}
