/*
 * Reads and writes TokenGeneratorResponseData as a JSON object with the keys ssoToken and
 * refreshToken. fromJson matches each key against options and decodes its value through one shared
 * nullable string adapter, then builds the data class once the object ends. toJson writes the same
 * two keys in a fixed order.
 */
package com.garrinix.android.login.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokenGeneratorResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<TokenGeneratorResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ssoToken", "refreshToken")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "ssoToken")

  override fun fromJson(reader: JsonReader): TokenGeneratorResponseData {
    var ssoToken: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so branches 0 and 1 must stay in the same
      // order as the Options.of list; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> ssoToken = stringAdapter.fromJson(reader)
        1 -> refreshToken = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TokenGeneratorResponseData(
        ssoToken = ssoToken,
        refreshToken = refreshToken
    )
  }

  override fun toJson(writer: JsonWriter, value_: TokenGeneratorResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ssoToken")
    stringAdapter.toJson(writer, value_.ssoToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "TokenGeneratorResponseData" + ")"
}
