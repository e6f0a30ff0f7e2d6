/*
 * Defines an Apollo GraphQL query that looks up property attributes for one zpid and models the
 * reply. The zpid given to the constructor is written as the $zpid variable by the generated
 * variables adapter. The response adapter decodes the JSON into Data. Equality, hashing and
 * toString all rest on zpid alone.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.PrefillDataByZpidQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.PrefillDataByZpidQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.PrefillDataByZpidQuerySelections

@StabilityInferred(parameters = 1)
public class PrefillDataByZpidQuery(
  public val zpid: String,
) : Query<PrefillDataByZpidQuery.Data> {
  /**
   * Fixed operation identifier that does not vary with zpid; the variable travels separately.
   */
  override fun id(): String = "5b3c9ca0064882366423e007dfd7d52a1628e27b13b0126aac4510971eb7afb5"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "PrefillDataByZpid"

  /**
   * Delegates to the generated adapter, which writes this instance's zpid under the variable name
   * used in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PrefillDataByZpidQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = PrefillDataByZpidQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
      )
      .selections(PrefillDataByZpidQuerySelections.__root)
      .build()

  /**
   * Two queries are equal exactly when their zpid strings are equal, so the same lookup for the
   * same zpid counts as one operation.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PrefillDataByZpidQuery) return false

    if (zpid != other.zpid) return false

    return true
  }

  /**
   * Uses zpid's hash so it agrees with equals.
   */
  override fun hashCode(): Int = zpid.hashCode()

  override fun toString(): String = "PrefillDataByZpidQuery(zpid=$zpid)"

  public companion object {
    /**
     * The backslash escapes Kotlin's string template, so the document keeps a literal $zpid. The
     * variable is declared ID!, so a value is always required.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query PrefillDataByZpid(\$zpid: ID!) { prefillDataByZpid(zpid: \$zpid) { zpid yearBuilt bedroomCount halfBathCount threeQuarterBathCount fullBathCount storyCount livingAreaSize hasHoa homeType } }"
  }

  /**
   * prefillDataByZpid is nullable, so a reply with no record for the zpid still decodes, with this
   * field null.
   */
  @StabilityInferred(parameters = 1)
  public data class Data(
    public val prefillDataByZpid: PrefillDataByZpid?,
  ) : Query.Data

  /**
   * Property attributes returned for a zpid.
   */
  @StabilityInferred(parameters = 1)
  public data class PrefillDataByZpid(
    public val zpid: Int?,
    public val yearBuilt: String?,
    public val bedroomCount: Int?,
    public val halfBathCount: Int?,
    public val threeQuarterBathCount: Int?,
    public val fullBathCount: Int?,
    public val storyCount: Int?,
    public val livingAreaSize: Int?,
    public val hasHoa: Boolean?,
    public val homeType: String?,
  )
}
