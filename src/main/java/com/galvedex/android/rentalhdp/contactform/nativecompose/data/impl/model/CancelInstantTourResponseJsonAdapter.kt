/*
 * Reads and writes CancelInstantTourResponse as JSON through Moshi. The two String fields share
 * one nullable String adapter, and the error field uses an adapter for InstantTourResponseError.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CancelInstantTourResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CancelInstantTourResponse>() {
  /**
   * The index order here must match the branches in fromJson: 0 is response, 1 is
   * instantTourRequestStatus and 2 is error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response",
      "instantTourRequestStatus", "error")

  /**
   * Created once in the constructor and reused for both String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "response")

  private val nullableInstantTourResponseErrorAdapter:
      JsonAdapter<InstantTourResponseError?> = moshi.adapter(InstantTourResponseError::class.java,
      emptySet(), "error")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CancelInstantTourResponse").append(')')
  }

  /**
   * A key missing from the object leaves its field null, and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): CancelInstantTourResponse {
    var response: String? = null
    var instantTourRequestStatus: String? = null
    var error: InstantTourResponseError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> response = nullableStringAdapter.fromJson(reader)
        1 -> instantTourRequestStatus = nullableStringAdapter.fromJson(reader)
        2 -> error = nullableInstantTourResponseErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction cannot fail on null input, because every constructor parameter is nullable.
    return CancelInstantTourResponse(
        response = response,
        instantTourRequestStatus = instantTourRequestStatus,
        error = error
    )
  }

  /**
   * Writes all three names in a fixed order; whether null values are emitted depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: CancelInstantTourResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableStringAdapter.toJson(writer, value_.response)
    writer.name("instantTourRequestStatus")
    nullableStringAdapter.toJson(writer, value_.instantTourRequestStatus)
    writer.name("error")
    nullableInstantTourResponseErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
