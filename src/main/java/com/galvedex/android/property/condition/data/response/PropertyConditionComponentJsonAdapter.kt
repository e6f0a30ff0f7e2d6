/*
 * Reads and writes PropertyConditionComponent as a JSON object with Moshi. fromJson walks the
 * object once, matching each name against the options table and decoding its value with the
 * adapter for that field's type. It then builds the component through its ordinary constructor.
 * Only propertyComponentId is required; the other five fields become null when they are absent or
 * null in the JSON. toJson writes all six keys in declaration order.
 */
package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class PropertyConditionComponentJsonAdapter(moshi: Moshi) :
    JsonAdapter<PropertyConditionComponent>() {
    /**
     * Positions 0 to 5 here are the case values in fromJson's when, so names and branches must
     * stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("propertyComponentId",
            "propertyConditionId", "name", "type", "order", "items")

    /**
     * Used only for the one required key; the check in fromJson turns a null result into an error.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "propertyComponentId")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "propertyConditionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "order")

    /**
     * Built from a parameterized List<PropertyItem> type, so each element is decoded by the
     * adapter Moshi holds for PropertyItem.
     */
    private val nullableListOfPropertyItemAdapter: JsonAdapter<List<PropertyItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PropertyItem::class.java),
            emptySet(), "items")

    /**
     * 48 is 21 prefix characters, 26 class-name characters and 1 parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("PropertyConditionComponent").append(')')
        }

    override fun fromJson(reader: JsonReader): PropertyConditionComponent {
        // Every local starts null, so an absent key can be told apart after the loop; a repeated
        // key simply overwrites the earlier value.
        var propertyComponentId: Long? = null
        var propertyConditionId: Long? = null
        var name: String? = null
        var type: String? = null
        var order: Int? = null
        var items: List<PropertyItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    propertyComponentId = longAdapter.fromJson(reader)
                    // An explicit JSON null for the required id fails here, with an error naming
                    // the field and the reader's path.
                    if (propertyComponentId == null) {
                        throw Util.unexpectedNull("propertyComponentId", "propertyComponentId", reader)
                    }
                }
                // The remaining keys accept null and keep it as null.
                1 -> propertyConditionId = nullableLongAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> order = nullableIntAdapter.fromJson(reader)
                5 -> items = nullableListOfPropertyItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The elvis handles the other failure case. When the key never appeared, it raises a
        // missing-property error instead of the null error above.
        return PropertyConditionComponent(
                propertyComponentId = propertyComponentId ?: throw
                Util.missingProperty("propertyComponentId", "propertyComponentId", reader),
                propertyConditionId = propertyConditionId, name = name, type = type, order = order,
                items = items
                )
    }

    /**
     * No key is optional on output: all six are named, in the order of the data class.
     */
    override fun toJson(writer: JsonWriter, value_: PropertyConditionComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("propertyComponentId")
        longAdapter.toJson(writer, value_.propertyComponentId)
        writer.name("propertyConditionId")
        nullableLongAdapter.toJson(writer, value_.propertyConditionId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("items")
        nullableListOfPropertyItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
