/*
 * Reads and writes GarrinixDashboardCollectionData as JSON. fromJson streams the object once,
 * matches each key against options by index and hands each value to one of three delegate
 * adapters. It then checks the two required strings before building the data class. toJson writes
 * the six keys in a fixed order. The derived isPersonal flag is never written and is recomputed
 * from collectionType on each read.
 */
package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GarrinixDashboardCollectionDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GarrinixDashboardCollectionData>() {

    /**
     * The order here fixes the indexes that selectName returns, so the when branches in fromJson
     * must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pages",
        "dashType",
        "name",
        "_id",
        "uuid",
        "collectionType",
    )

    private val dashboardListAdapter: JsonAdapter<List<GarrinixDashboardData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GarrinixDashboardData::class.java),
            emptySet(),
            "dashboardList",
        )

    /**
     * Shared by dashType, name and collectionType, which are all nullable.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "dashType",
    )

    /**
     * Typed as non-null and shared by id and uuid. A null it returns is still checked explicitly
     * in fromJson.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    override fun fromJson(reader: JsonReader): GarrinixDashboardCollectionData {
        reader.beginObject()

        var dashboardList: List<GarrinixDashboardData>? = null
        var dashType: String? = null
        var name: String? = null
        var id: String? = null
        var uuid: String? = null
        var collectionType: String? = null

        // If a key appears twice, the later value overwrites the earlier one, so the last one
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, including any
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> dashboardList = dashboardListAdapter.fromJson(reader)
                1 -> dashType = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> {
                    id = idAdapter.fromJson(reader)
                    // An explicit JSON null for "_id" fails here with unexpectedNull. An absent
                    // key gets through the loop and fails later with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "_id",
                            reader,
                        )
                    }
                }

                4 -> {
                    uuid = idAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull(
                            "uuid",
                            "uuid",
                            reader,
                        )
                    }
                }

                5 -> collectionType = stringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // The required checks run only after endObject, so a missing key is reported once the
        // whole object has been consumed.
        if (id == null) {
            throw Util.missingProperty(
                "id",
                "_id",
                reader,
            )
        }

        if (uuid == null) {
            throw Util.missingProperty(
                "uuid",
                "uuid",
                reader,
            )
        }

        return GarrinixDashboardCollectionData(
            dashboardList = dashboardList,
            dashType = dashType,
            name = name,
            id = id,
            uuid = uuid,
            collectionType = collectionType,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GarrinixDashboardCollectionData?) {
        // Writing a null root value requires wrapping the adapter with nullSafe. Null values in
        // the nullable fields are handled by the delegate adapters.
        if (value_ == null) throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("pages")
        dashboardListAdapter.toJson(writer, value_.dashboardList)

        writer.name("dashType")
        stringAdapter.toJson(writer, value_.dashType)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("_id")
        idAdapter.toJson(writer, value_.id)

        writer.name("uuid")
        idAdapter.toJson(writer, value_.uuid)

        writer.name("collectionType")
        stringAdapter.toJson(writer, value_.collectionType)

        writer.endObject()
    }

    /**
     * 50 is only the initial capacity of the builder.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GarrinixDashboardCollectionData").append(')')
    }
}
