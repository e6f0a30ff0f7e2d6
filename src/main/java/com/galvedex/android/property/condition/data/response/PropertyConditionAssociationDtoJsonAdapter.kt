/*
 * Converts between JSON objects and PropertyConditionAssociationDto with Moshi. fromJson reads the
 * four known keys into locals and records in a bit mask which keys appeared. It then uses either
 * the plain constructor or a reflected defaults constructor. toJson writes all four keys back in a
 * fixed order. The reflected constructor is looked up once and kept in a shared field for later
 * calls.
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
class PropertyConditionAssociationDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PropertyConditionAssociationDto>() {
    /**
     * Index order here is the contract for the when branches in fromJson: cases 0 to 3 map to
     * these names in this order, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("propertyConditionAssociationId",
            "propertyConditionId", "sourceId", "sourceType")

    /**
     * One nullable Long adapter serves all three id keys, so a JSON null is accepted for each of
     * them.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "propertyConditionAssociationId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sourceType")

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads racing at
     * worst repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PropertyConditionAssociationDto>? = null

    /**
     * Capacity 53 is 21 characters of prefix, 31 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("PropertyConditionAssociationDto").append(')')
        }

    override
    fun fromJson(reader: JsonReader): PropertyConditionAssociationDto {
        var propertyConditionAssociationId: Long? = null
        var propertyConditionId: Long? = null
        var sourceId: Long? = null
        var sourceType: String? = null
        // All 32 bits start set, and each key seen clears its own bit (1, 2, 4, 8). A key given as
        // JSON null still clears its bit, so that field becomes null, not its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    propertyConditionAssociationId = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    propertyConditionId = nullableLongAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    sourceId = nullableLongAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    sourceType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means the low four bits are all cleared, so every key was present. Example:
        // only sourceId present gives -1 and not 4 = 0xFFFFFFFB. Bits 1, 2 and 8 stay set, so the
        // defaults constructor fills those three parameters with their declared defaults.
        return if (mask == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PropertyConditionAssociationDto(propertyConditionAssociationId, propertyConditionId,
                    sourceId, sourceType)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PropertyConditionAssociationDto> = this.constructorRef
                    ?: PropertyConditionAssociationDto::class.java.getDeclaredConstructor(
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask argument tells the constructor which parameters take defaults; the trailing
            // null fills the marker parameter.
            localConstructor.newInstance(propertyConditionAssociationId, propertyConditionId,
                    sourceId, sourceType,
                    mask, null)
        }
    }

    /**
     * Null values must go through nullSafe(). Every key is named even when its value is null, and
     * the writer's null settings decide whether it appears.
     */
    override fun toJson(writer: JsonWriter, value_: PropertyConditionAssociationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("propertyConditionAssociationId")
        nullableLongAdapter.toJson(writer, value_.propertyConditionAssociationId)
        writer.name("propertyConditionId")
        nullableLongAdapter.toJson(writer, value_.propertyConditionId)
        writer.name("sourceId")
        nullableLongAdapter.toJson(writer, value_.sourceId)
        writer.name("sourceType")
        nullableStringAdapter.toJson(writer, value_.sourceType)
        writer.endObject()
    }
}
