/*
 * Describes one GraphQL mutation that sets a conversation's archived flag for a listing alias.
 * Apollo reads the operation text, name and id from this class and writes the two optional
 * variables through the variables adapter. It then parses the reply into Data using the response
 * adapter and the compiled root field. Data wraps a nullable result object holding a nullable
 * success flag and message, matching the selection set in OPERATION_DOCUMENT.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.UpdateConversationArchivingStatusMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.UpdateConversationArchivingStatusMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.UpdateConversationArchivingStatusMutationSelections
import java.io.IOException

/**
 * Both arguments default to Optional.Absent, which is a different value from
 * Optional.Present(null), so equals and hashCode below tell an omitted argument apart from an
 * explicit null.
 */
@StabilityInferred(parameters = 0)
class UpdateConversationArchivingStatusMutation(
    val listingAlias: Optional<String> = Optional.Absent,
    val isArchived: Optional<Boolean> = Optional.Absent
) : Mutation<UpdateConversationArchivingStatusMutation.Data> {
  override fun id(): String = "0d3346a3d3cc7e07e57b1e985bb5dec36e14f36fa1a9c58e75239231943904cb"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "UpdateConversationArchivingStatus"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateConversationArchivingStatusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the Data field adapter into one that reads a whole JSON object, which is what the
   * response root holds.
   */
  override fun adapter(): Adapter<Data> = UpdateConversationArchivingStatusMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    )
      .selections(selections = UpdateConversationArchivingStatusMutationSelections.__root)
      .build()
  }

  /**
   * Equality and hashing use only the two arguments, so two instances built with the same values
   * are interchangeable in sets and maps; hashCode combines them as listingAlias's hash times 31
   * plus isArchived's hash.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateConversationArchivingStatusMutation) return false
    if (listingAlias != other.listingAlias) return false
    if (isArchived != other.isArchived) return false
    return true
  }

  override fun hashCode(): Int {
    val result = listingAlias.hashCode()
    return result * 31 + isArchived.hashCode()
  }

  override fun toString(): String = "UpdateConversationArchivingStatusMutation(listingAlias=$listingAlias, isArchived=$isArchived)"

  @StabilityInferred(parameters = 1)
  data class Data(
    val updateConversationArchivingStatus: UpdateConversationArchivingStatus?
  ) : Mutation.Data

  @StabilityInferred(parameters = 1)
  data class UpdateConversationArchivingStatus(
    val success: Boolean?,
    val message: String?
  )

  companion object {
    /**
     * The backslashes escape each dollar sign so Kotlin keeps $listingAlias and $isArchived as
     * GraphQL variable references instead of string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateConversationArchivingStatus(\$listingAlias: String, \$isArchived: Boolean) { updateConversationArchivingStatus(listingAlias: \$listingAlias, isArchived: \$isArchived) { success message } }"
  }
}
