/*
 * Converts PropertyConditionUserDto to and from JSON objects with Moshi, handing each field to a
 * typed adapter taken from the Moshi instance at construction. fromJson accepts keys in any order
 * and matches each one through the options table. It records in a bitmask which of the first ten
 * properties appeared, then calls the constructor directly when all ten did, or otherwise calls a
 * cached reflective constructor that receives the mask. isUserTokenAssociated is required: if it
 * is absent or null, reading throws. toJson writes the same eleven keys in a fixed order.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropertyConditionUserDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<PropertyConditionUserDto>() {
    /**
     * The index of each name here is the value selectName returns, so this order must match the
     * when branches in fromJson; reordering the strings would fill the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("propertyConditionId",
            "propertyConditionUserId", "firstName", "lastName", "userEmail", "userType", "order",
            "hasSigned", "signedDate", "associationId", "isUserTokenAssociated")

    /**
     * This one Long? adapter serves propertyConditionId, propertyConditionUserId, signedDate and
     * associationId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "propertyConditionId")

    /**
     * Shared by firstName, lastName and userEmail.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    private val nullablePropertyConditionUserRoleAdapter:
            JsonAdapter<PropertyConditionUserRole?> = moshi.adapter(PropertyConditionUserRole::class.java,
            emptySet(), "userType")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "order")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasSigned")

    /**
     * Used only for isUserTokenAssociated, the one property declared with a non-null primitive
     * type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isUserTokenAssociated")

    @Volatile
    private var constructorRef: Constructor<PropertyConditionUserDto>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("PropertyConditionUserDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PropertyConditionUserDto {
        var propertyConditionId: Long? = null
        var propertyConditionUserId: Long? = null
        var firstName: String? = null
        var lastName: String? = null
        var userEmail: String? = null
        var userType: PropertyConditionUserRole? = null
        var order: Int? = null
        var hasSigned: Boolean? = null
        var signedDate: Long? = null
        var associationId: Long? = null
        var isUserTokenAssociated: Boolean? = null
        // Starts with every bit set; each of the first ten keys clears its own bit when present,
        // even with a JSON null, and a bit still set tells the reflective constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    propertyConditionId = nullableLongAdapter.fromJson(reader)
                    // 0xffffffff is a Long, so the subtraction gives 0xfffffffe, and toInt makes
                    // it -2; and-ing with it clears bit 0 only.
                    mask0 = mask0 and (0xffffffff - 0x00000001).toInt()
                }
                1 -> {
                    propertyConditionUserId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff - 0x00000002).toInt()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff - 0x00000004).toInt()
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff - 0x00000008).toInt()
                }
                4 -> {
                    userEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff - 0x00000010).toInt()
                }
                5 -> {
                    userType = nullablePropertyConditionUserRoleAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff - 0x00000020).toInt()
                }
                6 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff - 0x00000040).toInt()
                }
                7 -> {
                    hasSigned = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff - 0x00000080).toInt()
                }
                8 -> {
                    signedDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff - 0x00000100).toInt()
                }
                9 -> {
                    associationId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff - 0x00000200).toInt()
                }
                10 -> {
                    // Sets no mask bit because this parameter has no default; an explicit null is
                    // rejected here instead.
                    isUserTokenAssociated = booleanAdapter.fromJson(reader)
                    if (isUserTokenAssociated == null) {
                        throw Util.unexpectedNull("isUserTokenAssociated",
                            "isUserTokenAssociated", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is the mask with only the low ten bits cleared, meaning all ten optional keys
        // were seen; for example, JSON without "order" leaves bit 6 set, giving 0xfffffc40, which
        // takes the reflective branch.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PropertyConditionUserDto(
                propertyConditionId = propertyConditionId,
                propertyConditionUserId = propertyConditionUserId,
                firstName = firstName,
                lastName = lastName,
                userEmail = userEmail,
                userType = userType,
                order = order,
                hasSigned = hasSigned,
                signedDate = signedDate,
                associationId = associationId,
                isUserTokenAssociated = isUserTokenAssociated ?:
                        throw Util.missingProperty("isUserTokenAssociated",
                            "isUserTokenAssociated", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PropertyConditionUserDto> =
                this.constructorRef ?:
                PropertyConditionUserDto::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        Long::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, PropertyConditionUserRole::class.java,
                        Int::class.javaObjectType, Boolean::class.javaObjectType,
                        Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored so later calls skip getDeclaredConstructor.
                    this.constructorRef = it
                        }
            // Passes the eleven values, then the mask, then a null marker; the mask makes the
            // constructor replace each parameter whose bit is still set with its default, and a
            // missing isUserTokenAssociated throws before any object is built.
            return localConstructor.newInstance(
                propertyConditionId,
                propertyConditionUserId,
                firstName,
                lastName,
                userEmail,
                userType,
                order,
                hasSigned,
                signedDate,
                associationId,
                isUserTokenAssociated ?: throw Util.missingProperty("isUserTokenAssociated",
                    "isUserTokenAssociated", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Throws for a null value; a caller that needs null support must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PropertyConditionUserDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // These key names must match the strings in options so that output from toJson can be read
        // back by fromJson.
        writer.name("propertyConditionId")
        nullableLongAdapter.toJson(writer, value_.propertyConditionId)
        writer.name("propertyConditionUserId")
        nullableLongAdapter.toJson(writer, value_.propertyConditionUserId)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("userEmail")
        nullableStringAdapter.toJson(writer, value_.userEmail)
        writer.name("userType")
        nullablePropertyConditionUserRoleAdapter.toJson(writer, value_.userType)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("hasSigned")
        nullableBooleanAdapter.toJson(writer, value_.hasSigned)
        writer.name("signedDate")
        nullableLongAdapter.toJson(writer, value_.signedDate)
        writer.name("associationId")
        nullableLongAdapter.toJson(writer, value_.associationId)
        writer.name("isUserTokenAssociated")
        booleanAdapter.toJson(writer, value_.isUserTokenAssociated)
        writer.endObject()
    }
}
