/*
 * Reads and writes AcUserDetailListMingleData under the single key UserDetailList, handing the
 * array to an adapter Moshi builds for arrays of AcCloudUserData. Unknown keys are skipped, and no
 * key is required.
 */
package com.branerix.android.appcore.login.clouduser.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AcUserDetailListMingleDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AcUserDetailListMingleData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UserDetailList")

  private val userDetailListAdapter: JsonAdapter<Array<AcCloudUserData>?> =
      moshi.adapter(Types.arrayOf(AcCloudUserData::class.java), emptySet(), "userDetailList")

  override fun fromJson(reader: JsonReader): AcUserDetailListMingleData {
    reader.beginObject()
    var userDetailList: Array<AcCloudUserData>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null UserDetailList yields a model with a null list, never an error.
        0 -> userDetailList = userDetailListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A -1 from selectName leaves the name unconsumed, so the name and its value are both
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AcUserDetailListMingleData(
        userDetailList = userDetailList
    )
  }

  override fun toJson(writer: JsonWriter, value: AcUserDetailListMingleData?) {
    // The parameter is nullable because of the base type; a null value has to be handled by a
    // nullSafe wrapper instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UserDetailList")
    userDetailListAdapter.toJson(writer, value.userDetailList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AcUserDetailListMingleData)"
}
