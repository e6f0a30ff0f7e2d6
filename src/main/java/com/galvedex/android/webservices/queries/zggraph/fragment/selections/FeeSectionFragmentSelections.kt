/*
 * Selects a fee section: a required display name and a required list of fee groups. Each fee's
 * fields come from FeeFragmentSelections.__root, applied through an inline Fee fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Fee
import com.galvedex.android.webservices.queries.zggraph.type.FeeGroup
import com.galvedex.android.webservices.queries.zggraph.type.FeeGroupType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object FeeSectionFragmentSelections {
  /**
   * __typename is read alongside the Fee fragment so the concrete type can be checked against
   * possibleTypes before the fee fields apply.
   */
  private val __fees: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Fee",
      possibleTypes = listOf("Fee")
    ).selections(FeeFragmentSelections.__root)
    .build()
  )

  /**
   * fees is Fee.notNull().list().notNull(), so neither the list nor any element may be null,
   * though the list may be empty. A group with zero fees still decodes with its type and optional
   * displayName.
   */
  private val __feeGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", FeeGroupType.type.notNull()).build(),
    CompiledField.Builder("displayName", GraphQLString.type).build(),
    CompiledField.Builder("fees", Fee.type.notNull().list().notNull())
    .selections(__fees)
    .build()
  )

  /**
   * feeGroup has the same double non-null wrapping, so a section always carries a list of groups,
   * possibly empty. Each group is read using the fields in __feeGroup, which is why that list must
   * be declared above this one.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("feeGroup", FeeGroup.type.notNull().list().notNull())
    .selections(__feeGroup)
    .build()
  )
}
