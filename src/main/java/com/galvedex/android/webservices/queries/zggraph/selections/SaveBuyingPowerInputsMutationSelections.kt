/*
 * Describes the save buying power inputs mutation: a required payload whose only selected field is
 * a required success Boolean.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean

object SaveBuyingPowerInputsMutationSelections {
  private val saveBuyingPowerInputsType: ObjectType = ObjectType.Builder(name = "SaveBuyingPowerInputsPayload").build()

  /**
   * Must stay above __root, which reads this list.
   */
  private val saveBuyingPowerInputs: List<CompiledSelection> = listOf(
    CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The root field carries no arguments here and passes its name and type to the builder
   * positionally.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("saveBuyingPowerInputs", saveBuyingPowerInputsType.notNull())
    .selections(saveBuyingPowerInputs)
    .build()
  )
}
