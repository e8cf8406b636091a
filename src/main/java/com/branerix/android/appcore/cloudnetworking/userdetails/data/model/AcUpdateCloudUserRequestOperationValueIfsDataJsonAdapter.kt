/*
 * Reads and writes AcUpdateCloudUserRequestOperationValueIfsData as a JSON object with one
 * required string key, value. fromJson skips unknown keys and fails on an explicit null or an
 * absent value. toJson refuses a null root value.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AcUpdateCloudUserRequestOperationValueIfsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcUpdateCloudUserRequestOperationValueIfsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): AcUpdateCloudUserRequestOperationValueIfsData {
    reader.beginObject()
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A later duplicate value key replaces an earlier one. A null in any copy throws
        // unexpectedNull at once, even if another copy held a string.
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    return AcUpdateCloudUserRequestOperationValueIfsData(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        )
  }

  /**
   * value_ here is the whole object being written, not its value property; that property is read
   * below as value_.value.
   */
  override fun toJson(writer: JsonWriter, value_: AcUpdateCloudUserRequestOperationValueIfsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(AcUpdateCloudUserRequestOperationValueIfsData)"
}
