/*
 * Holds a stage module with a title, a numeric stage id, a stage type, a description and a list of
 * resources, as built by its response adapter. Each Resource keeps the object's __typename beside
 * a nested ResourceModuleFragment that is parsed from the same JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.HubStageType

@StabilityInferred(parameters = 0)
data class StageInProgressModuleFragment(
  val title: String,
  val stageId: Int,
  val type: HubStageType,
  val description: String,
  val resources: List<Resource>,
) : Executable.Data {
  override fun toString(): String = buildString {
    append("StageInProgressModuleFragment(")
    append("title=$title, ")
    append("stageId=$stageId, ")
    append("type=$type, ")
    append("description=$description, ")
    append("resources=$resources")
    append(")")
  }

  override fun equals(other: Any?): Boolean = other is StageInProgressModuleFragment &&
      this.title == other.title &&
      this.stageId == other.stageId &&
      this.type == other.type &&
      this.description == other.description &&
      this.resources == other.resources

  /**
   * Folds the five field hashes with multiplier 31 in declaration order; resources adds the list's
   * hash, which depends on each Resource's data-class hash.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + stageId.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + resources.hashCode()
    return result
  }

  @StabilityInferred(parameters = 1)
  data class Resource(
    val __typename: String,
    val resourceModuleFragment: ResourceModuleFragment,
  )
}
