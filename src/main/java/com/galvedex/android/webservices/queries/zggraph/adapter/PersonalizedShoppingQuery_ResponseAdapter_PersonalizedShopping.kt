/*
 * Reads and writes the personalizedShopping object, whose single optional field is a list of
 * shopper properties parsed by the ShopperProperty adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object PersonalizedShoppingQuery_ResponseAdapter_PersonalizedShopping : Adapter<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PersonalizedShopping> {
  val RESPONSE_NAMES: List<String> = listOf("shopperProperty")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PersonalizedShopping {
    var _shopperProperty: List<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.ShopperProperty>? = null

    // Only shopperProperty (index 0) is stored; a repeat overwrites it, and any other result ends
    // the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Order of the chain matters: list().nullable() lets the whole list be null, but each
        // element is read through obj() and is not nullable.
        0 -> _shopperProperty = `PersonalizedShoppingQuery_ResponseAdapter$ShopperProperty`.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing key leaves shopperProperty null rather than failing.
    return com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PersonalizedShopping(
      shopperProperty = _shopperProperty
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PersonalizedShopping,
  ) {
    writer.name("shopperProperty")
    // A null list is written as JSON null, so the key stays in the output.
    `PersonalizedShoppingQuery_ResponseAdapter$ShopperProperty`.obj().list().nullable().toJson(writer, customScalarAdapters, value.shopperProperty)
  }
}
