/*
 * Converts the change-plan prompt object between JSON and ChangePlanModule, reading its four
 * string fields by name and writing them back in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.ChangePlanModule

@StabilityInferred(parameters = 0)
object `PlanModuleFragmentImpl_ResponseAdapter$ChangePlanModule` :
    Adapter<ChangePlanModule> {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the numbered branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("title", "subText", "confirmOption", "dismissOption")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangePlanModule {
    var title: String? = null
    var subText: String? = null
    var confirmOption: String? = null
    var dismissOption: String? = null

    // Fields may arrive in any order, and a repeated field overwrites the earlier value; any
    // result other than a listed index ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> subText = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> confirmOption = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> dismissOption = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All four fields are required: a field never seen leaves its variable null, and the !!
    // throws.
    return ChangePlanModule(
      title = title!!,
      subText = subText!!,
      confirmOption = confirmOption!!,
      dismissOption = dismissOption!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangePlanModule
  ) {
    // Only names and values are written here; opening and closing the object is left to the obj()
    // wrapper that the plan module adapter applies.
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("subText")
    StringAdapter.toJson(writer, customScalarAdapters, value.subText)
    writer.name("confirmOption")
    StringAdapter.toJson(writer, customScalarAdapters, value.confirmOption)
    writer.name("dismissOption")
    StringAdapter.toJson(writer, customScalarAdapters, value.dismissOption)
  }
}
