/*
 * Converts JSON objects to and from AcCloudUserData without reflection. fromJson matches each name
 * against options by position, stores values in nullable locals, then builds the model, throwing
 * if a required key was absent or held null. toJson writes all five keys in a fixed order. One
 * String adapter serves the four required fields and another serves the nullable title.
 */
package com.branerix.android.appcore.login.clouduser.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcCloudUserDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AcCloudUserData>() {
  /**
   * selectName returns an index into this list, so the when branches in fromJson must stay in this
   * order; reordering either side would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("UserGUID", "FirstName",
      "LastName", "Email", "Title")

  private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): AcCloudUserData {
    reader.beginObject()
    // Null here means the key has not been seen yet; a repeated key overwrites the earlier value.
    var userId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present but null is rejected at once, naming both the property and the
          // JSON key.
          userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
              "UserGUID", reader)
        }
        1 -> {
          firstName = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "FirstName", reader)
        }
        2 -> {
          lastName = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "LastName", reader)
        }
        3 -> {
          email = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email",
              reader)
        }
        // Both a JSON null and an absent Title leave title null without error.
        4 -> title = titleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen fail here, only after the whole object has been consumed.
    return AcCloudUserData(
        userId = userId ?: throw Util.missingProperty("userId", "UserGUID", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
        email = email ?: throw Util.missingProperty("email", "Email", reader),
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value: AcCloudUserData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UserGUID")
    userIdAdapter.toJson(writer, value.userId)
    writer.name("FirstName")
    userIdAdapter.toJson(writer, value.firstName)
    writer.name("LastName")
    userIdAdapter.toJson(writer, value.lastName)
    writer.name("Email")
    userIdAdapter.toJson(writer, value.email)
    writer.name("Title")
    titleAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AcCloudUserData)"
}
