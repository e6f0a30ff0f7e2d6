/*
 * Sends a mutation that takes no variables and reads back a single success flag. Requests carry
 * OPERATION_DOCUMENT and OPERATION_ID. SaveBuyingPowerInputsMutation_ResponseAdapter reads the
 * reply into Data, and rootField ties the selections to the schema's Mutation type. Because the
 * class holds no state, every instance is interchangeable, and equals and hashCode depend on the
 * class alone.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.SaveBuyingPowerInputsMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.SaveBuyingPowerInputsMutationSelections

/**
 * Saves the buying power inputs the user has entered; the server answers whether it succeeded.
 */
class SaveBuyingPowerInputsMutation : Mutation<SaveBuyingPowerInputsMutation.Data> {
  /**
   * Two instances are equal whenever they share this class, since there are no fields to compare.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class object keeps hashCode consistent with equals: equal instances share one
   * hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() adds the begin and end of the response object around the generated Data reader.
   */
  override fun adapter(): Adapter<Data> = SaveBuyingPowerInputsMutation_ResponseAdapter.Data.obj()

  /**
   * Rooted at the schema's Mutation type rather than Query, with the generated selections for
   * saveBuyingPowerInputs.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
      .selections(SaveBuyingPowerInputsMutationSelections.__root)
      .build()

  /**
   * saveBuyingPowerInputs is non-nullable, and so is its success flag.
   */
  data class Data(
    val saveBuyingPowerInputs: SaveBuyingPowerInputs
  ) : Mutation.Data

  data class SaveBuyingPowerInputs(
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "d7899b3f6a5ab520706a4312dd92d3da5fbb4b4495b45f7fdb6ff591227f153f"

    val OPERATION_DOCUMENT: String
      get() = "mutation SaveBuyingPowerInputs { saveBuyingPowerInputs { success } }"

    const val OPERATION_NAME: String = "SaveBuyingPowerInputs"
  }
}
