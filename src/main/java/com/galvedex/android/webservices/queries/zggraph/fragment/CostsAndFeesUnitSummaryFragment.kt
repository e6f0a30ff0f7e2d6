/*
 * Immutable model of a unit's summary, where any field may be null. equals casts baths to Any? so
 * it is compared with Double.equals rather than IEEE ==: two NaN values count as equal and 0.0
 * differs from -0.0. This keeps equals consistent with hashCode.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType

public data class CostsAndFeesUnitSummaryFragment(
  public val zpid: String?,
  public val unitNumber: String?,
  public val beds: Int?,
  public val baths: Double?,
  public val availableFrom: String?,
  public val studentHousingType: StudentHousingType?,
) : Executable.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CostsAndFeesUnitSummaryFragment) return false

    if (zpid != other.zpid) return false
    if (unitNumber != other.unitNumber) return false
    if (beds != other.beds) return false
    if ((baths as Any?) != other.baths) return false
    if (availableFrom != other.availableFrom) return false
    if (studentHousingType != other.studentHousingType) return false

    return true
  }

  /**
   * Combines the field hashes as a base-31 polynomial, with null counted as 0. For example, all
   * six fields null gives 0, and setting only zpid gives zpid.hashCode() times 31^5.
   */
  override fun hashCode(): Int {
    var result = zpid?.hashCode() ?: 0
    result = 31 * result + (unitNumber?.hashCode() ?: 0)
    result = 31 * result + (beds?.hashCode() ?: 0)
    result = 31 * result + (baths?.hashCode() ?: 0)
    result = 31 * result + (availableFrom?.hashCode() ?: 0)
    result = 31 * result + (studentHousingType?.hashCode() ?: 0)

    return result
  }

}
