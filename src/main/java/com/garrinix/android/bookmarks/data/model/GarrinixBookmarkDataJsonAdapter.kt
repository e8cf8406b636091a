/*
 * Converts GarrinixBookmarkData to and from JSON by streaming. fromJson matches each key against
 * options by index, holds the values in local variables and builds the object at the end. It
 * throws if a required field is null or absent. toJson writes all ten keys in a fixed order, and
 * the optional fields go through nullableStringAdapter. All three value adapters are fetched from
 * the Moshi instance once, when the adapter is constructed.
 */
package com.garrinix.android.bookmarks.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Streams GarrinixBookmarkData to and from JSON. The keys here must match the FieldOption names.
 */
class GarrinixBookmarkDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarrinixBookmarkData>() {
    /**
     * A key's position in this list is the index that selectName returns, so the branches in
     * fromJson depend on this order; inserting a key shifts every later index.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "spaceId",
            "dashboardCollectionId",
            "dashboardPageId",
            "name",
            "creator",
            "accountId",
            "lastModifiedTimestamp",
            "state",
            "hidden"
        )

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    /**
     * The same String lookup typed as nullable, so for the optional fields a JSON null becomes a
     * Kotlin null instead of an error.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "spaceId"
        )

    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "hidden"
        )

    public override fun fromJson(reader: JsonReader): GarrinixBookmarkData {
        reader.beginObject()

        var id: String? = null
        var spaceId: String? = null
        var dashboardCollectionId: String? = null
        var dashboardPageId: String? = null
        var name: String? = null
        var creator: String? = null
        var accountId: String? = null
        var lastModifiedTimestamp: String? = null
        var state: String? = null
        var hidden: Boolean? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matching key in options, or -1 for an unknown
            // key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails here at once, while a
                    // missing key fails later at construction; for example, {"id":null} throws
                    // unexpectedNull.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                // Optional fields accept null; if a key appears twice, the later value overwrites
                // the earlier one.
                1 -> spaceId = nullableStringAdapter.fromJson(reader)
                2 -> dashboardCollectionId = nullableStringAdapter.fromJson(reader)
                3 -> dashboardPageId = nullableStringAdapter.fromJson(reader)
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                5 -> creator = nullableStringAdapter.fromJson(reader)
                6 -> accountId = nullableStringAdapter.fromJson(reader)
                7 -> lastModifiedTimestamp = nullableStringAdapter.fromJson(reader)
                8 -> state = nullableStringAdapter.fromJson(reader)
                9 -> {
                    hidden = booleanAdapter.fromJson(reader)
                    if (hidden == null) {
                        throw Util.unexpectedNull("hidden", "hidden", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Required fields that are still null here never appeared in the object; for example, an
        // object with only id and name throws missingProperty for hidden.
        return GarrinixBookmarkData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            spaceId = spaceId,
            dashboardCollectionId = dashboardCollectionId,
            dashboardPageId = dashboardPageId,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            creator = creator,
            accountId = accountId,
            lastModifiedTimestamp = lastModifiedTimestamp,
            state = state,
            hidden = hidden ?: throw Util.missingProperty("hidden", "hidden", reader)
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: GarrinixBookmarkData?
    ) {
        // This adapter refuses a null value outright; the message points to nullSafe() for writing
        // one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("spaceId")
        nullableStringAdapter.toJson(writer, value.spaceId)

        writer.name("dashboardCollectionId")
        nullableStringAdapter.toJson(writer, value.dashboardCollectionId)

        writer.name("dashboardPageId")
        nullableStringAdapter.toJson(writer, value.dashboardPageId)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("creator")
        nullableStringAdapter.toJson(writer, value.creator)

        writer.name("accountId")
        nullableStringAdapter.toJson(writer, value.accountId)

        writer.name("lastModifiedTimestamp")
        nullableStringAdapter.toJson(writer, value.lastModifiedTimestamp)

        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)

        writer.name("hidden")
        booleanAdapter.toJson(writer, value.hidden)

        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(GarrinixBookmarkData)") }
}
