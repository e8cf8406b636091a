/*
 * Reads and writes AcServerBasicJson as a JSON object with the keys "serverName" and "serverURL",
 * requiring both and ignoring any other key. The URL goes through the adapter requested with the
 * UrlWithTrailingSlash qualifier, so whatever adapter the Moshi instance holds for that qualifier
 * applies on both read and write.
 */
package com.branerix.android.appcore.serversettings.storage.model

import com.branerix.android.appcore.serversettings.storage.utilities.UrlWithTrailingSlash
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class AcServerBasicJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AcServerBasicJson>() {
  /**
   * Position in this list is the when-branch number below: 0 for "serverName" and 1 for
   * "serverURL".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serverName",
      "serverURL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "serverName")

  private val stringWithUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(UrlWithTrailingSlash()), "serverUrl")

  override fun fromJson(reader: JsonReader): AcServerBasicJson {
    var serverName: String? = null
    var serverUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, and a repeated key keeps its last value.
        0 -> serverName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverName",
            "serverName", reader)
        1 -> serverUrl = stringWithUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverUrl",
            "serverURL", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws here with the JSON key in the
    // message.
    return AcServerBasicJson(
        serverName = serverName ?: throw Util.missingProperty("serverName", "serverName",
            reader),
        serverUrl = serverUrl ?: throw Util.missingProperty("serverUrl", "serverURL", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AcServerBasicJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serverName")
    stringAdapter.toJson(writer, value.serverName)
    writer.name("serverURL")
    stringWithUrlAdapter.toJson(writer, value.serverUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AcServerBasicJson)"
}
