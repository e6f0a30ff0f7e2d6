/*
 * Holds the optional community, association and location facts of a response as immutable data
 * classes. The ResoFacts field and every nested value are nullable, so absent data becomes null
 * rather than a default value. feesAndDues links ResoFacts to a list of FeesAndDue entries.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
public data class FfCommunityAndHoaGroupFragment(
  public val resoFacts: ResoFacts?
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  public data class ResoFacts(
    public val communityFeatures: List<String>?,
    public val securityFeatures: List<String>?,
    public val isSeniorCommunity: Boolean?,
    public val subdivisionName: String?,
    public val hasAssociation: Boolean?,
    public val associationAmenities: List<String>?,
    public val associationFeeIncludes: List<String>?,
    public val feesAndDues: List<FeesAndDue>?,
    public val additionalFeeInfo: String?,
    public val cityRegion: String?,
    public val municipality: String?,
    public val elevation: Int?,
    public val elevationUnits: String?
  )

  /**
   * Each entry keeps the fee as a String, so its text is carried unparsed.
   */
  @StabilityInferred(parameters = 1)
  public data class FeesAndDue(
    public val type: String?,
    public val fee: String?,
    public val name: String?,
    public val phone: String?
  )
}
