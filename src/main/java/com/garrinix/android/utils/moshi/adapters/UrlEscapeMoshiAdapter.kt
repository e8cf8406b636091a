/*
 * Reads @UrlEscaped strings unchanged and writes them form-encoded in UTF-8 with URLEncoder, so a
 * space becomes "+" and "&" becomes "%26".
 */
package com.garrinix.android.utils.moshi.adapters

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class UrlEscapeMoshiAdapter {
    @FromJson
    @UrlEscaped
    fun fromJson(url: String): String {
        return url
    }

    @ToJson
    @Throws(UnsupportedEncodingException::class)
    fun toJson(@UrlEscaped url: String): String {
        return URLEncoder.encode(url, "UTF-8")
    }
}
