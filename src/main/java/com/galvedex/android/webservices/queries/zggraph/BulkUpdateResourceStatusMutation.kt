/*
 * Describes one Apollo GraphQL mutation that sends a single HubBulkResourceStatusInput and reads
 * back a list of status and resourceId pairs. Apollo writes the input with serializeVariables,
 * sends the document() text under name(), and decodes the reply with adapter() into Data. Data
 * holds one HubBulkUpdateResourceStatus for each returned element. rootField() gives the same
 * selection set as a compiled tree rooted at the Mutation type. Equality and hashing of the
 * mutation depend only on the input, so two instances built from equal inputs are interchangeable.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.BulkUpdateResourceStatusMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.BulkUpdateResourceStatusMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.BulkUpdateResourceStatusMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.HubBulkResourceStatusInput
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus

@StabilityInferred(parameters = 0)
class BulkUpdateResourceStatusMutation(
  val bulkResourceStatusInput: HubBulkResourceStatusInput
) : Mutation<BulkUpdateResourceStatusMutation.Data> {

  /**
   * One element of the response list, with both fields non-null to match the status and resourceId
   * selection.
   */
  @StabilityInferred(parameters = 1)
  class HubBulkUpdateResourceStatus(
    val status: HubResourceStatus,
    val resourceId: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HubBulkUpdateResourceStatus) return false
      // The identity and type checks above return early, so the fields are only compared here for
      // a distinct object of the same class.
      if (status != other.status) return false
      if (resourceId != other.resourceId) return false

      return true
    }
    
    override fun hashCode(): Int {
      // Combines the two fields with multiplier 31, and an Int hashes to its own value, so a
      // status hash of 7 and a resourceId of 5 give 31*7+5 = 222.
      var result = status.hashCode()
      result = 31 * result + resourceId.hashCode()
      return result
    }
    
    override fun toString(): String {
      return "HubBulkUpdateResourceStatus(status=$status, resourceId=$resourceId)"
    }
  }

  @StabilityInferred(parameters = 0)
  class Data(
    val hubBulkUpdateResourceStatus: List<HubBulkUpdateResourceStatus>
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      // List equality compares element by element in order, so the same pairs returned in a
      // different order make two Data objects unequal.
      if (hubBulkUpdateResourceStatus != other.hubBulkUpdateResourceStatus) return false

      return true
    }
    
    override fun hashCode(): Int {
      return hubBulkUpdateResourceStatus.hashCode()
    }
    
    override fun toString(): String {
      return "Data(hubBulkUpdateResourceStatus=$hubBulkUpdateResourceStatus)"
    }
  }

  /**
   * Fixed identifier of this operation, returned unchanged on every call.
   */
  override fun id(): String = "2c3064b98b6acba7251eceb907c248eb4ef83f51d597ff7356507ba09841fffb"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "BulkUpdateResourceStatusMutation"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Hands all variable writing to the generated adapter, passing this mutation so the adapter
    // can read bulkResourceStatusInput.
    BulkUpdateResourceStatusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BulkUpdateResourceStatusMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =  CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    ).selections(BulkUpdateResourceStatusMutationSelections.__root).build()

  companion object {
    // Each ${'$'} template emits a literal dollar sign, so the server receives
    // $bulkResourceStatusInput as a GraphQL variable instead of Kotlin interpolating it.
    val OPERATION_DOCUMENT: String
      get() = "mutation BulkUpdateResourceStatusMutation(${'$'}bulkResourceStatusInput: HubBulkResourceStatusInput!) { hubBulkUpdateResourceStatus(input: ${'$'}bulkResourceStatusInput) { status resourceId } }"
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BulkUpdateResourceStatusMutation) return false
    if (bulkResourceStatusInput != other.bulkResourceStatusInput) return false

    return true
  }

  override fun hashCode(): Int {
    // Agrees with equals, which also looks only at bulkResourceStatusInput.
    return bulkResourceStatusInput.hashCode()
  }

  override fun toString(): String {
    return "BulkUpdateResourceStatusMutation(bulkResourceStatusInput=$bulkResourceStatusInput)"
  }
  
}
