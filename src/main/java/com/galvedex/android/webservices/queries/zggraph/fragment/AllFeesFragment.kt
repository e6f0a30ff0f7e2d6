/*
 * Holds a parsed fees result as three sections: move-in, monthly and when-used. Each section pairs
 * a __typename string with a FeeSectionFragment. Equality, hashing and toString are written by
 * hand with value semantics: instances are equal when every field is equal, and the hash folds the
 * fields with multiplier 31 in declaration order. AllFeesFragmentImpl_ResponseAdapter builds and
 * writes these objects.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
class AllFeesFragment(
  val moveIn: MoveIn,
  val monthly: Monthly,
  val whenUsed: WhenUsed,
) : Executable.Data {
  /**
   * The identity check is a shortcut. After it, the fields are compared in order with !=, which
   * calls the nested equals, so the comparison goes all the way into the FeeSectionFragment
   * values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AllFeesFragment) return false
    if (moveIn != other.moveIn) return false
    if (monthly != other.monthly) return false
    if (whenUsed != other.whenUsed) return false
    return true
  }

  /**
   * Worked example: if the field hashes are 1, 2 and 3, result goes 1, then 31*1+2=33, then
   * 31*33+3=1026. Int overflow wraps silently, and that is acceptable for a hash.
   */
  override fun hashCode(): Int {
    var result = moveIn.hashCode()
    result = 31 * result + monthly.hashCode()
    result = 31 * result + whenUsed.hashCode()
    return result
  }

  /**
   * The nested toString calls make the output recurse into every section.
   */
  override fun toString(): String =
      "AllFeesFragment(moveIn=$moveIn, monthly=$monthly, whenUsed=$whenUsed)"

  /**
   * __typename is part of equality. Two sections with the same fee data but different typenames
   * are not equal.
   */
  @StabilityInferred(parameters = 0)
  class Monthly(
    val __typename: String,
    val feeSectionFragment: FeeSectionFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Monthly) return false
      if (__typename != other.__typename) return false
      if (feeSectionFragment != other.feeSectionFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + feeSectionFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Monthly(__typename=$__typename, feeSectionFragment=$feeSectionFragment)"
  }

  /**
   * Has the same shape as Monthly, but the is-check in equals means a MoveIn is never equal to a
   * Monthly or a WhenUsed, even when the fields match.
   */
  @StabilityInferred(parameters = 0)
  class MoveIn(
    val __typename: String,
    val feeSectionFragment: FeeSectionFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MoveIn) return false
      if (__typename != other.__typename) return false
      if (feeSectionFragment != other.feeSectionFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + feeSectionFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "MoveIn(__typename=$__typename, feeSectionFragment=$feeSectionFragment)"
  }

  /**
   * Same as the other two sections. This type's equals and hashCode also cover just __typename and
   * feeSectionFragment.
   */
  @StabilityInferred(parameters = 0)
  class WhenUsed(
    val __typename: String,
    val feeSectionFragment: FeeSectionFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WhenUsed) return false
      if (__typename != other.__typename) return false
      if (feeSectionFragment != other.feeSectionFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + feeSectionFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "WhenUsed(__typename=$__typename, feeSectionFragment=$feeSectionFragment)"
  }
}
