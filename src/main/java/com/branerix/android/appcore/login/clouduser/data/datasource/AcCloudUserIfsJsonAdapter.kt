/*
 * Turns a user-list response into one AcCloudUserData, or null, by stepping through the JsonReader
 * token by token. fromJson enters the top-level object, then "response", then "userlist", and
 * reads only the first array element's id, name, first email and title. Everything else is
 * skipped. For example, {"response":{"userlist":[{"id":"7","emails":[{"value":"e"}]}]}} gives
 * userId "7", email "e", empty first and last names and a null title.
 */
package com.branerix.android.appcore.login.clouduser.data.datasource

import com.branerix.android.appcore.login.clouduser.data.model.AcCloudUserData
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import unnamed.skipRemainingValuesAndEndArray
import unnamed.skipRemainingValuesAndEndObject

/**
 * Custom Adapter that parses a wrapped IFS user list response to [AcCloudUserData]
 *
 * @see AcWrappedIfsCloudUser
 * @see AcCloudUserData
 */
class AcCloudUserIfsJsonAdapter {

  /**
   * Parses a wrapped IFS user list response to [AcCloudUserData]
   *
   * NOTE: Only parses the data for first user from the response
   */
  @FromJson
  @AcWrappedIfsCloudUser
  @Suppress("ComplexMethod")
  fun fromJson(
    reader: JsonReader,
  ): AcCloudUserData? {

    // Stays null unless a first user with an id is found inside response.userlist.
    var cloudUser: AcCloudUserData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.nextName()) {

        // "response" -----------------------

        "response" -> {
          reader.beginObject()
          while (true) {
            // If response has no userlist key, the object is closed here and cloudUser stays null.
            if (!reader.hasNext()) {
              reader.endObject()
              break
            }
            when (reader.nextName()) {

              // "userlist" -----------------------

              "userlist" -> {
                reader.beginArray()
                // An empty userlist goes to the else branch, which closes the array and leaves
                // cloudUser null.
                if (reader.hasNext()) { // only take the first user
                  // region userlist object
                  reader.beginObject()

                  // initialize temporary user fields
                  var name: Pair<String, String>? = null
                  var email: String? = null
                  var title: String? = null
                  var id: String? = null

                  // A repeated key overwrites the earlier value. nextString fails on JSON null or
                  // a nested value, so id, title and the name parts must be strings when present.
                  while (reader.hasNext()) {
                    when (reader.nextName()) {
                      // field id
                      "id" -> id = reader.nextString()

                      // "name" -----------------------

                      "name" -> {
                        reader.beginObject()
                        var familyName: String? = null
                        var firstName: String? = null
                        while (reader.hasNext()) {
                          when (reader.nextName()) {
                            "familyName" -> familyName = reader.nextString()
                            "givenName" -> firstName = reader.nextString()
                            else -> reader.skipValue() // other fields that are not expected
                          }
                        }
                        reader.endObject()

                        // Both parts are needed: with only givenName "A", name becomes null and
                        // both names end up as empty strings. The pair holds the given name first.
                        name = if (familyName != null && firstName != null) {
                          Pair(firstName, familyName)
                        } else {
                          null
                        }
                      }

                      // "emails" -----------------------

                      "emails" -> {
                        reader.beginArray()
                        if (reader.hasNext()) { // only take the first user's email
                          reader.beginObject()
                          // Scans the first email object for "value"; if the object ends without
                          // one, email is null.
                          while (true) {
                            if (!reader.hasNext()) {
                              reader.endObject()
                              email = null
                              break
                            }
                            when (reader.nextName()) {
                              "value" -> {
                                email = reader.nextString()
                                // The rest of this email object, and then the rest of the emails
                                // array, goes to the skip helpers, so only the first email's value
                                // is kept.
                                reader.skipRemainingValuesAndEndObject()
                                break
                              }

                              else -> reader.skipValue() // other fields that are not expected
                            }
                          }
                          reader.skipRemainingValuesAndEndArray()
                        } else {
                          reader.endArray()
                          email = null
                        }
                      }

                      "title" -> title = reader.nextString()

                      else -> reader.skipValue() // other fields that are not expected
                    }
                  }
                  reader.endObject()

                  // Without an id no user is built, even when a name, email or title was read. A
                  // missing name or email becomes an empty string, while title may stay null.
                  if (id != null) {
                    cloudUser = AcCloudUserData(
                      userId = id,
                      firstName = name?.first ?: "",
                      lastName = name?.second ?: "",
                      email = email ?: "",
                      title = title,
                    )
                  }

                  // endregion userlist object
                  reader.skipRemainingValuesAndEndArray()
                } else {
                  reader.endArray()
                }
                // The rest of response goes to skipRemainingValuesAndEndObject and the loop ends,
                // so keys after userlist are never matched.
                reader.skipRemainingValuesAndEndObject()
                break
              }

              else -> reader.skipValue() // other fields that are not expected
            }
          }
          reader.skipRemainingValuesAndEndObject()
          return cloudUser
        }

        else -> reader.skipValue() // other fields that are not expected
      }
    }
    reader.endObject()

    // Reached only when the top-level object has no response key, so the result is then null.
    return cloudUser
  }

  /** Not supported: always throws [UnsupportedOperationException] */
  @ToJson
  fun toJson(
    writer: JsonWriter,
    @AcWrappedIfsCloudUser value: AcCloudUserData,
  ): Unit = throw UnsupportedOperationException()
}
