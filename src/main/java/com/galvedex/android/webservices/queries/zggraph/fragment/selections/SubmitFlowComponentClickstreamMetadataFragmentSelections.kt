/*
 * Lists the five clickstream callback fields of a submit-flow component. Each is typed with the
 * custom JSON scalar and left nullable, so any of them may be absent in the response.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.JSON

@StabilityInferred(parameters = 0)
object SubmitFlowComponentClickstreamMetadataFragmentSelections {
  /**
   * No field has arguments or sub-selections, because a JSON scalar is read as one opaque value
   * rather than walked field by field.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "onExit",
        type = JSON.type
      ).build(),
      CompiledField.Builder(
        name = "onEarlyExit",
        type = JSON.type
      ).build(),
      CompiledField.Builder(
        name = "onPageView",
        type = JSON.type
      ).build(),
      CompiledField.Builder(
        name = "onSuccess",
        type = JSON.type
      ).build(),
      CompiledField.Builder(
        name = "onClick",
        type = JSON.type
      ).build()
  )
}
