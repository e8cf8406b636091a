/*
 * Moshi adapter that reads and writes AcIonGatewayInfoData by hand, mapping four JSON keys to
 * nullable string fields through one shared string adapter. fromJson collects whichever keys
 * appear, skips unknown ones and builds the object at the end, so a missing key leaves its field
 * null. toJson writes the fields back in the same fixed order.
 */
package com.branerix.android.appcore.cloudnetworking.serverconnection.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AcIonGatewayInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AcIonGatewayInfoData>() {

    /**
     * The order here sets the indexes selectName returns: 0 for versionNumber through 3 for
     * buildDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "versionNumber",
        "buildNumber",
        "applicationName",
        "buildDate"
    )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "versionNumber")

    override fun toString(): String = "GeneratedJsonAdapter(AcIonGatewayInfoData)"

    override fun fromJson(reader: JsonReader): AcIonGatewayInfoData? {
        var versionNumber: String? = null
        var buildNumber: String? = null
        var applicationName: String? = null
        var buildDate: String? = null
        reader.beginObject()
        // If a key is repeated in the input, the later value overwrites the earlier one, so the
        // last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"buildNumber":"42","x":1} gives index 1 for buildNumber and -1
                // with a skip for x, and the other three fields stay null.
                0 -> versionNumber = stringAdapter.fromJson(reader)
                1 -> buildNumber = stringAdapter.fromJson(reader)
                2 -> applicationName = stringAdapter.fromJson(reader)
                3 -> buildDate = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AcIonGatewayInfoData(
            versionNumber = versionNumber,
            buildNumber = buildNumber,
            applicationName = applicationName,
            buildDate = buildDate
        )
    }

    override fun toJson(writer: JsonWriter, value: AcIonGatewayInfoData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("versionNumber")
        stringAdapter.toJson(writer, value.versionNumber)

        writer.name("buildNumber")
        stringAdapter.toJson(writer, value.buildNumber)

        writer.name("applicationName")
        stringAdapter.toJson(writer, value.applicationName)

        writer.name("buildDate")
        stringAdapter.toJson(writer, value.buildDate)

        writer.endObject()
    }
}
