/*
 * Converts PropertyConditionDocumentPreviewAction to and from JSON with Moshi. fromJson loops over
 * the object's names, keeps actionName and isPrimaryAction, skips anything else, then calls the
 * constructor directly. actionName is required, so a null or missing value ends in an error;
 * isPrimaryAction may be absent or null. toJson writes both keys in that order.
 */
package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class PropertyConditionDocumentPreviewActionJsonAdapter(moshi: Moshi) :
    JsonAdapter<PropertyConditionDocumentPreviewAction>() {
    /**
     * Index 0 is actionName and 1 is isPrimaryAction, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionName", "isPrimaryAction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "actionName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrimaryAction")

    /**
     * 60 is 21 prefix characters, 38 class-name characters and 1 parenthesis.
     */
    override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("PropertyConditionDocumentPreviewAction")
                    .append(')')
        }

    override fun fromJson(reader: JsonReader): PropertyConditionDocumentPreviewAction {
        var actionName: String? = null
        var isPrimaryAction: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    actionName = stringAdapter.fromJson(reader)
                    // A JSON null for actionName is rejected here, before construction, so the
                    // non-null property never receives null.
                    if (actionName == null) {
                        throw Util.unexpectedNull("actionName", "actionName", reader)
                    }
                }
                1 -> isPrimaryAction = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // actionName is still null here only if the key was absent, which raises a
        // missing-property error naming it.
        return PropertyConditionDocumentPreviewAction(
                actionName = actionName ?: throw Util.missingProperty("actionName", "actionName", reader),
                isPrimaryAction = isPrimaryAction)
    }

    /**
     * Throws on a null value instead of writing JSON null; callers who need that wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PropertyConditionDocumentPreviewAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionName")
        stringAdapter.toJson(writer, value_.actionName)
        writer.name("isPrimaryAction")
        nullableBooleanAdapter.toJson(writer, value_.isPrimaryAction)
        writer.endObject()
    }
}
