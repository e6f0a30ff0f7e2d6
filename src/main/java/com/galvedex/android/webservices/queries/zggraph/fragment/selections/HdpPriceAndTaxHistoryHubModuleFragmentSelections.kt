/*
 * Lays out the price and tax history fragment: currency, county FIPS code and parcel id at the top
 * level, then two record lists, each with its own sub-selection. Price records also nest an
 * attributeSource object, which gives three levels: __root, then priceHistory, then
 * attributeSource. Child lists sit above their parents because the object initializes properties
 * top-down and each parent passes its child list to selections() as it is built. Reordering them
 * would pass lists that are not yet set.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PriceRecord
import com.galvedex.android.webservices.queries.zggraph.type.PriceRecordAttributeSource
import com.galvedex.android.webservices.queries.zggraph.type.TaxRecord

@StabilityInferred(parameters = 0)
public object HdpPriceAndTaxHistoryHubModuleFragmentSelections {
  /**
   * Deepest level, selected on each price record's attributeSource object. Each of the three
   * strings may be null independently.
   */
  private val attributeSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "infoString1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "infoString2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "infoString3",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selections for each PriceRecord. They mix strings (date, event, source) with Float price and
   * rate values. They end with attributeSource, the only nested object at this level.
   */
  private val priceHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "event",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "priceChangeRate",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "pricePerSquareFoot",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "source",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "attributeSource",
      type = PriceRecordAttributeSource.type
    ).selections(attributeSource).build()
  )

  /**
   * Selections for each TaxRecord. time uses the DateTime type, whereas price records carry their
   * date as a plain string.
   */
  private val taxHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "time",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "taxPaid",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "taxIncreaseRate",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "valueIncreaseRate",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * PriceRecord.type.notNull().list() yields [PriceRecord!]: the list itself may be null, but no
   * entry in it may be. taxHistory has the same shape. The call order matters: list() followed by
   * notNull() would instead make the list required and its entries nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = CurrencyType.type
    ).build(),
    CompiledField.Builder(
      name = "countyFIPS",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parcelId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "priceHistory",
      type = PriceRecord.type.notNull().list()
    ).selections(priceHistory).build(),
    CompiledField.Builder(
      name = "taxHistory",
      type = TaxRecord.type.notNull().list()
    ).selections(taxHistory).build()
  )
}
