/*
 * Reads and writes PropertyRentalJson as a JSON object with six keys through Moshi. fromJson
 * matches each key to its index in options and hands the value to a per-type adapter taken from
 * moshi at construction, keeping each result in a local. It then builds the object with the plain
 * constructor when areApplicationsAccepted was present. Otherwise it uses the defaults
 * constructor, which is looked up by reflection once and cached in constructorRef. toJson writes
 * the same six keys in one fixed order.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PropertyRentalJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PropertyRentalJson>() {
  /**
   * The order here is the contract for the when in fromJson: index 0 is rentalRefreshTime and
   * index 5 is marketingTreatments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rentalRefreshTime",
      "roomForRent",
      "isRoomForRent",
      "isBuildToRent",
      "areApplicationsAccepted",
      "marketingTreatments")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "rentalRefreshTime")

  private val nullableRoomForRentJsonAdapter: JsonAdapter<RoomForRentJson?> =
      moshi.adapter(RoomForRentJson::class.java, emptySet(), "roomForRent")

  /**
   * Shared by isRoomForRent and isBuildToRent.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRoomForRent")

  /**
   * Typed as non-null Boolean, unlike the other fields, so areApplicationsAccepted cannot take
   * JSON null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "areApplicationsAccepted")

  private val nullableSetOfNullableStringAdapter: JsonAdapter<Set<String>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "marketingTreatments")

  /**
   * Volatile, so a constructor cached by one thread is seen by other threads. A race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PropertyRentalJson>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PropertyRentalJson").append(')') }

  public override fun fromJson(reader: JsonReader): PropertyRentalJson {
    var rentalRefreshTime: Long? = null
    var roomForRent: RoomForRentJson? = null
    var isRoomForRent: Boolean? = null
    var isBuildToRent: Boolean? = null
    // Starts as false rather than null because the defaults constructor takes a primitive boolean
    // and reflection cannot pass null there. The declared default then replaces this value.
    var areApplicationsAccepted: Boolean? = false
    var marketingTreatments: Set<String>? = null
    // Bit mask for the defaults constructor, where a set bit asks for the declared default. Bit 4
    // is areApplicationsAccepted, and it is the only bit this code clears.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> rentalRefreshTime = nullableLongAdapter.fromJson(reader)
        1 -> roomForRent = nullableRoomForRentJsonAdapter.fromJson(reader)
        2 -> isRoomForRent = nullableBooleanAdapter.fromJson(reader)
        3 -> isBuildToRent = nullableBooleanAdapter.fromJson(reader)
        4 -> {
          areApplicationsAccepted = booleanAdapter.fromJson(reader)
          if (areApplicationsAccepted == null) {
            throw Util.unexpectedNull("areApplicationsAccepted",
                "areApplicationsAccepted", reader)
          }
          // Clears bit 4 (0x10): -1 and -17 gives -17, which marks the value as supplied.
          mask = mask and 0xffffffef.toInt()
        }
        5 -> marketingTreatments = nullableSetOfNullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"areApplicationsAccepted":true} leaves mask at -17 and takes the direct path.
    // Without that key the mask stays -1 and the reflective path runs.
    if (mask == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PropertyRentalJson(
        rentalRefreshTime = rentalRefreshTime,
        roomForRent = roomForRent,
        isRoomForRent = isRoomForRent,
        isBuildToRent = isBuildToRent,
        areApplicationsAccepted = areApplicationsAccepted!!,
        marketingTreatments = marketingTreatments
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (has DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter types must follow the class's parameter order, then the Int mask, then the
        // DefaultConstructorMarker. A mismatch throws NoSuchMethodException.
        localConstructor = PropertyRentalJson::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            RoomForRentJson::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaPrimitiveType, Set::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
        rentalRefreshTime,
        roomForRent,
        isRoomForRent,
        isBuildToRent,
        areApplicationsAccepted,
        marketingTreatments,
        mask,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: PropertyRentalJson?) {
    // Null is refused here, and nullSafe() is the way to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written every time. Whether null values appear depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("rentalRefreshTime")
    nullableLongAdapter.toJson(writer, value.rentalRefreshTime)
    writer.name("roomForRent")
    nullableRoomForRentJsonAdapter.toJson(writer, value.roomForRent)
    writer.name("isRoomForRent")
    nullableBooleanAdapter.toJson(writer, value.isRoomForRent)
    writer.name("isBuildToRent")
    nullableBooleanAdapter.toJson(writer, value.isBuildToRent)
    writer.name("areApplicationsAccepted")
    booleanAdapter.toJson(writer, value.areApplicationsAccepted)
    writer.name("marketingTreatments")
    nullableSetOfNullableStringAdapter.toJson(writer, value.marketingTreatments)
    writer.endObject()
  }
}
