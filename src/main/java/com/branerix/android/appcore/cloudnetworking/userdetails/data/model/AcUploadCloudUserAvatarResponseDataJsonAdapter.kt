/*
 * Converts AcUploadCloudUserAvatarResponseData to and from a JSON object with the keys
 * UploadSucceeded and FailureReason, both optional. fromJson leaves either property null when its
 * key is absent, so callers must handle a null success flag. toJson writes both keys and refuses a
 * null root value.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AcUploadCloudUserAvatarResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcUploadCloudUserAvatarResponseData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("UploadSucceeded", "FailureReason")

  /**
   * Looked up by the boxed java.lang.Boolean type rather than the primitive type, which matches
   * the nullable Boolean property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "uploadSucceeded")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "failureReason")

  override fun fromJson(reader: JsonReader): AcUploadCloudUserAvatarResponseData{
    reader.beginObject()
    var uploadSucceeded: Boolean? = null
    var failureReason: String? = null
    while (reader.hasNext()) {
      // Unknown keys are skipped, so {"UploadSucceeded":true,"Other":1} yields uploadSucceeded
      // true and failureReason null.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> uploadSucceeded = booleanAdapter.fromJson(reader)
        1 -> failureReason = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AcUploadCloudUserAvatarResponseData(
        uploadSucceeded = uploadSucceeded,
        failureReason = failureReason,
        )
  }

  override fun toJson(writer: JsonWriter, value_: AcUploadCloudUserAvatarResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UploadSucceeded")
    booleanAdapter.toJson(writer, value_.uploadSucceeded)
    writer.name("FailureReason")
    stringAdapter.toJson(writer, value_.failureReason)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AcUploadCloudUserAvatarResponseData)"
}
