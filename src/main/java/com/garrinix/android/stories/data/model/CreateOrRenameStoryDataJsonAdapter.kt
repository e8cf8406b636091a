/*
 * Converts CreateOrRenameStoryData to and from a JSON object with Moshi. toJson writes all four
 * fields in a fixed order. fromJson reads keys in any order, skips unknown ones, rejects JSON null
 * for any field and fails when name, spaceId or isShared is absent. A bit mask records whether
 * description was read. That mask chooses between the plain constructor and a reflected defaults
 * constructor, which is looked up on first need and kept in constructorRef for later calls.
 */
package com.garrinix.android.stories.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateOrRenameStoryDataJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOrRenameStoryData>() {

    @Volatile
    private var constructorRef: Constructor<CreateOrRenameStoryData>? = null

    /**
     * The option indexes 0 to 3 match the when branches in fromJson, so the order of these names
     * must stay in step with those branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("name", "spaceId", "isShared", "description")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isShared")

    override fun toJson(writer: JsonWriter, value: CreateOrRenameStoryData?) {
        // A null value is refused instead of being written as JSON null; callers that need null
        // output must wrap the adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("spaceId")
        stringAdapter.toJson(writer, value.spaceId)
        writer.name("isShared")
        booleanAdapter.toJson(writer, value.isShared)
        // Description is always written, even when it holds the default empty string.
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CreateOrRenameStoryData {
        var kName: String? = null
        var kSpaceId: String? = null
        var kIsShared: Boolean? = null
        var kDescription: String? = null
        // Bit 3 is cleared once the defaulted "description" parameter has been read
        var mask0 = -1
        // mask0 starts with all bits set. Only bit 3 ever changes, so after the loop it is either
        // -1 (description missing) or -9 (description read).
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a name in options, or -1 for any other key. A key
            // repeated in the input overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A name that is present but JSON null fails here at once, apart from the
                    // missing-name check after the loop.
                    kName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    kSpaceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spaceId", "spaceId", reader)
                }
                2 -> {
                    kIsShared = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShared", "isShared", reader)
                }
                3 -> {
                    kDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    // Bit 3 stands for the fourth constructor parameter: -1 and ~8 gives -9.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> { // Unknown name, skip it.
                    // Both the unknown name and its whole value must be consumed so the reader
                    // stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when description was read, so every value is known and kDescription is
        // non-null for the plain constructor.
        if (mask0 == (1 shl 3).inv()) {
            return CreateOrRenameStoryData(
                    kName ?: throw Util.missingProperty("name", "name", reader),
                    kSpaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader),
                    kIsShared ?: throw Util.missingProperty("isShared", "isShared", reader),
                    kDescription as String)
        } else {
            // The synthetic defaults constructor fills in the parameters that were not read
            val localConstructor: Constructor<CreateOrRenameStoryData> = this.constructorRef
                    ?: CreateOrRenameStoryData::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The defaults constructor takes the mask after the four values; a set bit 3 makes it
            // use the declared default, so a null kDescription becomes an empty string. Required
            // fields are still checked first, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    kName ?: throw Util.missingProperty("name", "name", reader),
                    kSpaceId ?: throw Util.missingProperty("spaceId", "spaceId", reader),
                    kIsShared ?: throw Util.missingProperty("isShared", "isShared", reader),
                    kDescription,
                    mask0,
                    null)
        }
    }

    /**
     * 45 is only the starting capacity of the builder and does not limit the result.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CreateOrRenameStoryData").append(')')
    }
}
