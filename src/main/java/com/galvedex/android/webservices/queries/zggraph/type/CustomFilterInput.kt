package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Both properties are set through the constructor and default to null; a null is sent as an
 * explicit null.
 */
@StabilityInferred(parameters = 0)
class CustomFilterInput(
  val filterValue: SearchFilterInput? = null,
  val name: String? = null,
) {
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
