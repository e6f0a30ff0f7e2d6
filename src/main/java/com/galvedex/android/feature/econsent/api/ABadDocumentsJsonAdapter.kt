/*
 * Moshi adapter that reads and writes ABadDocuments as a JSON object with the keys currentDocument
 * and previouslyViewedAbads. It hands each field to a delegate adapter obtained from Moshi at
 * construction: one for a single EConsentDocument and one for a List of them. Reading collects
 * both fields into nullable locals and skips unknown keys. It builds the object only after the
 * closing brace, so key order does not matter.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ABadDocumentsJsonAdapter(moshi: Moshi) : JsonAdapter<ABadDocuments>() {
  /**
   * selectName returns an index into these names: 0 means currentDocument, 1 means
   * previouslyViewedAbads and -1 means an unrecognised key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentDocument", "previouslyViewedAbads")
  private val eConsentDocumentAdapter: JsonAdapter<EConsentDocument> =
      moshi.adapter(EConsentDocument::class.java, emptySet(), "currentDocument")
  private val listOfEConsentDocumentAdapter: JsonAdapter<List<EConsentDocument>> =
      moshi.adapter<List<EConsentDocument>>(Types.newParameterizedType(List::class.java, EConsentDocument::class.java),
      emptySet(), "previouslyViewedAbads")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ABadDocuments").append(')') }

  override fun fromJson(reader: JsonReader): ABadDocuments {
    var currentDocument: EConsentDocument? = null
    var previouslyViewedAbads: List<EConsentDocument>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a key that is present throws here, separately from the
          // missing-key error raised at the end.
          currentDocument = eConsentDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentDocument",
              "currentDocument", reader)
        }
        1 -> {
          previouslyViewedAbads = listOfEConsentDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previouslyViewedAbads",
              "previouslyViewedAbads", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required, and missingProperty throws if either never appeared; if a key
    // repeats, the last value read wins.
    return ABadDocuments(currentDocument ?: throw Util.missingProperty("currentDocument", "currentDocument", reader),
        previouslyViewedAbads ?: throw Util.missingProperty("previouslyViewedAbads", "previouslyViewedAbads", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ABadDocuments?) {
    // Null values are rejected outright; callers that need them must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentDocument")
    eConsentDocumentAdapter.toJson(writer, value_.currentDocument)
    writer.name("previouslyViewedAbads")
    listOfEConsentDocumentAdapter.toJson(writer, value_.previouslyViewedAbads)
    writer.endObject()
  }
}
