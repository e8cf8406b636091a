/*
 * Maps AcUpdateCloudUserRequestOperationIfsData to and from a JSON object with the keys op, path
 * and value. op and path are strings, and value is an array of
 * AcUpdateCloudUserRequestOperationValueIfsData. fromJson reads the keys in any order and skips
 * unknown ones, then checks that all three were present before it builds the object. toJson writes
 * the three keys unconditionally, in the order op, path, value.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AcUpdateCloudUserRequestOperationIfsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcUpdateCloudUserRequestOperationIfsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("op", "path", "value")

  /**
   * Shared by op and path, which are both read and written as strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "operation")

  private val valuesAdapter:
      JsonAdapter<Array<AcUpdateCloudUserRequestOperationValueIfsData>> =
      moshi.adapter(Types.arrayOf(AcUpdateCloudUserRequestOperationValueIfsData::class.java), emptySet(),
      "values")

  override fun fromJson(reader: JsonReader): AcUpdateCloudUserRequestOperationIfsData {
    reader.beginObject()
    var operation: String? = null
    var path: String? = null
    var values: Array<AcUpdateCloudUserRequestOperationValueIfsData>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Each required key rejects an explicit JSON null at the point it is read, naming both the
        // Kotlin property and the JSON key. For example, {"op":null,...} fails on op before any
        // later keys are read.
        0 -> operation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operation", "op", reader)
        1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
        2 -> values = valuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "value", reader)
      }
    }
    reader.endObject()
    // Keys that never appeared are detected only here, after the whole object has been consumed. A
    // body with op and path but no value therefore fails with missingProperty for value.
    return AcUpdateCloudUserRequestOperationIfsData(
        operation = operation ?: throw Util.missingProperty("operation", "op", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader),
        values = values ?: throw Util.missingProperty("values", "value", reader),
        )
  }

  override fun toJson(writer: JsonWriter, value_: AcUpdateCloudUserRequestOperationIfsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("op")
    stringAdapter.toJson(writer, value_.operation)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("value")
    valuesAdapter.toJson(writer, value_.values)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(AcUpdateCloudUserRequestOperationIfsData)"
}
