/*
 * Reads and writes the top-level data object of GetBuyingPowerInputCollectionViewQuery. Its single
 * field, buyingPowerInputCollection, is handed to its own adapter. Both directions wrap that
 * adapter in obj(true), so when reading, the nested object is buffered before its adapter rewinds
 * over it.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerInputCollectionViewQuery

@StabilityInferred(parameters = 0)
object `GetBuyingPowerInputCollectionViewQuery_ResponseAdapter$Data` : Adapter<GetBuyingPowerInputCollectionViewQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerInputCollectionViewQuery.Data {
    var buyingPowerInputCollection: GetBuyingPowerInputCollectionViewQuery.BuyingPowerInputCollection? = null

    while (true) {
      // Only the name at index 0 of RESPONSE_NAMES is acted on, and the loop ends on any other
      // result of selectName.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> buyingPowerInputCollection = `GetBuyingPowerInputCollectionViewQuery_ResponseAdapter$BuyingPowerInputCollection`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! makes a missing buyingPowerInputCollection fail with a NullPointerException instead
    // of producing Data.
    return GetBuyingPowerInputCollectionViewQuery.Data(
        buyingPowerInputCollection = buyingPowerInputCollection!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBuyingPowerInputCollectionViewQuery.Data) {
    writer.name("buyingPowerInputCollection")
    `GetBuyingPowerInputCollectionViewQuery_ResponseAdapter$BuyingPowerInputCollection`.obj(true).toJson(writer, customScalarAdapters, value.buyingPowerInputCollection)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "buyingPowerInputCollection"
  )
}
