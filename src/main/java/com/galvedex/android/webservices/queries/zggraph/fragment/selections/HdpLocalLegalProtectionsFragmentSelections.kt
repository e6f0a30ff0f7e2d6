/*
 * Declares the compiled selections for the local legal protections fragment. It reads location
 * strings, a country code, a home status and a nested localProtections object. That object holds
 * both per-category protection levels and a list of protection entries. The deeper lists are
 * declared first and fed upward through selections(), ending in __root. Objects initialize their
 * properties in order, so that order must be kept.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.Covers
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.LevelType
import com.galvedex.android.webservices.queries.zggraph.type.LocalProtections
import com.galvedex.android.webservices.queries.zggraph.type.ProtectionLevels
import com.galvedex.android.webservices.queries.zggraph.type.Protections

object HdpLocalLegalProtectionsFragmentSelections {
  /**
   * Only the lgbt category also selects statePageUrl. The soi and voucher lists select just level.
   */
  private val lgbt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "level",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "statePageUrl",
      type = GraphQLString.type
    ).build()
  )

  private val soi: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "level",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Has the same content as soi, but it stays a separate list because each field below gets its
   * own selection set.
   */
  private val voucher: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "level",
      type = GraphQLString.type
    ).build()
  )

  /**
   * All three fields share the LevelType type but use different selection sets. What is read for a
   * category depends on the list passed here, not on the type.
   */
  private val protectionLevels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lgbt",
      type = LevelType.type
    ).selections(lgbt).build(),
    CompiledField.Builder(
      name = "soi",
      type = LevelType.type
    ).selections(soi).build(),
    CompiledField.Builder(
      name = "voucher",
      type = LevelType.type
    ).selections(voucher).build()
  )

  /**
   * Four nullable booleans for each protection entry. A null value means the response gave no
   * answer, which is not the same as false.
   */
  private val covers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "genderIdentity",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "sexualOrientation",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "housingChoiceVoucher",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "sourceOfIncome",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Applied to every element of the protections list, so each entry carries its own covers object,
   * description and type.
   */
  private val protections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "covers",
      type = Covers.type
    ).selections(covers).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build()
  )

  /**
   * protections is a list and protectionLevels is a single object. A response may hold any number
   * of entries, including none.
   */
  private val localProtections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "protectionLevels",
      type = ProtectionLevels.type
    ).selections(protectionLevels).build(),
    CompiledField.Builder(
      name = "protections",
      type = Protections.type.list()
    ).selections(protections).build()
  )

  /**
   * country and homeStatus are leaf types with no selections() call, so they are read as single
   * values, not as nested objects.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "county",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = CountryCode.type
    ).build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = HomeStatus.type
    ).build(),
    CompiledField.Builder(
      name = "localProtections",
      type = LocalProtections.type
    ).selections(localProtections).build()
  )
}
