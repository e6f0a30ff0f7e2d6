/*
 * Holds the intro module's title, description and list of options, where each option pairs a title
 * with a HubMoveGoal. It is Apollo response data, and both classes spell out equality, hashing and
 * string forms by hand from these fields.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal

class JourneyIntroModuleFragment(
  val title: String,
  val description: String,
  val options: List<Option>
) : Executable.Data {
  class Option(
    val title: String,
    val goal: HubMoveGoal
  ) {
    /**
     * Two options are equal when both title and goal are equal. The identity check is only a
     * shortcut.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Option) return false
      if (title != other.title) return false
      if (goal != other.goal) return false
      return true
    }

    override fun hashCode(): Int {
      var result = title.hashCode()
      // Example: hash = 31 * title.hashCode() + goal.hashCode(). Since equals compares the same
      // two fields, equal options always hash alike.
      result = 31 * result + goal.hashCode()
      return result
    }

    override fun toString(): String {
      return "Option(title=$title, goal=$goal)"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is JourneyIntroModuleFragment) return false
    if (title != other.title) return false
    if (description != other.description) return false
    // Compares the lists element by element, which relies on Option.equals above.
    if (options != other.options) return false
    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + options.hashCode()
    return result
  }

  override fun toString(): String {
    return "JourneyIntroModuleFragment(title=$title, description=$description, options=$options)"
  }
}
