/*
 * Converts ReorderStoryStepsData to and from a one-key JSON object with Moshi, mapping the
 * property storyStepId to the JSON key id. fromJson ignores every other key and fails when id is
 * missing or null.
 */
package com.garrinix.android.stories.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReorderStoryStepsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReorderStoryStepsData>() {

    /**
     * The single option has index 0, matching the only named branch in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "storyStepId")

    override fun toJson(writer: JsonWriter, value: ReorderStoryStepsData?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.storyStepId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ReorderStoryStepsData {
        var kStoryStepId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The error names both the property storyStepId and the JSON key id, so the
                    // message covers both sides of the mapping.
                    kStoryStepId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storyStepId", "id", reader)
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If id appears more than once, the last value read wins.
        return ReorderStoryStepsData(
                kStoryStepId ?: throw Util.missingProperty("storyStepId", "id", reader))
    }

    /**
     * 43 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ReorderStoryStepsData").append(')')
    }
}
