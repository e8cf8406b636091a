/*
 * Converts a dashlet JSON object to and from GarrinixDashletData, using the keys "uuid",
 * "drillAcross", "file", "Title" and "kpi". Each field is handed to an adapter looked up once from
 * the Moshi instance at construction, so nested objects go through their own adapters. Every field
 * is optional on read: a key that is absent or null leaves that field null, and keys not in the
 * list are skipped.
 */
package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GarrinixDashletDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GarrinixDashletData>() {
  /**
   * Order matters because selectName returns the position of the matched key in this list, so
   * index 3 is "Title", matched with that exact capital letter; a key spelled "title" is treated
   * as unknown and skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "drillAcross", "file",
      "Title", "kpi")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val drillAcrossDataAdapter: JsonAdapter<GarrinixDrillAcrossData?> =
      moshi.adapter(GarrinixDrillAcrossData::class.java, emptySet(), "drillAcross")

  private val fileDataAdapter: JsonAdapter<GarrinixFileData?> =
      moshi.adapter(GarrinixFileData::class.java, emptySet(), "fileData")

  /**
   * Moshi's Object adapter yields maps, lists, strings, doubles, booleans or null, so kpi keeps
   * whatever raw JSON shape arrives.
   */
  private val kpiAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "kpi")

  override fun fromJson(reader: JsonReader): GarrinixDashletData {
    var uuid: String? = null
    var drillAcross: GarrinixDrillAcrossData? = null
    var file: GarrinixFileData? = null
    var title: String? = null
    var kpi: Any? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> uuid = stringAdapter.fromJson(reader)

        1 -> drillAcross = drillAcrossDataAdapter.fromJson(reader)

        2 -> file = fileDataAdapter.fromJson(reader)

        3 -> title = stringAdapter.fromJson(reader)

        4 -> kpi = kpiAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GarrinixDashletData(
        uuid = uuid,
        drillAcross = drillAcross,
        fileData = file,
        title = title,
        kpi = kpi,
    )
  }

  override fun toJson(writer: JsonWriter, value: GarrinixDashletData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.name("drillAcross")
    drillAcrossDataAdapter.toJson(writer, value.drillAcross)
    writer.name("file")
    fileDataAdapter.toJson(writer, value.fileData)
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.name("kpi")
    kpiAdapter.toJson(writer, value.kpi)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GarrinixDashletData").append(')')
  }
}
