/*
 * Converts ContactFormRenderInternalData to and from a JSON object with ten snake_case keys. Each
 * value is handed to a per-type adapter that the Moshi instance supplies at construction. Reading
 * walks the object once, using the index from selectName to pick which local to fill, and then
 * builds the data object from all ten locals. Writing emits the same ten keys in a fixed order.
 * The listing value goes to the adapter Moshi finds for ContactFormRenderListingData, which in
 * turn reads the nested one_advisor object.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContactFormRenderInternalDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactFormRenderInternalData>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order; for example pixel_id is index 8 and lands in
     * impressionId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "text_area", "variant",
        "authentication", "hidden_fields", "listing", "lender_details",
        "display_financing_with_zhl", "pixel_id", "zhl_preapproval_checkbox"
    )

    /**
     * Shared by title, variant and pixel_id, since all three are nullable strings; the last
     * argument names the property in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "title"
    )

    private val nullableContactConfigDataTextAreaAdapter: JsonAdapter<ContactConfigDataTextArea?> =
        moshi.adapter(
            ContactConfigDataTextArea::class.java, emptySet(), "textArea"
        )

    private val nullableContactFormAuthAdapter: JsonAdapter<ContactFormAuth?> = moshi.adapter(
        ContactFormAuth::class.java,
        emptySet(), "authentication"
    )

    /**
     * The parameterized List type keeps the element type, so each array entry is read as a
     * ContactFormHiddenField rather than an untyped value.
     */
    private val nullableListOfContactFormHiddenFieldAdapter: JsonAdapter<List<ContactFormHiddenField>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ContactFormHiddenField::class.java
            ),
            emptySet(), "hiddenFields"
        )

    private val nullableContactFormRenderListingDataAdapter: JsonAdapter<ContactFormRenderListingData?> =
        moshi.adapter(
            ContactFormRenderListingData::class.java,
            emptySet(), "listing"
        )

    private val nullableContactFormLenderDetailsAdapter: JsonAdapter<ContactFormLenderDetails?> =
        moshi.adapter(
            ContactFormLenderDetails::class.java,
            emptySet(), "lenderDetails"
        )

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null for display_financing_with_zhl
     * reads as null instead of failing as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isZhlCheckboxDisplayed"
    )

    private val nullableZhlPreapprovalCheckboxAdapter: JsonAdapter<ZhlPreapprovalCheckbox?> =
        moshi.adapter(
            ZhlPreapprovalCheckbox::class.java, emptySet(), "zhlPreapprovalCheckbox"
        )

    override fun toString(): String {
        // Capacity 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for the
        // closing parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("ContactFormRenderInternalData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ContactFormRenderInternalData {
        // Every local starts null, so a key absent from the JSON leaves its property null, and a
        // key given twice keeps the last value.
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
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> textArea = nullableContactConfigDataTextAreaAdapter.fromJson(reader)
                2 -> variant = nullableStringAdapter.fromJson(reader)
                3 -> authentication = nullableContactFormAuthAdapter.fromJson(reader)
                4 -> hiddenFields = nullableListOfContactFormHiddenFieldAdapter.fromJson(reader)
                5 -> listing = nullableContactFormRenderListingDataAdapter.fromJson(reader)
                6 -> lenderDetails = nullableContactFormLenderDetailsAdapter.fromJson(reader)
                7 -> isZhlCheckboxDisplayed = nullableBooleanAdapter.fromJson(reader)
                8 -> impressionId = nullableStringAdapter.fromJson(reader)
                9 -> zhlPreapprovalCheckbox =
                    nullableZhlPreapprovalCheckboxAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    // Without skipValue the loop would try to read the unknown key's value as the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing document continues at
        // the next token.
        reader.endObject()
        return ContactFormRenderInternalData(
            title, textArea, variant, authentication, hiddenFields, listing, lenderDetails,
            isZhlCheckboxDisplayed, impressionId, zhlPreapprovalCheckbox
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormRenderInternalData?) {
        // A null value fails here rather than being written as JSON null; nullSafe() handles that
        // case before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written even for null properties; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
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
        // impressionId goes out under pixel_id, the same key fromJson maps back to it, so a round
        // trip keeps the value.
        writer.name("pixel_id")
        nullableStringAdapter.toJson(writer, value_.impressionId)
        writer.name("zhl_preapproval_checkbox")
        nullableZhlPreapprovalCheckboxAdapter.toJson(writer, value_.zhlPreapprovalCheckbox)
        writer.endObject()
    }
}
