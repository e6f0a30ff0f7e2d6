/*
 * Sends a GraphQL mutation that unclaims the home named by zpid, and models the reply as an
 * optional error string and success flag. An instance carries the single variable, which the
 * variables adapter writes. The response adapter from adapter() parses the reply into Data, which
 * holds one UnclaimHome.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.adapter.UnclaimHomeMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.UnclaimHomeMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.UnclaimHomeMutationSelections

/**
 * zpid is a Kotlin String, but the document declares it as ID!, which GraphQL sends as a string.
 */
class UnclaimHomeMutation(
  val zpid: String
) : Mutation<UnclaimHomeMutation.Data> {
  /**
   * A fixed literal, not derived from OPERATION_DOCUMENT.
   */
  override fun id(): String = "eda2f3f24b2e1430f1f39c12fd0b31f93dc93c828c5294fe24acbd41db42017c"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must spell the operation name exactly as OPERATION_DOCUMENT does.
   */
  override fun name(): String = "UnclaimHome"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the zpid variable through the variables adapter.
    UnclaimHomeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UnclaimHomeMutation_ResponseAdapter.Data.obj()

  /**
   * Selection tree rooted at data, of the schema's Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    ).selections(UnclaimHomeMutationSelections.__root).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnclaimHomeMutation) return false
    if (zpid != other.zpid) return false

    return true
  }

  /**
   * Equality depends only on zpid, so two instances with the same zpid hash alike.
   */
  override fun hashCode(): Int {
    return zpid.hashCode()
  }

  override fun toString(): String {
    return "UnclaimHomeMutation(zpid=$zpid)"
  }

  /**
   * unclaimHome is null when the reply carries null for that field.
   */
  class Data(
    val unclaimHome: UnclaimHome?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (unclaimHome != other.unclaimHome) return false

      return true
    }

    override fun hashCode(): Int {
      return unclaimHome.hashCode()
    }

    override fun toString(): String {
      return "Data(unclaimHome=$unclaimHome)"
    }
  }

  /**
   * Nothing here reads error or success; callers must handle either being null.
   */
  class UnclaimHome(
    val error: String?,
    val success: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UnclaimHome) return false
      if (error != other.error) return false
      if (success != other.success) return false

      return true
    }

    override fun hashCode(): Int {
      // A null error hashes to 0; with success true this gives 31*0 + 1231 = 1231.
      var __result = error.hashCode()
      __result = 31 * __result + success.hashCode()
      return __result
    }

    override fun toString(): String {
      return "UnclaimHome(error=$error, success=$success)"
    }
  }

  companion object {
    /**
     * Selects only error and success from unclaimHome.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UnclaimHome(\$zpid: ID!) { unclaimHome(zpid: \$zpid) { error success } }"
  }
}
