package unnamed

import okhttp3.Headers

/**
 * The cookies a response sets (its Set-Cookie headers), by name; null when it sets none.
 */
fun Headers.parseCookies(): HashMap<String, String>? {
    val cookies = HashMap<String, String>()
    for (header in values("Set-Cookie")) {
        val pair = header.substringBefore(';')
        val separator = pair.indexOf('=')
        if (separator > 0) {
            cookies[pair.substring(0, separator).trim()] = pair.substring(separator + 1).trim()
        }
    }
    return if (cookies.isEmpty()) null else cookies
}
