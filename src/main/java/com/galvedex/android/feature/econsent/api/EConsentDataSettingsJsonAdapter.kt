/*
 * Reads and writes EConsentDataSettings as a JSON object with the keys consentSettings and
 * currentDocument, using the same scan-then-build pattern as the three-key adapter. Any other key,
 * abadDocuments included, is skipped, so a full EConsentData payload also parses into this type. A
 * null or missing field throws once the object has been read.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class EConsentDataSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EConsentDataSettings>() {
  /**
   * Index 0 maps to consentSettings and index 1 to currentDocument, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consentSettings", "currentDocument")

  private val listOfEConsentSettingAdapter: JsonAdapter<List<EConsentSetting>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EConsentSetting::class.java),
      emptySet(), "consentSettings")

  private val eConsentDocumentAdapter: JsonAdapter<EConsentDocument> =
      moshi.adapter(EConsentDocument::class.java, emptySet(), "currentDocument")

  /**
   * A capacity of 42 is the exact length: 21 for the prefix, 20 for EConsentDataSettings and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EConsentDataSettings").append(')')
    }

  public override fun fromJson(reader: JsonReader): EConsentDataSettings {
    var consentSettings: List<EConsentSetting>? = null
    var currentDocument: EConsentDocument? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> consentSettings = listOfEConsentSettingAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("consentSettings", "consentSettings", reader)
        1 -> currentDocument = eConsentDocumentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentDocument", "currentDocument", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both locals stay null only if their key never appeared, since a JSON null has already thrown
    // inside the loop.
    return EConsentDataSettings(
        consentSettings = consentSettings ?: throw Util.missingProperty("consentSettings",
            "consentSettings", reader),
        currentDocument = currentDocument ?: throw Util.missingProperty("currentDocument",
            "currentDocument", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EConsentDataSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consentSettings")
    listOfEConsentSettingAdapter.toJson(writer, value_.consentSettings)
    writer.name("currentDocument")
    eConsentDocumentAdapter.toJson(writer, value_.currentDocument)
    writer.endObject()
  }
}
