/*
 * Wraps an optional nested record of three nullable strings as Apollo Executable.Data. Both levels
 * compare, hash and print by field value, so two results with matching fields are equal and hash
 * alike.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

class AttributionInfo(
  private val attributionInfo: AttributionInfo_2?
) : Executable.Data {
  fun getAttributionInfo(): AttributionInfo_2? = attributionInfo

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AttributionInfo) return false
    // Delegates to AttributionInfo_2.equals, so equality is by field values, and two wrappers
    // holding null are equal.
    if (attributionInfo != other.attributionInfo) return false
    return true
  }

  override fun hashCode(): Int {
    return attributionInfo?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "AttributionInfo(attributionInfo=$attributionInfo)"
  }

  class AttributionInfo_2(
    private val mlsId: String?,
    private val mlsName: String?,
    private val providerLogo: String?
  ) {
    fun getMlsId(): String? = mlsId

    fun getMlsName(): String? = mlsName

    fun getProviderLogo(): String? = providerLogo

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AttributionInfo_2) return false
      if (mlsId != other.mlsId) return false
      if (mlsName != other.mlsName) return false
      if (providerLogo != other.providerLogo) return false
      return true
    }

    override fun hashCode(): Int {
      // Folds the three hashes with multiplier 31, and a null field counts as 0. If all three are
      // null the result is 0; if only providerLogo is set with hash h, the result is h alone.
      var result = mlsId?.hashCode() ?: 0
      result = 31 * result + (mlsName?.hashCode() ?: 0)
      result = 31 * result + (providerLogo?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "AttributionInfo(mlsId=$mlsId, mlsName=$mlsName, providerLogo=$providerLogo)"
    }
  }
}
