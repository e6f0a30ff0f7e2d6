/*
 * Describes one variable-free read of the buying power input collection view, along with the types
 * its reply parses into. The client sends the document or its id and calls serializeVariables,
 * which writes nothing. The reply is then parsed through the adapter into Data, whose fields are
 * non-null at every level, so the reply must supply each of them.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.`GetBuyingPowerInputCollectionViewQuery_ResponseAdapter$Data`
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment
import com.galvedex.android.webservices.queries.zggraph.selections.GetBuyingPowerInputCollectionViewQuerySelections

/**
 * Apollo operation for the buying power input collection screen. It has no variables, so every instance asks for the same data.
 */
class GetBuyingPowerInputCollectionViewQuery : Query<GetBuyingPowerInputCollectionViewQuery.Data> {
  /**
   * With no state, equality is by runtime class alone, so any two instances are equal and hash
   * alike, while an instance of a subclass is not equal to one of this class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() opens and closes the JSON object around the Data adapter's field reads.
   */
  override fun adapter(): Adapter<Data> = `GetBuyingPowerInputCollectionViewQuery_ResponseAdapter$Data`.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
      .selections(GetBuyingPowerInputCollectionViewQuerySelections.__root)
      .build()

  data class Data(
    val buyingPowerInputCollection: BuyingPowerInputCollection
  ) : Query.Data

  /**
   * The view is reached through an inline fragment on BuyingPowerInputCollectionView, and this
   * class holds it as non-null.
   */
  data class BuyingPowerInputCollection(
    val __typename: String,
    val onBuyingPowerInputCollectionView: OnBuyingPowerInputCollectionView
  )

  data class OnBuyingPowerInputCollectionView(
    val __typename: String,
    val buyingPowerInputCollectionViewFragment: BuyingPowerInputCollectionViewFragment
  )


  companion object {
    /**
     * sha256 of [OPERATION_DOCUMENT].
     */
    const val OPERATION_ID: String =
        "efbbd5ee3f4dcd6113fba44fcc012e165b670fafb56b17023aa7d39b0ab2763b"

    /**
     * The fragment selects only __typename, so the parsed fragment carries nothing beyond the type
     * name.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetBuyingPowerInputCollectionViewQuery { buyingPowerInputCollection { __typename ... on BuyingPowerInputCollectionView { __typename ...BuyingPowerInputCollectionViewFragment } } }  fragment BuyingPowerInputCollectionViewFragment on BuyingPowerInputCollectionView { __typename }"

    const val OPERATION_NAME: String = "GetBuyingPowerInputCollectionViewQuery"
  }
}
