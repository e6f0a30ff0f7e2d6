/*
 * Holds a progress label made of a state value and a title, as Apollo Executable.Data that
 * response adapters can produce; equality, hashing and text form all use both fields.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ProgressStateEnum

@StabilityInferred(parameters = 1)
data class StageHighlightedProgressLabelFragment(
  val state: ProgressStateEnum,
  val title: String,
) : Executable.Data {
  override fun toString(): String = buildString {
    append("StageHighlightedProgressLabelFragment(")
    append("state=$state, ")
    append("title=$title")
    append(")")
  }

  override fun equals(other: Any?): Boolean = other is StageHighlightedProgressLabelFragment &&
      this.state == other.state &&
      this.title == other.title

  /**
   * Combines the two field hashes as 31 * state + title, so objects that are equal under equals
   * always hash alike.
   */
  override fun hashCode(): Int {
    var result = state.hashCode()
    result = 31 * result + title.hashCode()
    return result
  }
}
