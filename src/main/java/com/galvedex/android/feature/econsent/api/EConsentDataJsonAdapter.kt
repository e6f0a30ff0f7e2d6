/*
 * Converts EConsentData to and from a JSON object with the keys consentSettings, currentDocument
 * and abadDocuments. Each value is handed to a Moshi adapter that is looked up once, in the
 * constructor. fromJson reads the keys in any order into nullable locals and builds the object
 * only after endObject, so a missing key or an explicit JSON null throws. toJson writes the three
 * keys in a fixed order.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class EConsentDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EConsentData>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is consentSettings, 1 is
   * currentDocument and 2 is abadDocuments.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("consentSettings", "currentDocument", "abadDocuments")

  private val listOfEConsentSettingAdapter: JsonAdapter<List<EConsentSetting>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EConsentSetting::class.java),
      emptySet(), "consentSettings")

  private val eConsentDocumentAdapter: JsonAdapter<EConsentDocument> =
      moshi.adapter(EConsentDocument::class.java, emptySet(), "currentDocument")

  private val aBadDocumentsAdapter: JsonAdapter<ABadDocuments> =
      moshi.adapter(ABadDocuments::class.java, emptySet(), "abadDocuments")

  /**
   * A capacity of 34 is the exact length of the text: 21 characters of prefix, 12 for EConsentData
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EConsentData").append(')')
    }

  public override fun fromJson(reader: JsonReader): EConsentData {
    var consentSettings: List<EConsentSetting>? = null
    var currentDocument: EConsentDocument? = null
    var abadDocuments: ABadDocuments? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. For example, in
      // {"extra":1,"currentDocument":{...}} the extra key is skipped and index 1 is filled.
      when (reader.selectName(options)) {
        // A key that is present but null throws here at once, before the missing-key check at the
        // end.
        0 -> consentSettings = listOfEConsentSettingAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("consentSettings", "consentSettings", reader)
        1 -> currentDocument = eConsentDocumentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentDocument", "currentDocument", reader)
        2 -> abadDocuments = aBadDocumentsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("abadDocuments", "abadDocuments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the later value wins, because its local is simply overwritten.
    return EConsentData(
        consentSettings = consentSettings ?: throw Util.missingProperty("consentSettings",
            "consentSettings", reader),
        currentDocument = currentDocument ?: throw Util.missingProperty("currentDocument",
            "currentDocument", reader),
        abadDocuments = abadDocuments ?: throw Util.missingProperty("abadDocuments",
            "abadDocuments", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EConsentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consentSettings")
    listOfEConsentSettingAdapter.toJson(writer, value_.consentSettings)
    writer.name("currentDocument")
    eConsentDocumentAdapter.toJson(writer, value_.currentDocument)
    writer.name("abadDocuments")
    aBadDocumentsAdapter.toJson(writer, value_.abadDocuments)
    writer.endObject()
  }
}
