/*
 * Converts GarrinixNotificationBulkExportData to and from a JSON object with the keys isBulkExport
 * and maxQueryRows. fromJson records in a bit mask which keys were present. When both were seen it
 * calls the normal constructor; otherwise it calls the Kotlin defaults constructor, looked up once
 * by reflection and cached, so that missing keys take their declared defaults.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.JsonAdapter
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GarrinixNotificationBulkExportDataJsonAdapter(moshi: Moshi) : JsonAdapter<GarrinixNotificationBulkExportData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isBulkExport", "maxQueryRows")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isBulkExport")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "maxQueryRows")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; two racing threads
   * may each look it up, and each stores an equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GarrinixNotificationBulkExportData>? = null

  override fun fromJson(reader: JsonReader): GarrinixNotificationBulkExportData {
    var isBulkExport: Boolean? = false
    var maxQueryRows: Int? = 0
    // Each bit still set in mask0 marks a missing parameter, with bit 0 for isBulkExport and bit 1
    // for maxQueryRows. The false and 0 above are placeholders that the defaults constructor
    // ignores wherever a bit is set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with the exception from Util.unexpectedNull instead
          // of falling back to the default.
          isBulkExport = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBulkExport",
              "isBulkExport", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          maxQueryRows = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxQueryRows",
              "maxQueryRows", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if only isBulkExport is present, mask0 ends at 0xfffffffe, and bit 1 makes the
    // defaults constructor use 50_000 for maxQueryRows; if both keys are present, mask0 is
    // 0xfffffffc and the direct path runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GarrinixNotificationBulkExportData(
          isBulkExport = isBulkExport!!,
          maxQueryRows = maxQueryRows!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GarrinixNotificationBulkExportData> =
          this.constructorRef ?: GarrinixNotificationBulkExportData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          isBulkExport,
          maxQueryRows,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GarrinixNotificationBulkExportData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isBulkExport")
    booleanAdapter.toJson(writer, value_.isBulkExport)
    writer.name("maxQueryRows")
    intAdapter.toJson(writer, value_.maxQueryRows)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "GarrinixNotificationBulkExportData" +
      ")"
}
