/*
 * Reads and writes GarrinixDrillAcrossData by matching four keys against a fixed option list and
 * buffering each value in a nullable local until the object ends. The two Boolean flags are
 * required: an explicit null fails inside the loop, and a missing key fails when the object is
 * built. The optional flag and the untyped column data are passed through as read, staying null
 * when absent.
 */
package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GarrinixDrillAcrossDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GarrinixDrillAcrossData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("includePathValues", "isEnabled",
      "sendAdditionalColumns", "additionalColumns")

  /**
   * Uses the primitive Boolean type and serves both required flags, since isEnabled is read and
   * written with this same adapter.
   */
  private val includePathValuesAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "includePathValues")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean, whose adapter accepts a JSON null for
   * this optional flag.
   */
  private val sendAdditionalColumnsAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sendAdditionalColumns")

  private val additionalColumnsAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "additionalColumns")

  override fun fromJson(reader: JsonReader): GarrinixDrillAcrossData {
    var includePathValues: Boolean? = null
    var isEnabled: Boolean? = null
    var sendAdditionalColumns: Boolean? = null
    var additionalColumns: Any? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> includePathValues = includePathValuesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("includePathValues", "includePathValues", reader)

        1 -> isEnabled = includePathValuesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isEnabled", "isEnabled", reader)

        // Absent and null both leave this null, so the data class cannot tell them apart.
        2 -> sendAdditionalColumns = sendAdditionalColumnsAdapter.fromJson(reader)

        3 -> additionalColumns = additionalColumnsAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GarrinixDrillAcrossData(
        includePathValues = includePathValues ?: throw
            Util.missingProperty("includePathValues", "includePathValues", reader),
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
        sendAdditionalColumns = sendAdditionalColumns,
        additionalColumns = additionalColumns,
    )
  }

  override fun toJson(writer: JsonWriter, value: GarrinixDrillAcrossData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("includePathValues")
    includePathValuesAdapter.toJson(writer, value.includePathValues)
    writer.name("isEnabled")
    includePathValuesAdapter.toJson(writer, value.isEnabled)
    writer.name("sendAdditionalColumns")
    sendAdditionalColumnsAdapter.toJson(writer, value.sendAdditionalColumns)
    writer.name("additionalColumns")
    additionalColumnsAdapter.toJson(writer, value.additionalColumns)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GarrinixDrillAcrossData").append(')')
  }
}
