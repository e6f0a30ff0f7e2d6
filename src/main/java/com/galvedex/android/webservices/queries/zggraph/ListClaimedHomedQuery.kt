/*
 * Describes a GraphQL query with no arguments that asks the current viewer for two lists of
 * claimed homes, and maps the JSON reply to Kotlin objects. Each entry in those lists gives a
 * property ID and a claim type. Apollo sends the text or the id, writes no variables, and parses
 * the reply through the response adapter into Data, then Viewer, then the per-home classes. Every
 * field is nullable, so the types allow a missing viewer, a missing list or a missing list entry
 * to be null.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.adapter.ListClaimedHomedQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.ListClaimedHomedQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType

@Suppress("warnings")
class ListClaimedHomedQuery : Query<ListClaimedHomedQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * With no variables, every instance makes the same request, so any two ListClaimedHomedQuery
   * objects compare equal and share one hash taken from the class.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class==this::class

  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * Left empty because the query text declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> =
      ListClaimedHomedQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.galvedex.android.webservices.queries.zggraph.type.Query.type).selections(ListClaimedHomedQuerySelections.__root).build()

  public class Data(
    public val viewer: Viewer?
  ) : Query.Data
  {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListClaimedHomedQuery.Data) return false
      return viewer == other.viewer
    }

    override fun hashCode(): Int {
      return viewer.hashCode()
    }
    override fun toString(): String = "Data(viewer=${viewer})"
  }

  /**
   * Both lists may be null and may hold null entries, and equals() compares them element by
   * element in order.
   */
  public class Viewer(
    public val confirmedClaimedHomes: List<ConfirmedClaimedHome?>?,
    public val verifiedClaimedHomes: List<VerifiedClaimedHome?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListClaimedHomedQuery.Viewer) return false
      if (confirmedClaimedHomes != other.confirmedClaimedHomes) return false
      if (verifiedClaimedHomes != other.verifiedClaimedHomes) return false
      return true
    }

    override fun hashCode(): Int {
      // If confirmedClaimedHomes is null its hash is 0, so the result reduces to 31 * 0 +
      // hash(verifiedClaimedHomes), which is just the second list's hash.
      var result = confirmedClaimedHomes.hashCode()
      result = 31 * result + verifiedClaimedHomes.hashCode()
      return result
    }
    override fun toString(): String =
        "Viewer(confirmedClaimedHomes=${confirmedClaimedHomes}, verifiedClaimedHomes=${verifiedClaimedHomes})"
  }

  /**
   * Holds the same two fields as VerifiedClaimedHome, but the is-checks in each equals() keep the
   * two types from ever comparing equal, even when their values match.
   */
  public class ConfirmedClaimedHome(
    public val propertyId: Int?,
    public val propertyClaimType: PropertyClaimType?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListClaimedHomedQuery.ConfirmedClaimedHome) return false
      if (propertyId != other.propertyId) return false
      if (propertyClaimType != other.propertyClaimType) return false
      return true
    }

    override fun hashCode(): Int {
      // A null propertyId hashes to 0, and an Int hashes to its own value, so propertyId 5 with a
      // null claim type gives 31 * 5 + 0 = 155.
      var result = propertyId.hashCode()
      result = 31 * result + propertyClaimType.hashCode()
      return result
    }
    override fun toString(): String =
        "ConfirmedClaimedHome(propertyId=${propertyId}, propertyClaimType=${propertyClaimType})"
  }

  public class VerifiedClaimedHome(
    public val propertyId: Int?,
    public val propertyClaimType: PropertyClaimType?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListClaimedHomedQuery.VerifiedClaimedHome) return false
      if (propertyId != other.propertyId) return false
      if (propertyClaimType != other.propertyClaimType) return false
      return true
    }

    override fun hashCode(): Int {
      var result = propertyId.hashCode()
      result = 31 * result + propertyClaimType.hashCode()
      return result
    }
    override fun toString(): String =
        "VerifiedClaimedHome(propertyId=${propertyId}, propertyClaimType=${propertyClaimType})"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "8f1627ef77ed1c3734865b52150d18ca87ee8dd734b519b00fd0ce7070bca590"

    /**
     * The getter rebuilds this text on each access, and it declares no variables, which matches
     * the empty serializeVariables().
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ListClaimedHomed { viewer { confirmedClaimedHomes { propertyId propertyClaimType } verifiedClaimedHomes { propertyId propertyClaimType } } }"

    public const val OPERATION_NAME: String = "ListClaimedHomed"
  }
}
