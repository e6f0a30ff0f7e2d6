/*
 * Holds a response's construction facts as an immutable value: the outer class wraps one optional
 * ResoFacts, and ResoFacts carries fourteen nullable fields. Both classes compare, hash and print
 * by their fields, so two instances built from the same data are equal and share a hash code.
 * Lists keep their null elements, because their element type is String?.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

class FfConstructionGroupFragment(
  val resoFacts: ResoFacts?,
) : Executable.Data {
  /**
   * Two instances are equal when their wrapped facts are equal, which includes both being null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FfConstructionGroupFragment) return false
    return resoFacts == other.resoFacts
  }

  /**
   * A null resoFacts hashes to 0 through Kotlin's nullable hashCode extension, which agrees with
   * equals treating two nulls as equal.
   */
  override fun hashCode(): Int = resoFacts.hashCode()

  override fun toString(): String = "FfConstructionGroupFragment(resoFacts=$resoFacts)"

  /**
   * Has no defaults, so every field must be passed, even when it is null.
   */
  class ResoFacts(
    val homeType: String?,
    val architecturalStyle: String?,
    val propertySubType: List<String?>?,
    val hasAttachedProperty: Boolean?,
    val constructionMaterials: List<String?>?,
    val foundationDetails: List<String?>?,
    val roofType: String?,
    val propertyCondition: String?,
    val isNewConstruction: Boolean?,
    val yearBuilt: Int?,
    val yearBuiltEffective: Int?,
    val builderModel: String?,
    val builderName: String?,
    val hasHomeWarranty: Boolean?,
  ) {
    /**
     * Compares field by field in declaration order and returns at the first difference; lists
     * compare element by element, so ["a", null] equals another ["a", null] but not [null, "a"].
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ResoFacts) return false
      if (homeType != other.homeType) return false
      if (architecturalStyle != other.architecturalStyle) return false
      if (propertySubType != other.propertySubType) return false
      if (hasAttachedProperty != other.hasAttachedProperty) return false
      if (constructionMaterials != other.constructionMaterials) return false
      if (foundationDetails != other.foundationDetails) return false
      if (roofType != other.roofType) return false
      if (propertyCondition != other.propertyCondition) return false
      if (isNewConstruction != other.isNewConstruction) return false
      if (yearBuilt != other.yearBuilt) return false
      if (yearBuiltEffective != other.yearBuiltEffective) return false
      if (builderModel != other.builderModel) return false
      if (builderName != other.builderName) return false
      if (hasHomeWarranty != other.hasHomeWarranty) return false
      return true
    }

    override fun hashCode(): Int {
      // Folds each field in with the multiply-by-31 step, and a null field adds 0. With only
      // yearBuilt = 1 set, the result is 1 after the yearBuilt line, and the four later lines
      // multiply it up to 31^4 = 923521. Int overflow wraps silently.
      var __result = 0
      __result = 31 * __result + homeType.hashCode()
      __result = 31 * __result + architecturalStyle.hashCode()
      __result = 31 * __result + propertySubType.hashCode()
      __result = 31 * __result + hasAttachedProperty.hashCode()
      __result = 31 * __result + constructionMaterials.hashCode()
      __result = 31 * __result + foundationDetails.hashCode()
      __result = 31 * __result + roofType.hashCode()
      __result = 31 * __result + propertyCondition.hashCode()
      __result = 31 * __result + isNewConstruction.hashCode()
      __result = 31 * __result + yearBuilt.hashCode()
      __result = 31 * __result + yearBuiltEffective.hashCode()
      __result = 31 * __result + builderModel.hashCode()
      __result = 31 * __result + builderName.hashCode()
      __result = 31 * __result + hasHomeWarranty.hashCode()
      return __result
    }

    /**
     * Prints every field, including null ones, which appear as "null", and nested lists use their
     * own toString.
     */
    override fun toString(): String = "ResoFacts(homeType=$homeType, architecturalStyle=$architecturalStyle, propertySubType=$propertySubType, hasAttachedProperty=$hasAttachedProperty, constructionMaterials=$constructionMaterials, foundationDetails=$foundationDetails, roofType=$roofType, propertyCondition=$propertyCondition, isNewConstruction=$isNewConstruction, yearBuilt=$yearBuilt, yearBuiltEffective=$yearBuiltEffective, builderModel=$builderModel, builderName=$builderName, hasHomeWarranty=$hasHomeWarranty)"
  }
}
