/*
 * Models a GraphQL fragment describing a home's location, country, status and local legal
 * protections, with every field nullable so absent data stays null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus

data class HdpLocalLegalProtectionsFragment(
  val city: String?,
  val county: String?,
  val state: String?,
  val country: CountryCode?,
  val homeStatus: HomeStatus?,
  val localProtections: LocalProtections?
) : Executable.Data {
  /**
   * protectionLevels and protections are separate nullable values, so either can be present
   * without the other.
   */
  data class LocalProtections(
    val protectionLevels: ProtectionLevels?,
    val protections: List<Protection>?
  )

  data class ProtectionLevels(
    val lgbt: Lgbt?,
    val soi: Soi?,
    val voucher: Voucher?
  )

  data class Protection(
    val covers: Covers?,
    val description: String?,
    val type: String?
  )

  /**
   * Each flag is a nullable Boolean, so null stays distinct from false.
   */
  data class Covers(
    val genderIdentity: Boolean?,
    val sexualOrientation: Boolean?,
    val housingChoiceVoucher: Boolean?,
    val sourceOfIncome: Boolean?
  )

  data class Lgbt(
    val level: String?,
    val statePageUrl: String?
  )

  data class Soi(
    val level: String?
  )

  data class Voucher(
    val level: String?
  )
}
