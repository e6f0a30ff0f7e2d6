/*
 * Describes the three fields of a submit-flow module error: a Boolean recoverability flag and two
 * strings, message and type, all marked non-null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object SubmitFlowModuleErrorFragmentSelections {
  /**
   * Each type is wrapped in notNull, which records the field as non-null in its compiled type.
   * Removing a wrapper changes the nullability recorded for that field.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "isRecoverable",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "message",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "type",
        type = GraphQLString.type.notNull()
      ).build()
  )
}
