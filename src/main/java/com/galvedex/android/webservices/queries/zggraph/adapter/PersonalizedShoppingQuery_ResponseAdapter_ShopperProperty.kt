/*
 * Converts a ShopperProperty: an optional enum propertyIdType, a required propertyId string and
 * three optional nested objects. Each nested object goes to its own adapter through obj() and
 * nullable(). fromJson fills local variables in whatever order the keys arrive and builds the
 * model at the end. toJson writes the five keys in list order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyIdType_ResponseAdapter

object `PersonalizedShoppingQuery_ResponseAdapter$ShopperProperty` : Adapter<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.ShopperProperty> {
  /**
   * The when branches use the indexes 0 to 4 taken from this order, so reordering the list without
   * the branches would swap fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("propertyIdType", "propertyId", "property", "building", "personalizedShoppingForUser")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.ShopperProperty {
    var _propertyIdType: com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType? = null
    var _propertyId: String? = null
    var _property: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.Property? = null
    var _building: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.Building? = null
    var _personalizedShoppingForUser: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PersonalizedShoppingForUser? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The enum adapter is wrapped in nullable(), so a JSON null gives a null propertyIdType
        // and never reaches the enum conversion.
        0 -> _propertyIdType = PropertyIdType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        // Uses the non-null StringAdapter, so propertyId may not be JSON null.
        1 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the whole property object before delegating, so the adapter it calls
        // can rewind within it. The building and personalizedShoppingForUser objects are read with
        // plain obj().
        2 -> _property = `PersonalizedShoppingQuery_ResponseAdapter$Property`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> _building = PersonalizedShoppingQuery_ResponseAdapter_Building.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> _personalizedShoppingForUser = `PersonalizedShoppingQuery_ResponseAdapter$PersonalizedShoppingForUser`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing propertyId key makes the !! throw NullPointerException, so the whole
    // ShopperProperty fails and is never built without an id.
    return com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.ShopperProperty(
      propertyIdType = _propertyIdType,
      propertyId = _propertyId!!,
      property = _property,
      building = _building,
      personalizedShoppingForUser = _personalizedShoppingForUser
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.ShopperProperty,
  ) {
    // Keys go out in RESPONSE_NAMES order, and nulls in the optional fields are written as JSON
    // null.
    writer.name("propertyIdType")
    PropertyIdType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.propertyIdType)
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    writer.name("property")
    // Uses the same obj(true) wrapping as fromJson, so the property object is handled the same way
    // in both directions.
    `PersonalizedShoppingQuery_ResponseAdapter$Property`.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
    writer.name("building")
    PersonalizedShoppingQuery_ResponseAdapter_Building.obj().nullable().toJson(writer, customScalarAdapters, value.building)
    writer.name("personalizedShoppingForUser")
    `PersonalizedShoppingQuery_ResponseAdapter$PersonalizedShoppingForUser`.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedShoppingForUser)
  }
}
