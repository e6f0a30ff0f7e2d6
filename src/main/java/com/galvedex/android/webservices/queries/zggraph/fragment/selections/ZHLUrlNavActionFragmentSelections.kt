/*
 * Describes a URL navigation action as one required urlExperience object holding a required ctaUrl
 * string.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUrlNavExperience

@StabilityInferred(parameters = 0)
object ZHLUrlNavActionFragmentSelections {
  /**
   * Declared before __root so the list is already set when __root is built.
   */
  private val urlExperience: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ctaUrl",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * ZHLPreApprovalStandardButtonFragmentSelections also reaches this list through its URL branch,
   * so changes here affect that button's navAction too.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "urlExperience",
        type = ZHLUrlNavExperience.type.notNull()
      ).selections(
        selections = urlExperience
      ).build()
  )
}
