/*
 * Reads and writes GarrinixDashletHolderData, whose single key "dashlet" is required and passed to
 * the dashlet adapter. Unlike the fields inside it, the dashlet itself must be present and
 * non-null, or reading fails with a JsonDataException that names the JSON path.
 */
package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GarrinixDashletHolderDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GarrinixDashletHolderData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dashlet")

  private val dashletAdapter: JsonAdapter<GarrinixDashletData> =
      moshi.adapter(GarrinixDashletData::class.java, emptySet(), "dashlet")

  override fun fromJson(reader: JsonReader): GarrinixDashletHolderData {
    var dashlet: GarrinixDashletData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "dashlet": null fails here, while a missing key is caught after the loop, so
        // the two cases give different messages.
        0 -> dashlet = dashletAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dashlet", "dashlet", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GarrinixDashletHolderData(
        dashlet = dashlet ?: throw Util.missingProperty("dashlet", "dashlet", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: GarrinixDashletHolderData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dashlet")
    dashletAdapter.toJson(writer, value.dashlet)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GarrinixDashletHolderData").append(')')
  }
}
