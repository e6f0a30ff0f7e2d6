/*
 * Converts ViewerUrl to and from JSON and requires both properties to be present and non-null.
 * fromJson can fail at two points. A value the adapter returns as null fails at once through
 * unexpectedNull. A key never seen fails after the object closes through missingProperty. Both
 * errors carry the reader's path. Unknown keys are skipped.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ViewerUrlJsonAdapter(moshi: Moshi) : JsonAdapter<ViewerUrl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("viewerUrl", "isLmsTour")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "viewerUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isLmsTour")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ViewerUrl").append(')') }

  /**
   * The locals are nullable only to track whether a key was seen. For example, {"viewerUrl":"a"}
   * leaves isLmsTour null, so construction throws missingProperty for isLmsTour.
   */
  override fun fromJson(reader: JsonReader): ViewerUrl {
    var viewerUrl: String? = null
    var isLmsTour: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> viewerUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("viewerUrl", "viewerUrl", reader)
        1 -> isLmsTour = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isLmsTour", "isLmsTour", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ViewerUrl(
        viewerUrl = viewerUrl ?: throw Util.missingProperty("viewerUrl", "viewerUrl", reader),
        isLmsTour = isLmsTour ?: throw Util.missingProperty("isLmsTour", "isLmsTour", reader)
    )
  }

  /**
   * Both fields are non-null in ViewerUrl, so the written object has a value for each of its two
   * names.
   */
  override fun toJson(writer: JsonWriter, value_: ViewerUrl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("viewerUrl")
    stringAdapter.toJson(writer, value_.viewerUrl)
    writer.name("isLmsTour")
    booleanAdapter.toJson(writer, value_.isLmsTour)
    writer.endObject()
  }
}
