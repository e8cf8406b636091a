/*
 * Converts between a JSON object with renderUrl, height and width keys and
 * GarrinixNotificationRenderParamsData. Absent and null keys both leave a property null, and
 * unknown keys are skipped. toJson writes all three keys in the order above.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ClassName", "unused")
class GarrinixNotificationRenderParamsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarrinixNotificationRenderParamsData>() {
      
        private val options: JsonReader.Options = JsonReader.Options.of("renderUrl", "height", "width")
  
        private val renderUrlAdapter: JsonAdapter<String> =
                moshi.adapter(String::class.java, emptySet(), "renderUrl")
  
        /**
         * javaObjectType asks Moshi for boxed Integer, whose standard adapter accepts JSON null,
         * and the same delegate serves both height and width.
         */
        private val integerAdapter: JsonAdapter<Int?> =
                moshi.adapter(Int::class.javaObjectType, emptySet(), "height")
  
  override fun fromJson(reader: JsonReader): GarrinixNotificationRenderParamsData {
    reader.beginObject()
    var renderUrl: String? = null
    var height: Int? = null
    var width: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> renderUrl = renderUrlAdapter.fromJson(reader)
        1 -> height = integerAdapter.fromJson(reader)
        // Height and width are read independently, so an object with only height yields a null
        // width.
        2 -> width = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GarrinixNotificationRenderParamsData(
        renderUrl = renderUrl,
        height = height,
        width = width
    )
  }

  /**
   * A null value throws instead of writing JSON null; the nullable height and width go to the
   * boxed delegate as they are.
   */
  override fun toJson(writer: JsonWriter, value: GarrinixNotificationRenderParamsData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("renderUrl")
    renderUrlAdapter.toJson(writer, value.renderUrl)
    writer.name("height")
    integerAdapter.toJson(writer, value.height)
    writer.name("width")
    integerAdapter.toJson(writer, value.width)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GarrinixNotificationRenderParamsData)"
}
