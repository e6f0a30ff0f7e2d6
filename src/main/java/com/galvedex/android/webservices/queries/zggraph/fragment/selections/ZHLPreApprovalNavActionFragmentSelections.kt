/*
 * Describes a pre-approval navigation action: an optional analytics tag string, a required section
 * type enum and a required loan ID.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalSectionType

@StabilityInferred(parameters = 0)
object ZHLPreApprovalNavActionFragmentSelections {
  /**
   * ZHLPreApprovalStandardButtonFragmentSelections embeds this list in its
   * onZHLPreApprovalNavAction branch, so any field added here is read there too.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "analyticsTag",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "sectionType",
        type = ZHLPreApprovalSectionType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "loanID",
        type = GraphQLID.type.notNull()
      ).build()
  )
}
