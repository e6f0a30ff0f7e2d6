/*
 * Reads and writes PropertyConditionStateActionDto as a JSON object with two optional names
 * through Moshi. fromJson decodes each name that is present with its delegate adapter and records
 * in a bitmask which names appeared. When both appeared, it calls the normal constructor.
 * Otherwise it uses reflection to call the Kotlin constructor variant that takes that mask and
 * fills the unset parameters from their defaults. toJson writes both names in a fixed order.
 */
package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class PropertyConditionStateActionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PropertyConditionStateActionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("actionName", "isPrimaryAction")

    private val nullablePropertyConditionsActionAdapter:
            JsonAdapter<PropertyConditionsAction?> =
        moshi.adapter(
            PropertyConditionsAction::class.java,
            emptySet(),
            "actionName",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isPrimaryAction",
        )

    @Volatile
    private var constructorRef: Constructor<PropertyConditionStateActionDto>? = null

    override fun fromJson(reader: JsonReader): PropertyConditionStateActionDto {
        var actionName: PropertyConditionsAction? = null
        var isPrimaryAction: Boolean? = null
        // All bits start set: bit 0 stands for actionName and bit 1 for isPrimaryAction, and each
        // bit is cleared once its name is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionName = nullablePropertyConditionsActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isPrimaryAction = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -4, meaning only bits 0 and 1 are cleared. If only actionName was read,
        // mask0 is 0xfffffffe (-2), so bit 1 stays set and the reflective path below applies the
        // isPrimaryAction default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PropertyConditionStateActionDto(
                actionName = actionName,
                isPrimaryAction = isPrimaryAction,
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<PropertyConditionStateActionDto> =
            this.constructorRef ?: PropertyConditionStateActionDto::class.java.getDeclaredConstructor(
                PropertyConditionsAction::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker parameter, which sets this
        // constructor's signature apart from the public one.
        return localConstructor.newInstance(
            actionName,
            isPrimaryAction,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PropertyConditionStateActionDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("actionName")
        nullablePropertyConditionsActionAdapter.toJson(writer, value_.actionName)
        writer.name("isPrimaryAction")
        nullableBooleanAdapter.toJson(writer, value_.isPrimaryAction)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("PropertyConditionStateActionDto").append(')')
    }
}
