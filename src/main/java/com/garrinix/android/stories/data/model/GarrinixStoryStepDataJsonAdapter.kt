/*
 * Reads and writes GarrinixStoryStepData as a JSON object with Moshi. toJson writes all eight
 * fields in a fixed order and emits JSON null for a null dashboardId or name. fromJson accepts
 * keys in any order and skips unknown keys. Once the object ends, it builds the step through the
 * constructor, failing if any non-nullable field was absent or given as JSON null. No field has a
 * default, so there is no bit mask or reflected constructor.
 */
package com.garrinix.android.stories.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarrinixStoryStepDataJsonAdapter(moshi: Moshi) : JsonAdapter<GarrinixStoryStepData>() {

    /**
     * Indexes 0 to 7 here match the when branches in fromJson, so reordering these names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "bookmarkId", "order", "dashboardId", "name", "collectionId", "storyId", "notes")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used only for order, in both directions.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "order")

    /**
     * Handles the same String type as stringAdapter but is typed nullable. It serves dashboardId
     * and name, so a JSON null is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "dashboardId")

    override fun toJson(writer: JsonWriter, value: GarrinixStoryStepData?) {
        // A null step is refused rather than written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("bookmarkId")
        stringAdapter.toJson(writer, value.bookmarkId)
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.name("dashboardId")
        // A null dashboardId is still written, as an explicit JSON null, not left out.
        nullableStringAdapter.toJson(writer, value.dashboardId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("collectionId")
        stringAdapter.toJson(writer, value.collectionId)
        writer.name("storyId")
        stringAdapter.toJson(writer, value.storyId)
        writer.name("notes")
        stringAdapter.toJson(writer, value.notes)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): GarrinixStoryStepData {
        var kId: String? = null
        var kBookmarkId: String? = null
        var kOrder: Int? = null
        var kDashboardId: String? = null
        var kName: String? = null
        var kCollectionId: String? = null
        var kStoryId: String? = null
        var kNotes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any repeated key overwrites the value read earlier for that field.
            when (reader.selectName(options)) {
                0 -> {
                    kId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    kBookmarkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmarkId", "bookmarkId", reader)
                }
                2 -> {
                    // A JSON null for order is rejected here; an order key that never appears is
                    // caught after the loop.
                    kOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                }
                3 -> {
                    // There is no null check, so a JSON null and a missing key both leave
                    // kDashboardId null.
                    kDashboardId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    kName = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    kCollectionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectionId", "collectionId", reader)
                }
                6 -> {
                    kStoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storyId", "storyId", reader)
                }
                7 -> {
                    kNotes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes", "notes", reader)
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nullable fields pass straight through. Each required field throws missingProperty in
        // constructor order, so a step missing both id and notes reports id.
        return GarrinixStoryStepData(
                kId ?: throw Util.missingProperty("id", "id", reader),
                kBookmarkId ?: throw Util.missingProperty("bookmarkId", "bookmarkId", reader),
                kOrder ?: throw Util.missingProperty("order", "order", reader),
                kDashboardId,
                kName,
                kCollectionId ?: throw Util.missingProperty("collectionId", "collectionId", reader),
                kStoryId ?: throw Util.missingProperty("storyId", "storyId", reader),
                kNotes ?: throw Util.missingProperty("notes", "notes", reader))
    }

    /**
     * 40 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GarrinixStoryStepData").append(')')
    }
}
