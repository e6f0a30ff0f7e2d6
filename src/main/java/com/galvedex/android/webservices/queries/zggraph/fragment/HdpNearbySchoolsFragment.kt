/*
 * Holds the school data returned by a query. It covers assigned schools, listing school names and
 * district, a commingling rules flag and an MLS name; every field may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class HdpNearbySchoolsFragment(
  val assignedSchools: List<AssignedSchool?>?,
  val resoFacts: ResoFacts?,
  val listingMetadata: ListingMetadata?,
  val attributionInfo: AttributionInfo?
) : Executable.Data {
  /**
   * The list and each entry may be null.
   */
  data class AssignedSchool(
    val name: String?,
    val rating: Int?,
    val grades: String?,
    val distance: Double?,
    val link: String?
  )

  data class ResoFacts(
    val elementarySchool: String?,
    val middleOrJuniorSchool: String?,
    val highSchool: String?,
    val elementarySchoolDistrict: String?
  )

  data class ListingMetadata(
    /**
     * Indicate whether commingling category rules apply
     */
    val comminglingCategoryIsRulesApplicable: Boolean?
  )

  data class AttributionInfo(
    val mlsName: String?
  )
}
