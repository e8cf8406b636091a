/*
 * For @JsonEscaped strings, reading returns the text unchanged, while writing wraps it with
 * JSONObject.quote, adding quotes and escapes.
 */
package com.garrinix.android.utils.moshi.adapters

import org.json.JSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class JsonEscapeMoshiAdapter {
    @FromJson
    @JsonEscaped
    fun fromJson(text: String): String {
        return text
    }

    @ToJson
    fun toJson(@JsonEscaped text: String): String {
        return JSONObject.quote(text)
    }
}
