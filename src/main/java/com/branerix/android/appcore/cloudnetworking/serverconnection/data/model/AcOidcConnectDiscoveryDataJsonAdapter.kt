/*
 * Moshi adapter for AcOidcConnectDiscoveryData that reads only the scopes_supported key as a
 * string array and skips every other key. A value that is present but null and a key that is
 * absent each throw through Moshi's Util helpers, so a parsed result always holds an array. toJson
 * writes that single key back.
 */
package com.branerix.android.appcore.cloudnetworking.serverconnection.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AcOidcConnectDiscoveryDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AcOidcConnectDiscoveryData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("scopes_supported")

    /**
     * Types.arrayOf builds the String[] type, so Moshi supplies an array adapter rather than a
     * list adapter.
     */
    private val stringArrayAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "scopesSupported")

    override fun toString(): String = "GeneratedJsonAdapter(AcOidcConnectDiscoveryData)"

    override fun fromJson(reader: JsonReader): AcOidcConnectDiscoveryData? {
        var scopesSupported: Array<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    scopesSupported = stringArrayAdapter.fromJson(reader)
                    // For example, {"scopes_supported":null} fails here, naming both the property
                    // and the JSON key, while {} gets through the loop and fails below as a
                    // missing property.
                    if (scopesSupported == null) {
                        throw Util.unexpectedNull(
                            "scopesSupported", "scopes_supported", reader
                        )
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AcOidcConnectDiscoveryData(
            scopesSupported
                ?: throw Util.missingProperty("scopesSupported", "scopes_supported", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AcOidcConnectDiscoveryData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scopes_supported")
        stringArrayAdapter.toJson(writer, value.scopesSupported)
        writer.endObject()
    }
}
