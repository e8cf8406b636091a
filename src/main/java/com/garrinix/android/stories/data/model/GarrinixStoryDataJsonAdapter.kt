package com.garrinix.android.stories.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarrinixStoryDataJsonAdapter(moshi: Moshi) : JsonAdapter<GarrinixStoryData>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "name", "description", "spaceId", "isShared", "owner", "ownerName", "lastModified")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isShared")

    override fun toJson(writer: JsonWriter, value: GarrinixStoryData?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("spaceId")
        stringAdapter.toJson(writer, value.spaceId)
        writer.name("isShared")
        booleanAdapter.toJson(writer, value.isShared)
        writer.name("owner")
        nullableStringAdapter.toJson(writer, value.owner)
        writer.name("ownerName")
        nullableStringAdapter.toJson(writer, value.ownerName)
        writer.name("lastModified")
        nullableStringAdapter.toJson(writer, value.lastModified)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): GarrinixStoryData {
        var kId: String? = null
        var kName: String? = null
        var kDescription: String? = null
        var kSpaceId: String? = null
        var kIsShared: Boolean? = null
        var kOwner: String? = null
        var kOwnerName: String? = null
        var kLastModified: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> kId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> kName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> kDescription = nullableStringAdapter.fromJson(reader)
                3 -> kSpaceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spaceId", "spaceId", reader)
                4 -> kIsShared = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShared", "isShared", reader)
                5 -> kOwner = nullableStringAdapter.fromJson(reader)
                6 -> kOwnerName = nullableStringAdapter.fromJson(reader)
                7 -> kLastModified = nullableStringAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarrinixStoryData(
                kId ?: throw Util.missingProperty("id", "id", reader),
                kName ?: throw Util.missingProperty("name", "name", reader),
                kDescription,
                kSpaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader),
                kIsShared ?: throw Util.missingProperty("isShared", "isShared", reader),
                kOwner,
                kOwnerName,
                kLastModified)
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GarrinixStoryData").append(')')
    }
}
