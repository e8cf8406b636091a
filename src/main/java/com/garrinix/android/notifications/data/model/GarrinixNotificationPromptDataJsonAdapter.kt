/*
 * Converts between a JSON object with prompt and applyAllPrompts keys and
 * GarrinixNotificationPromptData, with no presence or null checks. A key that is absent or null
 * simply leaves its property null, and unknown keys are skipped. Reading and writing go through
 * two delegates resolved once at construction.
 */
package com.garrinix.android.notifications.data.model

import com.garrinix.android.utils.moshi.adapters.NotificationApplyAllPromptBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ClassName", "unused")
class GarrinixNotificationPromptDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarrinixNotificationPromptData>() {
      
        private val options: JsonReader.Options = JsonReader.Options.of("prompt", "applyAllPrompts")
  
        /**
         * Element type Any makes Moshi read each prompt as a plain JSON value such as a string,
         * number, map or list.
         */
        private val promptListAdapter: JsonAdapter<List<Any>> =
                moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
                emptySet(), "prompt")
  
        /**
         * Passing the qualifier instance makes Moshi choose the adapter registered for
         * NotificationApplyAllPromptBoolean instead of its default adapter for Any.
         */
        private val applyAllPromptsAdapter: JsonAdapter<Any?> =
                moshi.adapter(Any::class.java, setOf(NotificationApplyAllPromptBoolean()),
                "applyAllPrompts")
  
  override fun fromJson(reader: JsonReader): GarrinixNotificationPromptData {
    reader.beginObject()
    var prompt: List<Any>? = null
    var applyAllPrompts: Any? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> prompt = promptListAdapter.fromJson(reader)
        1 -> applyAllPrompts = applyAllPromptsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GarrinixNotificationPromptData(
        prompt = prompt,
        applyAllPrompts = applyAllPrompts
    )
  }

  /**
   * Both keys are written on every call, with null properties handed to the delegates unchanged.
   */
  override fun toJson(writer: JsonWriter, value: GarrinixNotificationPromptData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prompt")
    promptListAdapter.toJson(writer, value.prompt)
    writer.name("applyAllPrompts")
    applyAllPromptsAdapter.toJson(writer, value.applyAllPrompts)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GarrinixNotificationPromptData)"
}
