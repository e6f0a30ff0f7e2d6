/*
 * Reads and writes PropertyConditionStepDataDto as a JSON object through Moshi. fromJson matches
 * the names step and isComplete by index, skips any other name, and tracks in mask0 which of the
 * two it saw. It then builds the DTO either directly or through the reflective defaults
 * constructor, which it caches in constructorRef. toJson rejects a null DTO and writes both names.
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
public class PropertyConditionStepDataDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PropertyConditionStepDataDto>() {
    /**
     * Index 0 is step and index 1 is isComplete, and these indexes must line up with the mask bits
     * cleared in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("step", "isComplete")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "step")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isComplete")

    @Volatile
    private var constructorRef: Constructor<PropertyConditionStepDataDto>? = null

    override fun fromJson(reader: JsonReader): PropertyConditionStepDataDto {
        var step: String? = null
        var isComplete: Boolean? = null
        // mask0 starts as -1 with every bit set. Reading step clears bit 0 and reading isComplete
        // clears bit 1, whether or not the value read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    step = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isComplete = nullableBooleanAdapter.fromJson(reader)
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
        // With both names present, mask0 is 0xfffffffc (-4). An object with only isComplete leaves
        // 0xfffffffd (-3), so the set bit 0 tells the defaults constructor to use the step
        // default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PropertyConditionStepDataDto(
                step = step,
                isComplete = isComplete,
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<PropertyConditionStepDataDto> = this.constructorRef ?:
            PropertyConditionStepDataDto::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // mask0 fills the primitive int parameter and null fills the marker, matching the
        // parameter types looked up above.
        return localConstructor.newInstance(
            step,
            isComplete,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PropertyConditionStepDataDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("step")
        nullableStringAdapter.toJson(writer, value_.step)
        writer.name("isComplete")
        nullableBooleanAdapter.toJson(writer, value_.isComplete)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PropertyConditionStepDataDto").append(')')
    }
}
