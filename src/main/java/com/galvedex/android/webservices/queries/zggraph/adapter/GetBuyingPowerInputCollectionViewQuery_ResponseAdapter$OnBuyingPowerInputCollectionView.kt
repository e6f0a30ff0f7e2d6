/*
 * Reads and writes the OnBuyingPowerInputCollectionView part of the response of
 * GetBuyingPowerInputCollectionViewQuery. This adapter is reached after the
 * BuyingPowerInputCollection adapter has already rewound the object, so the same JSON object is
 * read again here. It is read once for __typename, then a second time from its start by the
 * BuyingPowerInputCollectionViewFragment adapter. toJson follows the same order, writing
 * __typename and then the fields of the fragment into the object the caller opened.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerInputCollectionViewQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object `GetBuyingPowerInputCollectionViewQuery_ResponseAdapter$OnBuyingPowerInputCollectionView` : Adapter<GetBuyingPowerInputCollectionViewQuery.OnBuyingPowerInputCollectionView> {
  /**
   * The reader must support rewind(). Here that depends on the buffered obj(true) wrapper that the
   * Data adapter applies.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerInputCollectionViewQuery.OnBuyingPowerInputCollectionView {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Re-read the same object from its start for the fragment
    reader.rewind()
    val buyingPowerInputCollectionViewFragment = BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.BuyingPowerInputCollectionViewFragment.fromJson(reader, customScalarAdapters)

    // A missing __typename makes !! throw a NullPointerException.
    return GetBuyingPowerInputCollectionViewQuery.OnBuyingPowerInputCollectionView(
        __typename = __typename!!,
        buyingPowerInputCollectionViewFragment = buyingPowerInputCollectionViewFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBuyingPowerInputCollectionViewQuery.OnBuyingPowerInputCollectionView) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name or object start is written before the fragment, so its fields sit beside __typename
    // in one object.
    BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.BuyingPowerInputCollectionViewFragment.toJson(writer, customScalarAdapters, value.buyingPowerInputCollectionViewFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
