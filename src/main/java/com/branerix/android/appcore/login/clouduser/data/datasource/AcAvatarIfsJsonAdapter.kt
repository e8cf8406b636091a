package com.branerix.android.appcore.login.clouduser.data.datasource

import android.net.Uri
import android.util.Base64
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import unnamed.AvatarBase64Source
import unnamed.EmptyModel
import unnamed.Model
import unnamed.UriModel
import unnamed.skipRemainingValuesAndEndArray
import unnamed.skipRemainingValuesAndEndObject

/**
 * Custom Adapter that parses an IFS user list response to [Model]
 *
 * @see AcIfsAvatar
 */
class AcAvatarIfsJsonAdapter {

  /**
   * Parses an IFS user list response to [Model]
   *
   * NOTE: Only parses the data for first user from the response
   *
   */
  @FromJson
  @AcIfsAvatar
  @Suppress("ComplexMethod")
  fun fromJson(
    reader: JsonReader,
  ): Model {

    // Stays EmptyModel if there is no "response", the userlist is empty, or the first user has no
    // profilePicture.
    var model: Model = EmptyModel

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.nextName()) {

        // "response" -----------------------

        "response" -> {
          reader.beginObject()
          while (true) {
            if (!reader.hasNext()) {
              reader.endObject()
              break
            }
            when (reader.nextName()) {

              // "userlist" -----------------------

              "userlist" -> {
                reader.beginArray()
                // Only the first user is read; any further users are skipped when the array is
                // closed.
                if (reader.hasNext()) { // only take the first user
                  reader.beginObject()
                  while (true) {
                    if (!reader.hasNext()) {
                      reader.endObject()
                      break
                    }
                    when (reader.nextName()) {
                      // "profilePicture" -----------------------

                      "profilePicture" -> {
                        reader.beginObject()

                        // initialize sources
                        var avatarBase64: String? = null
                        var avatarCdnBase: Uri? = null
                        var avatarCdnWithSize: Uri? = null

                        while (reader.hasNext()) {
                          when (reader.nextName()) {
                            "base64ProfilePicture" -> avatarBase64 = reader.nextString()
                            "cdnPath" -> avatarCdnBase = Uri.parse(reader.nextString())
                            "cdnPathLarge4XImage" -> avatarCdnWithSize = Uri.parse(reader.nextString())
                            else -> reader.skipValue() // other fields that are not expected
                          }
                        }

                        reader.endObject()

                        // figure out which source to use, and create the model

                        val avatarBytes = avatarBase64?.let {
                          try {
                            // A malformed base64 string throws IllegalArgumentException here,
                            // which sends selection on to the CDN paths.
                            Base64.decode(it, Base64.DEFAULT)
                          } catch (e: IllegalArgumentException) {
                            null // invalid base64, fall back to the CDN paths
                          }
                        }

                        // Precedence: decoded base64 bytes, then the large CDN image, then the
                        // base CDN path, else EmptyModel.
                        model = when {
                          avatarBytes != null -> AvatarBase64Source(avatarBytes)

                          avatarCdnWithSize != null -> UriModel(avatarCdnWithSize)

                          avatarCdnBase != null -> UriModel(avatarCdnBase)

                          else -> EmptyModel
                        }

                        // Once the picture is found, the rest of the user object is skipped and
                        // the loop is left, so the endObject above is not reached.
                        reader.skipRemainingValuesAndEndObject()
                        break
                      }

                      else -> reader.skipValue() // other fields that are not expected
                    }
                  }
                  reader.skipRemainingValuesAndEndArray()
                } else {
                  reader.endArray()
                }
                // Consumes the rest of "response" after userlist and closes it before leaving the
                // loop.
                reader.skipRemainingValuesAndEndObject()
                break
              }

              else -> reader.skipValue() // other fields that are not expected
            }
          }
          // Skips any keys after "response" and closes the outer object, so the endObject below is
          // only reached when there is no "response".
          reader.skipRemainingValuesAndEndObject()
          return model
        }

        else -> reader.skipValue() // other fields that are not expected
      }
    }
    reader.endObject()

    return model
  }

  /** Not supported: always throws [UnsupportedOperationException] */
  @ToJson
  fun toJson(
    writer: JsonWriter,
    @AcIfsAvatar value: Model,
  ): Unit = throw UnsupportedOperationException()
}
