/*
 * Describes the data chip module: address and bathroom fields from shared Property fragments, lot
 * area, home type and construction type enums, an ownership flag, and a formattedChip object
 * holding price, facts, price change and location text. The four chip fields mainPrice,
 * quickFacts, additionalFacts and priceChange each get their own list of the same shape: a
 * non-null __typename plus ChipElementFragmentSelections under the ChipElementType condition.
 * Every chip element is therefore read through one shared fragment. Lists are declared leaf first,
 * since __formattedChip uses the chip lists and __location, __root uses __formattedChip, and
 * object initializers run in declaration order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ChipElementType
import com.galvedex.android.webservices.queries.zggraph.type.FormattedChip
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType
import com.galvedex.android.webservices.queries.zggraph.type.ResponsiveString

@StabilityInferred(parameters = 0)
public object HdpDataChipModuleFragmentSelections {
  /**
   * mainPrice is a single nullable chip element, so this list applies once to one object rather
   * than to each entry of a list.
   */
  private val __mainPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ChipElementType",
      possibleTypes = listOf("ChipElementType")
    )
    .selections(ChipElementFragmentSelections.__root)
    .build()
  )

  /**
   * quickFacts is a nullable list of nullable elements, so this selection is applied to every
   * non-null entry.
   */
  private val __quickFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ChipElementType",
      possibleTypes = listOf("ChipElementType")
    )
    .selections(ChipElementFragmentSelections.__root)
    .build()
  )

  /**
   * Same shape as the quick facts list, but kept separate so additionalFacts can change its fields
   * without touching the others.
   */
  private val __additionalFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ChipElementType",
      possibleTypes = listOf("ChipElementType")
    )
    .selections(ChipElementFragmentSelections.__root)
    .build()
  )

  /**
   * priceChange, like mainPrice, is one nullable element rather than a list.
   */
  private val __priceChange: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ChipElementType",
      possibleTypes = listOf("ChipElementType")
    )
    .selections(ChipElementFragmentSelections.__root)
    .build()
  )

  /**
   * Each responsive string entry is read as an abbreviated and a full value, both nullable
   * strings.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "abbreviatedValue",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "fullValue",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Chip fields without list() hold one object, and the three with list() hold many, each read
   * with its own sub-selection.
   */
  private val __formattedChip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mainPrice",
      type = ChipElementType.type
    )
    .selections(__mainPrice)
    .build(),
    CompiledField.Builder(
      name = "quickFacts",
      type = ChipElementType.type.list()
    )
    .selections(__quickFacts)
    .build(),
    CompiledField.Builder(
      name = "additionalFacts",
      type = ChipElementType.type.list()
    )
    .selections(__additionalFacts)
    .build(),
    CompiledField.Builder(
      name = "priceChange",
      type = ChipElementType.type
    )
    .selections(__priceChange)
    .build(),
    CompiledField.Builder(
      name = "location",
      type = ResponsiveString.type.list()
    )
    .selections(__location)
    .build()
  )

  /**
   * The address and bathroom fragments both use the Property condition, so for a Property object
   * their fields are merged with the plain fields listed here under the single __typename at the
   * top.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(AddressFragmentSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "formattedChip",
      type = FormattedChip.type
    )
    .selections(__formattedChip)
    .build(),
    CompiledField.Builder(
      name = "lotAreaUnits",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lotAreaValue",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "isZillowOwned",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "homeType",
      type = HomeType.type
    )
    .build(),
    CompiledField.Builder(
      name = "newConstructionType",
      type = NewConstructionType.type
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(BathroomFragmentSelections.__root)
    .build()
  )
}
