/*
 * Converts between a JSON object and ContactFormRenderInternalData for Moshi. The constructor asks
 * the given Moshi for one delegate adapter per property type, reusing the String adapter for three
 * keys. fromJson matches each key against a fixed options table, hands its value to the matching
 * delegate and builds the data class once the object closes. toJson walks the properties in the
 * same key order and writes each one through the same delegate. The options table, the when
 * indices in fromJson and the key names in toJson must stay in step.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * All delegate adapters are resolved once, from the supplied Moshi, when this adapter is
 * constructed, so no lookup happens during each read or write.
 */
class ContactFormRenderInternalDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactFormRenderInternalData>() {

    /**
     * A key's position in this list is the index selectName returns, so index 0 is title and 9 is
     * zhl_preapproval_checkbox; reordering or inserting a key shifts every branch in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "text_area",
            "variant",
            "authentication",
            "hidden_fields",
            "listing",
            "lender_details",
            "display_financing_with_zhl",
            "pixel_id",
            "zhl_preapproval_checkbox"
        )

    /**
     * Shared by title, variant and pixel_id, even though its lookup label is title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )

    private val nullableContactConfigDataTextAreaAdapter: JsonAdapter<ContactConfigDataTextArea?> =
        moshi.adapter(
            ContactConfigDataTextArea::class.java,
            emptySet(),
            "textArea"
        )

    private val nullableContactFormAuthAdapter: JsonAdapter<ContactFormAuth?> =
        moshi.adapter(
            ContactFormAuth::class.java,
            emptySet(),
            "authentication"
        )

    /**
     * Types.newParameterizedType keeps the element type that List::class.java alone would erase,
     * so Moshi can choose an adapter for each ContactFormHiddenField in the array.
     */
    private val nullableListOfContactFormHiddenFieldAdapter:
        JsonAdapter<List<ContactFormHiddenField>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ContactFormHiddenField::class.java
            ),
            emptySet(),
            "hiddenFields"
        )

    private val nullableContactFormRenderListingDataAdapter:
        JsonAdapter<ContactFormRenderListingData?> =
        moshi.adapter(
            ContactFormRenderListingData::class.java,
            emptySet(),
            "listing"
        )

    private val nullableContactFormLenderDetailsAdapter: JsonAdapter<ContactFormLenderDetails?> =
        moshi.adapter(
            ContactFormLenderDetails::class.java,
            emptySet(),
            "lenderDetails"
        )

    /**
     * javaObjectType requests java.lang.Boolean rather than the primitive boolean, so the adapter
     * can yield null as well as true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isZhlCheckboxDisplayed"
        )

    private val nullableZhlPreapprovalCheckboxAdapter: JsonAdapter<ZhlPreapprovalCheckbox?> =
        moshi.adapter(
            ZhlPreapprovalCheckbox::class.java,
            emptySet(),
            "zhlPreapprovalCheckbox"
        )

    /**
     * Returns GeneratedJsonAdapter(ContactFormRenderInternalData); the builder capacity of 51 is
     * its exact length: 21 for the prefix, 29 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
                append("GeneratedJsonAdapter(")
                append("ContactFormRenderInternalData")
                append(')')
            }

    /**
     * Keys may come in any order, a key that never appears leaves its property null, and a
     * repeated key keeps its last value; an empty object {} yields an instance with all ten fields
     * null.
     */
    override fun fromJson(reader: JsonReader): ContactFormRenderInternalData {
                var title: String? = null
                var textArea: ContactConfigDataTextArea? = null
                var variant: String? = null
                var authentication: ContactFormAuth? = null
                var hiddenFields: List<ContactFormHiddenField>? = null
                var listing: ContactFormRenderListingData? = null
                var lenderDetails: ContactFormLenderDetails? = null
                var isZhlCheckboxDisplayed: Boolean? = null
                var impressionId: String? = null
                var zhlPreapprovalCheckbox: ZhlPreapprovalCheckbox? = null
                
                // Fails unless the next token opens an object; endObject below closes it once
                // hasNext reports no more names.
                reader.beginObject()
                while (reader.hasNext()) {
                    // selectName consumes the name and returns its index when it matches an
                    // options entry; otherwise it returns -1 without consuming the name, which is
                    // why the -1 branch must call skipName.
                    when (reader.selectName(options)) {
                        0 -> {
                            // title
                            title = nullableStringAdapter.fromJson(reader)
                        }
                        1 -> {
                            // textArea
                            textArea = nullableContactConfigDataTextAreaAdapter.fromJson(reader)
                        }
                        2 -> {
                            // variant
                            variant = nullableStringAdapter.fromJson(reader)
                        }
                        3 -> {
                            // authentication
                            authentication = nullableContactFormAuthAdapter.fromJson(reader)
                        }
                        4 -> {
                            // hiddenFields
                            hiddenFields = nullableListOfContactFormHiddenFieldAdapter.fromJson(reader)
                        }
                        5 -> {
                            // listing
                            listing = nullableContactFormRenderListingDataAdapter.fromJson(reader)
                        }
                        6 -> {
                            // lenderDetails
                            lenderDetails = nullableContactFormLenderDetailsAdapter.fromJson(reader)
                        }
                        // display_financing_with_zhl fills isZhlCheckboxDisplayed.
                        7 -> {
                            isZhlCheckboxDisplayed = nullableBooleanAdapter.fromJson(reader)
                        }
                        // pixel_id fills impressionId through the shared String delegate.
                        8 -> {
                            impressionId = nullableStringAdapter.fromJson(reader)
                        }
                        9 -> {
                            zhlPreapprovalCheckbox = nullableZhlPreapprovalCheckboxAdapter.fromJson(reader)
                        }
                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            // skipValue discards the whole value, including any nested object or
                            // array, so an unknown key never stops the parse.
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                // Named arguments bind each local to its parameter, so reordering the data class
                // constructor does not change this mapping.
                return ContactFormRenderInternalData(
                    title = title,
                    textArea = textArea,
                    variant = variant,
                    authentication = authentication,
                    hiddenFields = hiddenFields,
                    listing = listing,
                    lenderDetails = lenderDetails,
                    isZhlCheckboxDisplayed = isZhlCheckboxDisplayed,
                    impressionId = impressionId,
                    zhlPreapprovalCheckbox = zhlPreapprovalCheckbox,
                )
            }

    /**
     * A null value is rejected up front instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ContactFormRenderInternalData?) {
                if (value_ == null) {
                    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                // Emits all ten names in the same order as the options table; whether a name with
                // a null value appears depends on the writer's serializeNulls setting.
                writer.beginObject()
                writer.name("title")
                        nullableStringAdapter.toJson(writer, value_.title)
                writer.name("text_area")
                        nullableContactConfigDataTextAreaAdapter.toJson(writer, value_.textArea)
                writer.name("variant")
                        nullableStringAdapter.toJson(writer, value_.variant)
                writer.name("authentication")
                        nullableContactFormAuthAdapter.toJson(writer, value_.authentication)
                writer.name("hidden_fields")
                        nullableListOfContactFormHiddenFieldAdapter.toJson(writer, value_.hiddenFields)
                writer.name("listing")
                        nullableContactFormRenderListingDataAdapter.toJson(writer, value_.listing)
                writer.name("lender_details")
                        nullableContactFormLenderDetailsAdapter.toJson(writer, value_.lenderDetails)
                writer.name("display_financing_with_zhl")
                        nullableBooleanAdapter.toJson(writer, value_.isZhlCheckboxDisplayed)
                writer.name("pixel_id")
                        nullableStringAdapter.toJson(writer, value_.impressionId)
                writer.name("zhl_preapproval_checkbox")
                        nullableZhlPreapprovalCheckboxAdapter.toJson(writer, value_.zhlPreapprovalCheckbox)
                writer.endObject()
            }
}
