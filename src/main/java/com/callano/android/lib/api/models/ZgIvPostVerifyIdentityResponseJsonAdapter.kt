/*
 * Converts a ZgIvPostVerifyIdentityResponse to and from a JSON object with a single "status"
 * field, and hands the status value itself to a Moshi adapter for ZgIvVerifyIdentityStatusType.
 * Reading collects the status while walking the object's names and builds the response after
 * endObject. Writing always emits the "status" name.
 */
package com.callano.android.lib.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ZgIvPostVerifyIdentityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZgIvPostVerifyIdentityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val nullableZgIvVerifyIdentityStatusTypeAdapter:
      JsonAdapter<ZgIvVerifyIdentityStatusType?> =
      moshi.adapter(ZgIvVerifyIdentityStatusType::class.java, emptySet(), "status")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ZgIvPostVerifyIdentityResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ZgIvPostVerifyIdentityResponse {
    // Stays null when the object has no "status" key, so the response is still built.
    var status: ZgIvVerifyIdentityStatusType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "status" and -1 for any other name, whose value is skipped.
      when (reader.selectName(options)) {
        0 -> status = nullableZgIvVerifyIdentityStatusTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZgIvPostVerifyIdentityResponse(
        status = status
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ZgIvPostVerifyIdentityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableZgIvVerifyIdentityStatusTypeAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
