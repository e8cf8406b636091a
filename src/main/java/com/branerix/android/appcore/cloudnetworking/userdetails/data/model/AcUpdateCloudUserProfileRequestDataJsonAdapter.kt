/*
 * Reads and writes AcUpdateCloudUserProfileRequestData as a JSON object with the keys NickName,
 * Skills, Location, MobileNumber and OfficeNumber, and one Moshi String adapter handles all five
 * values. fromJson walks the object once, matches each key against options by index, and builds
 * the data object at the end. No field is required, so an absent key leaves its property null.
 * toJson writes all five keys in a fixed order and refuses a null root value.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AcUpdateCloudUserProfileRequestDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcUpdateCloudUserProfileRequestData>() {
  /**
   * The index order here must match the when branches in fromJson, where 0 is NickName and 4 is
   * OfficeNumber; reordering one without the other puts values into the wrong properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("NickName", "Skills", "Location", "MobileNumber", "OfficeNumber")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "nickName")

  override fun fromJson(reader: JsonReader): AcUpdateCloudUserProfileRequestData {
    reader.beginObject()
    var nickName: String? = null
    var skills: String? = null
    var location: String? = null
    var mobileNumber: String? = null
    var officeNumber: String? = null
    while (reader.hasNext()) {
      // An unknown key gives -1, and both its name and its value are skipped. A repeated key
      // overwrites the earlier value, so {"NickName":"A","NickName":"B"} yields nickName B.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> nickName = stringAdapter.fromJson(reader)
        1 -> skills = stringAdapter.fromJson(reader)
        2 -> location = stringAdapter.fromJson(reader)
        3 -> mobileNumber = stringAdapter.fromJson(reader)
        4 -> officeNumber = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AcUpdateCloudUserProfileRequestData(
        nickName = nickName,
        skills = skills,
        location = location,
        mobileNumber = mobileNumber,
        officeNumber = officeNumber,
        )
  }

  override fun toJson(writer: JsonWriter, value_: AcUpdateCloudUserProfileRequestData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("NickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.name("Skills")
    stringAdapter.toJson(writer, value_.skills)
    writer.name("Location")
    stringAdapter.toJson(writer, value_.location)
    writer.name("MobileNumber")
    stringAdapter.toJson(writer, value_.mobileNumber)
    writer.name("OfficeNumber")
    stringAdapter.toJson(writer, value_.officeNumber)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AcUpdateCloudUserProfileRequestData)"
}
