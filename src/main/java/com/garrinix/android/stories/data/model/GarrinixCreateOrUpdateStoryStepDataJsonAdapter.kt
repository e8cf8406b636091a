package com.garrinix.android.stories.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarrinixCreateOrUpdateStoryStepDataJsonAdapter(moshi: Moshi) : JsonAdapter<GarrinixCreateOrUpdateStoryStepData>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("bookmarkId", "dashboardId", "name", "collectionId", "notes")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "bookmarkId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "dashboardId")

    override fun toJson(writer: JsonWriter, value: GarrinixCreateOrUpdateStoryStepData?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bookmarkId")
        stringAdapter.toJson(writer, value.bookmarkId)
        writer.name("dashboardId")
        nullableStringAdapter.toJson(writer, value.dashboardId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("collectionId")
        stringAdapter.toJson(writer, value.collectionId)
        writer.name("notes")
        stringAdapter.toJson(writer, value.notes)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): GarrinixCreateOrUpdateStoryStepData {
        var kBookmarkId: String? = null
        var kDashboardId: String? = null
        var kName: String? = null
        var kCollectionId: String? = null
        var kNotes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> kBookmarkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmarkId", "bookmarkId", reader)
                1 -> kDashboardId = nullableStringAdapter.fromJson(reader)
                2 -> kName = nullableStringAdapter.fromJson(reader)
                3 -> kCollectionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectionId", "collectionId", reader)
                4 -> kNotes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes", "notes", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarrinixCreateOrUpdateStoryStepData(
                kBookmarkId ?: throw Util.missingProperty("bookmarkId", "bookmarkId", reader),
                kDashboardId,
                kName,
                kCollectionId ?: throw Util.missingProperty("collectionId", "collectionId", reader),
                kNotes ?: throw Util.missingProperty("notes", "notes", reader))
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("GarrinixCreateOrUpdateStoryStepData").append(')')
    }
}
