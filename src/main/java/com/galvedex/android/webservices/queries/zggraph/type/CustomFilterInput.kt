package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Both properties start null and have private setters, so code outside this class cannot assign
 * them.
 */
@StabilityInferred(parameters = 0)
class CustomFilterInput {
  var filterValue: SearchFilterInput? = null
    private set

  var name: String? = null
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomFilterInput) return false

    // Nulls compare equal here, so two instances with unset fields are equal.
    if (this.filterValue != other.filterValue) return false
    if (this.name != other.name) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the field hashes as 31 * filterValue hash + name hash.
    var result = filterValue?.hashCode() ?: 0
    result = 31 * result + (name?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =   "CustomFilterInput(" +
      "filterValue=$filterValue, " +
      "name=$name" +
      ")"
}
