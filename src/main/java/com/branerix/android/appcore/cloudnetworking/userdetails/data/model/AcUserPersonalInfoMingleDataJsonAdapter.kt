/*
 * Converts AcUserPersonalInfoMingleData to and from a JSON object keyed JoinDate, NickName,
 * MobileNumber, OfficeNumber and Location, with Moshi's String adapter for each value. fromJson
 * fills five local variables from the matched keys and keeps the last value when a key repeats. It
 * builds the object only after endObject, so a missing JoinDate is reported once the whole object
 * has been consumed. toJson writes all five keys in a fixed order, whether or not their values are
 * null.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcUserPersonalInfoMingleDataJsonAdapter(moshi: Moshi) : JsonAdapter<AcUserPersonalInfoMingleData>() {
  /**
   * The position of each name is the index that selectName returns in fromJson, from 0 for
   * JoinDate to 4 for Location.
   */
  val options: JsonReader.Options = JsonReader.Options.of("JoinDate", "NickName", "MobileNumber", "OfficeNumber",
      "Location")
  val joinDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "joinDate")
  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nickName")

  override fun fromJson(reader: JsonReader): AcUserPersonalInfoMingleData {
    var joinDate: String? = null
    var nickName: String? = null
    var mobileNumber: String? = null
    var officeNumber: String? = null
    var location: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JoinDate given as an explicit JSON null throws here; the nullable fields below accept
        // null.
        0 -> joinDate = joinDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("joinDate", "JoinDate", reader)

        1 -> nickName = stringAdapter.fromJson(reader)
        2 -> mobileNumber = stringAdapter.fromJson(reader)
        3 -> officeNumber = stringAdapter.fromJson(reader)
        4 -> location = stringAdapter.fromJson(reader)
        -1 -> {
          // selectName leaves an unmatched name unread, so both the name and its value are
          // skipped. For example, {"JoinDate":"x","Foo":1} yields joinDate "x" and four null
          // fields.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AcUserPersonalInfoMingleData(
      joinDate = joinDate ?: throw Util.missingProperty("joinDate", "JoinDate", reader),
      nickName = nickName,
      mobileNumber = mobileNumber,
      officeNumber = officeNumber,
      location = location
    )
  }

  override fun toJson(writer: JsonWriter, value_: AcUserPersonalInfoMingleData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("JoinDate")
    joinDateAdapter.toJson(writer, value_.joinDate)
    writer.name("NickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.name("MobileNumber")
    stringAdapter.toJson(writer, value_.mobileNumber)
    writer.name("OfficeNumber")
    stringAdapter.toJson(writer, value_.officeNumber)
    writer.name("Location")
    stringAdapter.toJson(writer, value_.location)
    writer.endObject()
  }

  /**
   * 50 is the exact length: 21 for the prefix, 28 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("AcUserPersonalInfoMingleData").append(')')
  }
}
