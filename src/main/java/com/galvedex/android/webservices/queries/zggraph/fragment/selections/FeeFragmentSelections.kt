/*
 * Selects the fields of a single fee: its type, name, disclaimer text, an amount, a counter and a
 * list of priced options. Each nested object gets its own private list, which __root and __options
 * attach with selections(). Because object properties initialize in declaration order, those lists
 * must sit above the values that read them.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Amount
import com.galvedex.android.webservices.queries.zggraph.type.Counter
import com.galvedex.android.webservices.queries.zggraph.type.FeeOption
import com.galvedex.android.webservices.queries.zggraph.type.FeeType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object FeeFragmentSelections {
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder("displayText", GraphQLString.type).build(),
    CompiledField.Builder("min", GraphQLFloat.type).build(),
    CompiledField.Builder("max", GraphQLFloat.type).build()
  )

  /**
   * Counter min is a required Int while max is optional, so a counter with min 1 and max null
   * decodes, but a null min is a nullability error.
   */
  private val __counter: List<CompiledSelection> = listOf(
    CompiledField.Builder("min", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("max", GraphQLInt.type).build()
  )

  /**
   * __amount1 repeats __amount for the Amount inside each option. They are separate lists, so
   * editing the fee-level amount fields leaves the option amount fields unchanged.
   */
  private val __amount1: List<CompiledSelection> = listOf(
    CompiledField.Builder("displayText", GraphQLString.type).build(),
    CompiledField.Builder("min", GraphQLFloat.type).build(),
    CompiledField.Builder("max", GraphQLFloat.type).build()
  )

  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("amount", Amount.type.notNull())
    .selections(__amount1)
    .build()
  )

  /**
   * The disclaimer fields use notNull().list(): the list itself may be null, but a null element
   * inside it breaks the non-null rule. options follows the same rule, with each FeeOption
   * non-null inside a nullable list, while amount and counter are single required objects.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", FeeType.type.notNull()).build(),
    CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("zillowDisclaimers", GraphQLString.type.notNull().list()).build(),
    CompiledField.Builder("partnerDisclaimer", GraphQLString.type).build(),
    CompiledField.Builder("amount", Amount.type.notNull())
    .selections(__amount)
    .build(),
    CompiledField.Builder("counter", Counter.type.notNull())
    .selections(__counter)
    .build(),
    CompiledField.Builder("options", FeeOption.type.notNull().list())
    .selections(__options)
    .build()
  )
}
