/*
 * Reads and writes DefaultGetVisibilityTimeoutUseCase.TimeoutConfig as a JSON object with one
 * integer "timeout" property. Reading matches each name against the options table, passes the
 * "timeout" value to the shared Int adapter, skips every other name, and builds the config once
 * the object closes. Writing emits that same one-property object.
 */
package com.galvedex.android.inbox.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DefaultGetVisibilityTimeoutUseCase_TimeoutConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DefaultGetVisibilityTimeoutUseCase.TimeoutConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timeout")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "timeout")

  public override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("DefaultGetVisibilityTimeoutUseCase.TimeoutConfig").append(')')
      }

  public override fun fromJson(reader: JsonReader): DefaultGetVisibilityTimeoutUseCase.TimeoutConfig {
    var timeout: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once instead of leaving timeout unset; if "timeout" appears
          // twice, the last value read wins.
          timeout = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout", "timeout",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "timeout" name, such as {}, throws a missing-property error rather than
    // falling back to a default.
    return DefaultGetVisibilityTimeoutUseCase.TimeoutConfig(
      timeout = timeout ?: throw Util.missingProperty("timeout", "timeout", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: DefaultGetVisibilityTimeoutUseCase.TimeoutConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeout")
    intAdapter.toJson(writer, value_.timeout)
    writer.endObject()
  }
}
