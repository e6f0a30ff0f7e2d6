/*
 * Describes the Apollo GraphQL claimHome mutation, which sends two enum values and a zpid string
 * and reads back an optional result object with nullable error and success fields. Apollo writes
 * the three constructor values through the variables adapter, sends the document() text under the
 * operation name ClaimHome, and decodes the reply with adapter() into Data. Every response field
 * is nullable, so callers must handle a missing claimHome as well as a missing error or success
 * inside it. Equality and hashing cover all three variables.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ClaimHomeMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.ClaimHomeMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.ClaimHomeMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimSourceType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType

@StabilityInferred(parameters = 1)
class ClaimHomeMutation(
  val propertyClaimSourceType: PropertyClaimSourceType,
  val propertyClaimType: PropertyClaimType,
  val zpid: String
) : Mutation<ClaimHomeMutation.Data> {

  /**
   * Result of the claim, in which either field may be null and nothing here ties success to error.
   */
  @StabilityInferred(parameters = 1)
  class ClaimHome(
    val error: String?,
    val success: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ClaimHome) return false
      if (error != other.error) return false
      if (success != other.success) return false

      return true
    }
    
    override fun hashCode(): Int {
      // Null fields count as 0, so an object with both fields null hashes to 0, and a null error
      // with success true gives 31*0 + 1231 = 1231.
      var result = error?.hashCode() ?: 0
      result = 31 * result + (success?.hashCode() ?: 0)
      return result
    }
    
    override fun toString(): String {
      return "ClaimHome(error=$error, success=$success)"
    }
  }

  @StabilityInferred(parameters = 1)
  class Data(
    val claimHome: ClaimHome?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (claimHome != other.claimHome) return false

      return true
    }
    
    override fun hashCode(): Int {
      // A missing claimHome hashes to 0, which matches equals, where two null values compare
      // equal.
      return claimHome?.hashCode() ?: 0
    }
    
    override fun toString(): String {
      return "Data(claimHome=$claimHome)"
    }
  }

  override fun id(): String = "10e91f055aed1de2e0c975d98c03414bd58f8c781c7c8397d60876b00ab692ed"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the operation name written in OPERATION_DOCUMENT rather than the class name, so the
   * two must be kept in step.
   */
  override fun name(): String = "ClaimHome"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    ClaimHomeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ClaimHomeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =  CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    ).selections(ClaimHomeMutationSelections.__root).build()

  companion object {
    // The zpid variable is declared ID! in the document but is held as a String here, and all
    // three variables are non-null in the document, matching the non-null constructor parameters.
    val OPERATION_DOCUMENT: String
      get() = "mutation ClaimHome(${'$'}propertyClaimSourceType: PropertyClaimSourceType!, ${'$'}propertyClaimType: PropertyClaimType!, ${'$'}zpid: ID!) { claimHome(propertyClaimSourceType: ${'$'}propertyClaimSourceType, propertyClaimType: ${'$'}propertyClaimType, zpid: ${'$'}zpid) { error success } }"
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClaimHomeMutation) return false
    if (propertyClaimSourceType != other.propertyClaimSourceType) return false
    if (propertyClaimType != other.propertyClaimType) return false
    if (zpid != other.zpid) return false

    return true
  }

  override fun hashCode(): Int {
    // Chains the fields with multiplier 31 in the same order as equals, with the two enums first
    // and zpid last, so every variable affects the result.
    var result = propertyClaimSourceType.hashCode()
    result = 31 * result + propertyClaimType.hashCode()
    result = 31 * result + zpid.hashCode()
    return result
  }

  override fun toString(): String {
    return "ClaimHomeMutation(propertyClaimSourceType=$propertyClaimSourceType, propertyClaimType=$propertyClaimType, zpid=$zpid)"
  }
  
}
