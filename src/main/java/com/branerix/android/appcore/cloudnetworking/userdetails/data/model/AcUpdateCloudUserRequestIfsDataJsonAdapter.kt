/*
 * Converts AcUpdateCloudUserRequestIfsData to and from a JSON object whose single required key is
 * operations, and hands each array element to a Moshi adapter for
 * AcUpdateCloudUserRequestOperationIfsData. fromJson fails if the key is missing or null, and
 * toJson rejects a null root value.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AcUpdateCloudUserRequestIfsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcUpdateCloudUserRequestIfsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("operations")

  /**
   * Built from Types.arrayOf, so Moshi returns an adapter that maps a JSON array to a Kotlin Array
   * of operations rather than to a List.
   */
  private val operationsAdapter:
      JsonAdapter<Array<AcUpdateCloudUserRequestOperationIfsData>> =
      moshi.adapter(Types.arrayOf(AcUpdateCloudUserRequestOperationIfsData::class.java), emptySet(),
      "operations")

  override fun fromJson(reader: JsonReader): AcUpdateCloudUserRequestIfsData {
    reader.beginObject()
    var operations: Array<AcUpdateCloudUserRequestOperationIfsData>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails at once here. A missing key is caught only after endObject,
        // when the constructor argument throws missingProperty.
        0 -> operations = operationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operations",
            "operations", reader)
      }
    }
    reader.endObject()
    return AcUpdateCloudUserRequestIfsData(
        operations = operations ?: throw Util.missingProperty("operations", "operations", reader),
        )
  }

  override fun toJson(writer: JsonWriter, value_: AcUpdateCloudUserRequestIfsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operations")
    operationsAdapter.toJson(writer, value_.operations)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AcUpdateCloudUserRequestIfsData)"
}
