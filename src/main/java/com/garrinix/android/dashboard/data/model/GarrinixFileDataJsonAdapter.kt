/*
 * Parses and writes GarrinixFileData with one String adapter shared by all three keys, since each
 * is a plain non-null string. Reading fills three nullable locals in whatever order the keys
 * arrive, then requires all of them when the object closes. Output always has the keys in
 * declaration order: fileName, fullPath, reportName.
 */
package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GarrinixFileDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GarrinixFileData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fileName", "fullPath",
      "reportName")

  /**
   * This adapter can still return null for a JSON null, which each call site below turns into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileName")

  override fun fromJson(reader: JsonReader): GarrinixFileData {
    var fileName: String? = null
    var fullPath: String? = null
    var reportName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"fileName": null} this throws at once, naming fileName and its path, rather than
        // waiting for the missing-property check.
        0 -> fileName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fileName", "fileName", reader)

        1 -> fullPath = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fullPath", "fullPath", reader)

        2 -> reportName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reportName", "reportName", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GarrinixFileData(
        fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
        fullPath = fullPath ?: throw Util.missingProperty("fullPath", "fullPath", reader),
        reportName = reportName ?: throw Util.missingProperty("reportName", "reportName", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: GarrinixFileData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileName")
    stringAdapter.toJson(writer, value.fileName)
    writer.name("fullPath")
    stringAdapter.toJson(writer, value.fullPath)
    writer.name("reportName")
    stringAdapter.toJson(writer, value.reportName)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GarrinixFileData").append(')')
  }
}
