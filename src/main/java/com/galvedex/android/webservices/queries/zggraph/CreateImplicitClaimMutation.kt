/*
 * Describes one GraphQL mutation that asks the server to create an implicit claim of a given type
 * for the property identified by zpid, and models its reply. serializeVariables writes the two
 * constructor values as the operation's variables. The adapter parses the reply into Data, whose
 * nullable createImplicitClaim holds an error text and a success flag.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.CreateImplicitClaimMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.CreateImplicitClaimMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.CreateImplicitClaimMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.PropertyImplicitClaimType

class CreateImplicitClaimMutation(
  val propertyImplicitClaimType: PropertyImplicitClaimType,
  val zpid: String
) : Mutation<CreateImplicitClaimMutation.Data> {

  /**
   * Fixed identifier for this operation, returned unchanged on every call; Apollo can send it
   * instead of the full document text.
   */
  override fun id(): String = "d3b140ae58acaaad45efceb9568a2cf926a087e3cc861b9c6b4aefa48d4711f0"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreateImplicitClaim"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance so the variables adapter can write both constructor properties, which
    // the document declares as non-null variables.
    CreateImplicitClaimMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads the reply as one JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateImplicitClaimMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", com.galvedex.android.webservices.queries.zggraph.type.Mutation.type)
      .selections(CreateImplicitClaimMutationSelections.__root).build()

  class Data(
    val createImplicitClaim: CreateImplicitClaim?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (createImplicitClaim != other.createImplicitClaim) return false
      return true
    }

    override fun hashCode(): Int {
      return createImplicitClaim.hashCode()
    }

    override fun toString(): String =
      "Data(createImplicitClaim=$createImplicitClaim)"
  }

  class CreateImplicitClaim(
    val error: String?,
    val success: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateImplicitClaim) return false
      if (error != other.error) return false
      if (success != other.success) return false
      return true
    }

    override fun hashCode(): Int {
      // Nullable values hash through Kotlin's Any?.hashCode, which gives 0 for null. For error =
      // null and success = true, the result is 31 * 0 + 1231 = 1231.
      var result = error.hashCode()
      result = 31 * result + success.hashCode()
      return result
    }

    override fun toString(): String = "CreateImplicitClaim(error=$error, success=$success)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateImplicitClaimMutation) return false
    if (propertyImplicitClaimType != other.propertyImplicitClaimType) return false
    if (zpid != other.zpid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = propertyImplicitClaimType.hashCode()
    result = 31 * result + zpid.hashCode()
    return result
  }

  override fun toString(): String = "CreateImplicitClaimMutation(propertyImplicitClaimType=$propertyImplicitClaimType, zpid=$zpid)"

  companion object {
    /**
     * The backslashes stop Kotlin from treating $propertyImplicitClaimType and $zpid as string
     * templates, so the text keeps the GraphQL variable names that serializeVariables fills.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateImplicitClaim(\$propertyImplicitClaimType: PropertyImplicitClaimType!, \$zpid: ID!) { createImplicitClaim(propertyImplicitClaimType: \$propertyImplicitClaimType, zpid: \$zpid) { error success } }"
  }
}
