/*
 * Converts PropertyConditionDocumentPreviewResponseDto to and from a JSON object with Moshi,
 * handling the fields "previewUrl" and "documentActions". The constructor gets the String and List
 * delegate adapters from the given Moshi instance. fromJson reads keys in any order into locals
 * and builds the DTO only after the object closes. toJson always writes both fields in a fixed
 * order. Both fields are required and must not be null in either direction.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PropertyConditionDocumentPreviewResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyConditionDocumentPreviewResponseDto>() {
  /**
   * The order of these names sets the indexes that selectName returns: 0 is previewUrl and 1 is
   * documentActions, which must match the branches of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("previewUrl", "documentActions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "previewUrl")

  private val listOfPropertyConditionDocumentPreviewActionAdapter:
      JsonAdapter<List<PropertyConditionDocumentPreviewAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PropertyConditionDocumentPreviewAction::class.java), emptySet(), "documentActions")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("PropertyConditionDocumentPreviewResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): PropertyConditionDocumentPreviewResponseDto {
    var previewUrl: String? = null
    var documentActions: List<PropertyConditionDocumentPreviewAction>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key fails here at once, so it is not treated the same
        // as a missing key.
        0 -> previewUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("previewUrl", "previewUrl", reader)
        1 -> documentActions = listOfPropertyConditionDocumentPreviewActionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("documentActions", "documentActions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and causes missingProperty here. For
    // example, {"previewUrl":"x"} fails on documentActions.
    return PropertyConditionDocumentPreviewResponseDto(
        previewUrl = previewUrl ?: throw Util.missingProperty("previewUrl", "previewUrl", reader),
        documentActions = documentActions ?: throw Util.missingProperty("documentActions",
        "documentActions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PropertyConditionDocumentPreviewResponseDto?) {
    if (value_ == null) {
      // Null is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("previewUrl")
    stringAdapter.toJson(writer, value_.previewUrl)
    writer.name("documentActions")
    listOfPropertyConditionDocumentPreviewActionAdapter.toJson(writer, value_.documentActions)
    writer.endObject()
  }
}
