/*
 * Spells out the buying power summary query as a selection tree: one required summary object whose
 * fields mix plain strings, value labels, buttons and an optional upsell block. The four
 * ObjectType values are built once and shared by every field of that type. Each nested list is its
 * own val even where the contents match. Fragment fields come from
 * BuyingPowerValueLabelFragmentSelections and StandardButtonFragmentSelections rather than being
 * repeated here, and notNull() decides which fields a response may leave null.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyingPowerValueLabelFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.StandardButtonFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLNavAction
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUrlNavExperience

/**
 * Selections of HomeLoansBuyingPowerModuleQuery: `query HomeLoansBuyingPowerModuleQuery { buyingPowerSummary { header maxPrice { __typename ...BuyingPowerValueLabelFragment } price { __typename ...BuyingPowerValueLabelFragment } footer priceDetails { __typename ...BuyingPowerValueLabelFragment } ctaButtons { __typename ...StandardButtonFragment } upsell { heading body ctaButton { __typename ...StandardButtonFragment } } } }`.
 */
object HomeLoansBuyingPowerModuleQuerySelections {
  /**
   * Used only by the root field, where it is wrapped in notNull().
   */
  private val buyingPowerSummaryType: ObjectType = ObjectType.Builder(name = "BuyingPowerSummary").build()

  private val buyingPowerUpsellType: ObjectType = ObjectType.Builder(name = "BuyingPowerUpsell").build()

  /**
   * Reused by maxPrice, price and priceDetails, each with different nullability and list wrappers.
   */
  private val buyingPowerValueLabelType: ObjectType = ObjectType.Builder(name = "BuyingPowerValueLabel").build()

  private val zHLStandardButtonType: ObjectType = ObjectType.Builder(name = "ZHLStandardButton").build()

  /**
   * Selections for the optional maxPrice label. The fragment fields apply only when __typename is
   * BuyingPowerValueLabel, the sole entry in possibleTypes.
   */
  private val __maxPrice: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "BuyingPowerValueLabel", possibleTypes = listOf("BuyingPowerValueLabel")).selections(BuyingPowerValueLabelFragmentSelections.__root).build()
  )

  /**
   * Same contents as __maxPrice but a separate list, so editing one field's selections leaves the
   * others untouched.
   */
  private val __price: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "BuyingPowerValueLabel", possibleTypes = listOf("BuyingPowerValueLabel")).selections(BuyingPowerValueLabelFragmentSelections.__root).build()
  )

  /**
   * Applied to each element of priceDetails, not to the list itself.
   */
  private val __priceDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "BuyingPowerValueLabel", possibleTypes = listOf("BuyingPowerValueLabel")).selections(BuyingPowerValueLabelFragmentSelections.__root).build()
  )

  /**
   * Applied to each element of ctaButtons, and it matches __ctaButton, which serves the single
   * upsell button.
   */
  private val __ctaButtons: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "ZHLStandardButton", possibleTypes = listOf("ZHLStandardButton")).selections(StandardButtonFragmentSelections.__root).build()
  )

  private val __ctaButton: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "ZHLStandardButton", possibleTypes = listOf("ZHLStandardButton")).selections(StandardButtonFragmentSelections.__root).build()
  )

  /**
   * Used only when upsell is present. Once it is, heading, body and ctaButton are all non-null.
   */
  private val __upsell: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "heading", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "body", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "ctaButton", type = zHLStandardButtonType.notNull()).selections(__ctaButton).build()
  )

  /**
   * maxPrice and upsell may be null, while header, price and footer may not. priceDetails and
   * ctaButtons are non-null lists of non-null items, so an empty list fits but a null element does
   * not.
   */
  private val __buyingPowerSummary: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "header", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "maxPrice", type = buyingPowerValueLabelType).selections(__maxPrice).build(),
      CompiledField.Builder(name = "price", type = buyingPowerValueLabelType.notNull()).selections(__price).build(),
      CompiledField.Builder(name = "footer", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "priceDetails", type = buyingPowerValueLabelType.notNull().list().notNull()).selections(__priceDetails).build(),
      CompiledField.Builder(name = "ctaButtons", type = zHLStandardButtonType.notNull().list().notNull()).selections(__ctaButtons).build(),
      CompiledField.Builder(name = "upsell", type = buyingPowerUpsellType).selections(__upsell).build()
  )

  /**
   * Declared last because object properties initialize in order and this list reads every list
   * above it through __buyingPowerSummary.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "buyingPowerSummary", type = buyingPowerSummaryType.notNull()).selections(__buyingPowerSummary).build()
  )
}
