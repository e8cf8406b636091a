package unnamed

import com.squareup.moshi.JsonReader

/**
 * Skips the values left in the object being read and closes it.
 */
fun JsonReader.skipRemainingValuesAndEndObject() {
    while (hasNext()) {
        skipName()
        skipValue()
    }
    endObject()
}

/**
 * Skips the values left in the array being read and closes it.
 */
fun JsonReader.skipRemainingValuesAndEndArray() {
    while (hasNext()) {
        skipValue()
    }
    endArray()
}
