/*
 * Holds a GraphQL fragment carrying a description string, a time zone, a list of home insights and
 * attribution info, as read-only objects implementing Apollo's Executable.Data. The nesting runs
 * from the outer class to HomeInsight to Insight, with AttributionInfo beside them. Each class
 * writes equals, hashCode and toString by hand over all its properties, so comparing two outer
 * objects recurses down to each insight's phrase list.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
class HdpDescriptionHubFragment(
  val description: String?,
  val timeZone: String?,
  val homeInsights: List<HomeInsight>?,
  val attributionInfo: AttributionInfo?,
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  class AttributionInfo(
    val lastChecked: String?,
    val lastUpdated: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AttributionInfo) return false

      // Both values are compared as plain text, case and formatting included.
      if (lastChecked != other.lastChecked) return false
      if (lastUpdated != other.lastUpdated) return false

      return true
    }

    override fun hashCode(): Int {
      var result = lastChecked.hashCode()
      result = 31 * result + lastUpdated.hashCode()
      return result
    }

    override fun toString(): String =
      "AttributionInfo(lastChecked=$lastChecked, lastUpdated=$lastUpdated)"
  }

  @StabilityInferred(parameters = 0)
  class HomeInsight(
    val insights: List<Insight>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HomeInsight) return false

      if (insights != other.insights) return false

      return true
    }

    /**
     * A null insights list hashes to 0 and an empty one to 1, matching equals, which also treats
     * them as different.
     */
    override fun hashCode(): Int = insights.hashCode()

    override fun toString(): String = "HomeInsight(insights=$insights)"
  }

  @StabilityInferred(parameters = 0)
  class Insight(
    val phrases: List<String>?,
    val modelId: String?,
    val treatmentId: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Insight) return false

      // Phrase lists compare element by element in order; a null list equals only another null
      // list.
      if (phrases != other.phrases) return false
      if (modelId != other.modelId) return false
      if (treatmentId != other.treatmentId) return false

      return true
    }

    override fun hashCode(): Int {
      // Example: phrases empty (hash 1) with modelId and treatmentId null gives (31 * 1 + 0) * 31
      // + 0 = 961.
      var result = phrases.hashCode()
      result = 31 * result + modelId.hashCode()
      result = 31 * result + treatmentId.hashCode()
      return result
    }

    override fun toString(): String =
      "Insight(phrases=$phrases, modelId=$modelId, treatmentId=$treatmentId)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HdpDescriptionHubFragment) return false

    if (description != other.description) return false
    if (timeZone != other.timeZone) return false
    // This walks every HomeInsight and, inside each, every Insight, so the cost grows with the
    // total number of phrases.
    if (homeInsights != other.homeInsights) return false
    if (attributionInfo != other.attributionInfo) return false

    return true
  }

  override fun hashCode(): Int {
    var result = description.hashCode()
    result = 31 * result + timeZone.hashCode()
    result = 31 * result + homeInsights.hashCode()
    result = 31 * result + attributionInfo.hashCode()
    return result
  }

  override fun toString(): String =
    "HdpDescriptionHubFragment(description=$description, timeZone=$timeZone, homeInsights=$homeInsights, attributionInfo=$attributionInfo)"
}
