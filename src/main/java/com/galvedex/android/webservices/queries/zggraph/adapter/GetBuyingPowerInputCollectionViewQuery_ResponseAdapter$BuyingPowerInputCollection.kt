/*
 * Reads and writes the BuyingPowerInputCollection object in the response of
 * GetBuyingPowerInputCollectionViewQuery. fromJson scans the object for __typename. It then
 * rewinds the reader to the start of the object and hands the same object to the
 * OnBuyingPowerInputCollectionView adapter, so both adapters see all of its fields. toJson writes
 * __typename and then lets that adapter write its fields into the same open object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerInputCollectionViewQuery

@StabilityInferred(parameters = 0)
object `GetBuyingPowerInputCollectionViewQuery_ResponseAdapter$BuyingPowerInputCollection` : Adapter<GetBuyingPowerInputCollectionViewQuery.BuyingPowerInputCollection> {
  /**
   * Rewinding needs a reader that holds the whole object. The Data adapter wraps this adapter in
   * obj(true), which buffers the object before this method runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerInputCollectionViewQuery.BuyingPowerInputCollection {
    var __typename: String? = null

    while (true) {
      // Branch 0 matches index 0 of RESPONSE_NAMES, and any other result ends the scan.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Re-read the same object from its start for the inline fragment
    reader.rewind()
    val onBuyingPowerInputCollectionView = `GetBuyingPowerInputCollectionViewQuery_ResponseAdapter$OnBuyingPowerInputCollectionView`.fromJson(reader, customScalarAdapters)

    // __typename!! throws a NullPointerException when the object had no __typename.
    return GetBuyingPowerInputCollectionViewQuery.BuyingPowerInputCollection(
        __typename = __typename!!,
        onBuyingPowerInputCollectionView = onBuyingPowerInputCollectionView
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBuyingPowerInputCollectionViewQuery.BuyingPowerInputCollection) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `GetBuyingPowerInputCollectionViewQuery_ResponseAdapter$OnBuyingPowerInputCollectionView`.toJson(writer, customScalarAdapters, value.onBuyingPowerInputCollectionView)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
