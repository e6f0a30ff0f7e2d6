/*
 * Lays out the buying power input collection query as nested type-conditioned levels. The root
 * field leads to an inline fragment on BuyingPowerInputCollectionView, which holds a typename and
 * the spread of BuyingPowerInputCollectionViewFragment. Fields past __typename apply only when the
 * response typename is BuyingPowerInputCollectionView.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyingPowerInputCollectionViewFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Selections of GetBuyingPowerInputCollectionViewQuery: `query GetBuyingPowerInputCollectionViewQuery { buyingPowerInputCollection { __typename ... on BuyingPowerInputCollectionView { __typename ...BuyingPowerInputCollectionViewFragment } } }`.
 */
object GetBuyingPowerInputCollectionViewQuerySelections {
  /**
   * The root field's declared type is named BuyingPowerInputCollection, while both fragments check
   * the typename against BuyingPowerInputCollectionView.
   */
  private val buyingPowerInputCollectionType: ObjectType = ObjectType.Builder(name = "BuyingPowerInputCollection").build()

  private val __onBuyingPowerInputCollectionView: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "BuyingPowerInputCollectionView", possibleTypes = listOf("BuyingPowerInputCollectionView")).selections(BuyingPowerInputCollectionViewFragmentSelections.__root).build()
  )

  /**
   * This is the outer level, and its inline fragment pulls in __onBuyingPowerInputCollectionView,
   * so that list must be declared above this one.
   */
  private val __buyingPowerInputCollection: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "BuyingPowerInputCollectionView", possibleTypes = listOf("BuyingPowerInputCollectionView")).selections(__onBuyingPowerInputCollectionView).build()
  )

  /**
   * This is a non-null root field. Initializers run in declaration order, so this list has to stay
   * last.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "buyingPowerInputCollection", type = buyingPowerInputCollectionType.notNull()).selections(__buyingPowerInputCollection).build()
  )
}
