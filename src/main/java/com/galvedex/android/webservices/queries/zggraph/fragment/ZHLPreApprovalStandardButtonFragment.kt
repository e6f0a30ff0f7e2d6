/*
 * Holds the Apollo response data for a GraphQL button fragment: an optional icon, a required
 * style, a navigation action and label text. NavAction represents a polymorphic GraphQL field. It
 * keeps the concrete `__typename` and one nullable wrapper per handled type, and each wrapper
 * carries a reusable fragment. Every class is immutable, and explicit `equals` and `hashCode`
 * compare all properties by value.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

@StabilityInferred(parameters = 1)
data class ZHLPreApprovalStandardButtonFragment constructor(
  public val buttonIcon: ZHLRatesSource?,
  public val buttonType: ZHLButtonStyle,
  public val navAction: NavAction,
  public val text: String
) : Executable.Data {
  /**
   * Checks properties in declaration order and returns at the first mismatch; a nullable
   * `buttonIcon` matches when both sides are null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ZHLPreApprovalStandardButtonFragment) return false
    if (buttonIcon != other.buttonIcon) return false
    if (buttonType != other.buttonType) return false
    if (navAction != other.navAction) return false
    if (text != other.text) return false
    return true
  }

  override fun hashCode(): Int {
    // A null `buttonIcon` seeds the hash with 0, so after the next line the result equals
    // `buttonType.hashCode()`. The factor 31 keeps property order significant.
    var result = buttonIcon?.hashCode() ?: 0
    result = 31 * result + buttonType.hashCode()
    result = 31 * result + navAction.hashCode()
    result = 31 * result + text.hashCode()
    return result
  }

  /**
   * Interpolates each property's own `toString`, so nested actions print recursively inside this
   * string.
   */
  override fun toString(): String =
      "ZHLPreApprovalStandardButtonFragment(buttonIcon=$buttonIcon, buttonType=$buttonType, navAction=$navAction, text=$text)"

  /**
   * Wraps the polymorphic `navAction` field. `__typename` names the concrete type, and both `On…`
   * properties are nullable, so callers must check which wrapper is present before reading its
   * fragment.
   */
  @StabilityInferred(parameters = 1)
  data class NavAction constructor(
    public val __typename: String,
    public val onZHLUrlNavAction: OnZHLUrlNavAction?,
    public val onZHLPreApprovalNavAction: OnZHLPreApprovalNavAction?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NavAction) return false
      if (__typename != other.__typename) return false
      if (onZHLUrlNavAction != other.onZHLUrlNavAction) return false
      if (onZHLPreApprovalNavAction != other.onZHLPreApprovalNavAction) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Absent wrappers add 0, so with both wrappers null the hash is `__typename.hashCode()`
      // times 961 (31 × 31).
      result = 31 * result + (onZHLUrlNavAction?.hashCode() ?: 0)
      result = 31 * result + (onZHLPreApprovalNavAction?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "NavAction(__typename=$__typename, onZHLUrlNavAction=$onZHLUrlNavAction, onZHLPreApprovalNavAction=$onZHLPreApprovalNavAction)"
  }

  /**
   * Wraps the URL navigation case and keeps its own `__typename` beside the nested fragment it
   * compares and hashes by.
   */
  @StabilityInferred(parameters = 1)
  data class OnZHLUrlNavAction constructor(
    public val __typename: String,
    public val zHLUrlNavActionFragment: ZHLUrlNavActionFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnZHLUrlNavAction) return false
      if (__typename != other.__typename) return false
      if (zHLUrlNavActionFragment != other.zHLUrlNavActionFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + zHLUrlNavActionFragment.hashCode()
      return result
    }

    override fun toString(): String = "OnZHLUrlNavAction(__typename=$__typename, zHLUrlNavActionFragment=$zHLUrlNavActionFragment)"
  }

  /**
   * Same shape as OnZHLUrlNavAction, but it holds a ZHLPreApprovalNavActionFragment instead.
   */
  @StabilityInferred(parameters = 1)
  data class OnZHLPreApprovalNavAction constructor(
    public val __typename: String,
    public val zHLPreApprovalNavActionFragment: ZHLPreApprovalNavActionFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnZHLPreApprovalNavAction) return false
      if (__typename != other.__typename) return false
      if (zHLPreApprovalNavActionFragment != other.zHLPreApprovalNavActionFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + zHLPreApprovalNavActionFragment.hashCode()
      return result
    }

    override fun toString(): String = "OnZHLPreApprovalNavAction(__typename=$__typename, zHLPreApprovalNavActionFragment=$zHLPreApprovalNavActionFragment)"
  }
}
