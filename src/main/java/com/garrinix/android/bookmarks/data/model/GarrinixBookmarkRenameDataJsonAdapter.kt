/*
 * Streams GarrinixBookmarkRenameData to and from JSON. fromJson maps each key to its index in
 * options, keeps the four values in locals and builds the object after endObject. It throws
 * unexpectedNull for a JSON null and missingProperty for an absent key. toJson writes the keys in
 * the same fixed order. Every field is required, so one non-null String adapter serves all three
 * text fields.
 */
package com.garrinix.android.bookmarks.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarrinixBookmarkRenameDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarrinixBookmarkRenameData>() {
    /**
     * This order fixes the indices 0 to 3 that fromJson matches on.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "spaceId",
            "name",
            "state",
            "hidden"
        )

    /**
     * Shared by spaceId, name and state; none of them accepts null.
     */
    val stringAdapter: JsonAdapter<String> =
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

    public override fun fromJson(reader: JsonReader): GarrinixBookmarkRenameData {
        reader.beginObject()

        var spaceId: String? = null
        var name: String? = null
        var state: String? = null
        var hidden: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the input are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    spaceId = stringAdapter.fromJson(reader)
                    // A null value fails at once; for example, {"spaceId":null} throws at this key
                    // even if every other field is valid.
                    if (spaceId == null) {
                        throw Util.unexpectedNull("spaceId", "spaceId", reader)
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                2 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }

                3 -> {
                    hidden = booleanAdapter.fromJson(reader)
                    if (hidden == null) {
                        throw Util.unexpectedNull("hidden", "hidden", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Keys that never appeared are caught here; an object without state throws missingProperty
        // for state.
        return GarrinixBookmarkRenameData(
            spaceId = spaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            hidden = hidden ?: throw Util.missingProperty("hidden", "hidden", reader)
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: GarrinixBookmarkRenameData?
    ) {
        // Null values are rejected; the message names nullSafe() as the way to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Fields are written in the same order as options: spaceId, name, state, hidden.
        writer.name("spaceId")
        stringAdapter.toJson(writer, value.spaceId)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("state")
        stringAdapter.toJson(writer, value.state)

        writer.name("hidden")
        booleanAdapter.toJson(writer, value.hidden)

        writer.endObject()
    }

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(GarrinixBookmarkRenameData)") }
}
