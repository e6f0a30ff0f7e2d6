/*
 * Holds a stage overview module whose content depends on its concrete type. __typename is always
 * set, and each type-specific property holds a nested fragment when present and null otherwise.
 * Equality and hashing treat null as a value of its own.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
data class StageOverViewModuleFragment(
  val __typename: String,
  val onHubBasicStageModule: OnHubBasicStageModule?,
  val onHubHighlightedModule: OnHubHighlightedModule?,
) : Executable.Data {
  override fun toString(): String = buildString {
    append("StageOverViewModuleFragment(")
    append("__typename=$__typename, ")
    append("onHubBasicStageModule=$onHubBasicStageModule, ")
    append("onHubHighlightedModule=$onHubHighlightedModule")
    append(")")
  }

  override fun equals(other: Any?): Boolean = other is StageOverViewModuleFragment &&
      this.__typename == other.__typename &&
      this.onHubBasicStageModule == other.onHubBasicStageModule &&
      this.onHubHighlightedModule == other.onHubHighlightedModule

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // A null type-specific part adds 0, so when both are null the result is 961 *
    // __typename.hashCode().
    result = 31 * result + (onHubBasicStageModule?.hashCode() ?: 0)
    result = 31 * result + (onHubHighlightedModule?.hashCode() ?: 0)
    return result
  }

  /**
   * Pairs the typename with StageBasicModuleFragment; OnHubHighlightedModule below has the same
   * shape but holds StageHighlightedModuleFragment.
   */
  @StabilityInferred(parameters = 0)
  data class OnHubBasicStageModule(
    val __typename: String,
    val stageBasicModuleFragment: StageBasicModuleFragment,
  )

  @StabilityInferred(parameters = 1)
  data class OnHubHighlightedModule(
    val __typename: String,
    val stageHighlightedModuleFragment: StageHighlightedModuleFragment,
  )
}
