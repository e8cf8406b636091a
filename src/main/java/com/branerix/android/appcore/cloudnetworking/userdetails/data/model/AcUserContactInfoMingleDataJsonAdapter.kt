/*
 * Reads and writes AcUserContactInfoMingleData as a JSON object with the keys Email, FirstName,
 * LastName and Title, using Moshi's String adapter for every field. fromJson matches each key
 * against options and keeps the last value when a key repeats. Unknown keys are skipped together
 * with their values. Email must be present and non-null, and the other three fields default to
 * null. toJson writes all four keys in that fixed order.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcUserContactInfoMingleDataJsonAdapter(moshi: Moshi) : JsonAdapter<AcUserContactInfoMingleData>() {
  /**
   * Indices 0 to 3 here are the cases matched in fromJson, so reordering these names changes which
   * field each key fills.
   */
  val options: JsonReader.Options = JsonReader.Options.of("Email", "FirstName", "LastName", "Title")
  val emailAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")
  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

  override fun fromJson(reader: JsonReader): AcUserContactInfoMingleData {
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for Email fails at once, while a missing Email fails only after
        // the whole object has been read.
        0 -> email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email", reader)

        1 -> firstName = stringAdapter.fromJson(reader)
        2 -> lastName = stringAdapter.fromJson(reader)
        3 -> title = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AcUserContactInfoMingleData(
      email = email ?: throw Util.missingProperty("email", "Email", reader),
      firstName = firstName,
      lastName = lastName,
      title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: AcUserContactInfoMingleData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Email")
    emailAdapter.toJson(writer, value_.email)
    writer.name("FirstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("LastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * Capacity 49 is the exact length: 21 characters for the prefix, 27 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("AcUserContactInfoMingleData").append(')')
  }
}
