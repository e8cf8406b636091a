package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import com.squareup.moshi.JsonAdapter
import unnamed.JsonExceptions
import unnamed.JsonStreamReader
import unnamed.JsonStreamWriter
import unnamed.LoginViewModelHolder
import unnamed.MoshiFactory

public class AcUpdateCloudUserRequestOperationValueIfsDataJsonAdapter(moshi: MoshiFactory) :
    JsonAdapter<AcUpdateCloudUserRequestOperationValueIfsData>() {
  /**
   * Only "value" is recognised, and any other key and its value are skipped.
   */
  private val options: LoginViewModelHolder = LoginViewModelHolder.of("value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "value")

  override fun a(reader: JsonStreamReader): AcUpdateCloudUserRequestOperationValueIfsData {
    reader.beginObject()
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null fails here, and an absent key fails after endObject, so an empty object is
        // rejected.
        0 -> value_ = stringAdapter.a(reader) ?: throw JsonExceptions.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    return AcUpdateCloudUserRequestOperationValueIfsData(
        value = value_ ?: throw JsonExceptions.missingProperty("value__", "value", reader),
        )
  }

  /**
   * value_ here is the whole data object, and value_.value is its single string.
   */
  override fun f(writer: JsonStreamWriter, value_: AcUpdateCloudUserRequestOperationValueIfsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.f(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(AcUpdateCloudUserRequestOperationValueIfsData)"
}
