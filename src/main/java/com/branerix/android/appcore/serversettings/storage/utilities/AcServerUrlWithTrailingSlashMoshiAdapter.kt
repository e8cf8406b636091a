/*
 * Moshi adapter pair that passes URL strings marked with the UrlWithTrailingSlash qualifier
 * through addTrailingSlash both when reading and when writing JSON, so both directions give the
 * same form.
 */
package com.branerix.android.appcore.serversettings.storage.utilities

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import unnamed.addTrailingSlash

class AcServerUrlWithTrailingSlashMoshiAdapter {
    @UrlWithTrailingSlash
    @FromJson
    fun fromJson(url: String): String {
        return addTrailingSlash(url)
    }

    @ToJson
    fun toJson(@UrlWithTrailingSlash url: String): String {
        return addTrailingSlash(url)
    }
}
