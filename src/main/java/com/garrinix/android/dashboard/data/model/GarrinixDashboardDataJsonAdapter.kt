/*
 * Reads and writes GarrinixDashboardData as JSON while honouring the default value of isInvisible.
 * fromJson collects the fields and uses mask0 to track which defaulted parameters the JSON
 * actually supplied. If all were supplied, it calls the primary constructor directly. Otherwise it
 * calls the Kotlin default-argument constructor through reflection, so the declared default
 * applies. That constructor is looked up when first needed and cached in constructorRef.
 */
package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GarrinixDashboardDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GarrinixDashboardData>() {

    /**
     * Volatile, so a constructor cached by one thread is visible to the others. Two threads racing
     * on the first lookup would each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GarrinixDashboardData>? = null

    /**
     * Index order must match the when branches in fromJson. isInvisible is the sixth constructor
     * parameter, which is why bit 5 (0x20) of mask0 tracks it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "dir",
        "name",
        "prompts",
        "LayoutV2",
        "Invisible",
    )

    /**
     * Typed as non-null and used only for uuid; the nullable strings go through
     * nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "dir",
    )

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "prompts",
        )

    private val dashletListAdapter: JsonAdapter<List<GarrinixDashletHolderData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GarrinixDashletHolderData::class.java,
            ),
            emptySet(),
            "dashlets",
        )

    /**
     * Built for the primitive boolean type and used only for the "Invisible" key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isInvisible",
    )

    override fun fromJson(reader: JsonReader): GarrinixDashboardData {
        var uuid: String? = null
        var dir: String? = null
        var name: String? = null
        var prompts: List<String>? = null
        var dashlets: List<GarrinixDashletHolderData>? = null
        // The false set here reaches a constructor only on the reflective path. There bit 5 of
        // mask0 is still set, so the declared default is used in its place.
        var isInvisible: Boolean? = false

        reader.beginObject()

        // All bits set means every defaulted parameter is still missing. A bit is cleared when its
        // key is read with a non-null value.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull(
                            "uuid",
                            "uuid",
                            reader,
                        )
                    }
                }

                1 -> dir = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> prompts = listOfStringAdapter.fromJson(reader)
                4 -> dashlets = dashletListAdapter.fromJson(reader)

                5 -> {
                    isInvisible = booleanAdapter.fromJson(reader)
                    if (isInvisible == null) {
                        throw Util.unexpectedNull(
                            "isInvisible",
                            "Invisible",
                            reader,
                        )
                    }
                    // Clearing bit 5 records that "Invisible" was supplied: -1 becomes 0xffffffdf,
                    // which is -33.
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }

        reader.endObject()

        // A value of -33 means the only defaulted parameter was provided, as in
        // {"uuid":"a","Invisible":true}, so the primary constructor is called directly.
        // {"uuid":"a"} leaves mask0 at -1 and takes the reflective branch.
        val result = if (mask0 == 0xffffffdf.toInt()) {
            if (uuid == null) {
                throw Util.missingProperty(
                    "uuid",
                    "uuid",
                    reader,
                )
            } else {
                GarrinixDashboardData(
                    uuid = uuid,
                    dir = dir,
                    name = name,
                    prompts = prompts,
                    dashlets = dashlets,
                    isInvisible = isInvisible!!,
                )
            }
        } else {
            // The parameter types are the six fields, then the Int mask, then the
            // default-constructor marker. The lookup happens once and its result is stored for
            // later calls.
            val localConstructor: Constructor<GarrinixDashboardData> = this.constructorRef ?: GarrinixDashboardData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

            if (uuid == null) {
                throw Util.missingProperty(
                    "uuid",
                    "uuid",
                    reader,
                )
            } else {
                // Each set bit in mask0 tells the constructor to use that parameter's declared
                // default, and the final null fills the marker parameter.
                localConstructor.newInstance(
                    uuid,
                    dir,
                    name,
                    prompts,
                    dashlets,
                    isInvisible,
                    mask0,
                    null,
                )
            }
        }

        return result
    }

    /**
     * isPrivate is not written; it is recomputed from dir when the JSON is read back.
     */
    override fun toJson(writer: JsonWriter, value_: GarrinixDashboardData?) {
        if (value_ == null) throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)

        writer.name("dir")
        nullableStringAdapter.toJson(writer, value_.dir)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("prompts")
        listOfStringAdapter.toJson(writer, value_.prompts)

        writer.name("LayoutV2")
        dashletListAdapter.toJson(writer, value_.dashlets)

        writer.name("Invisible")
        booleanAdapter.toJson(writer, value_.isInvisible)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GarrinixDashboardData").append(')')
    }
}
