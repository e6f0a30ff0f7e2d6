/*
 * Reads and writes the whole plan module object. Scalar fields go through the library's string and
 * int adapters and the goal through its own adapter. Nested objects go through the prompt and
 * stage adapters, wrapped in obj, nullable and list. Decoding collects fields in any order into
 * nullable locals and builds the PlanModuleFragment only after the loop ends.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.ChangePlanModule
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.DetailStage
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.OverviewStage
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubMoveGoal_ResponseAdapter

@StabilityInferred(parameters = 0)
object `PlanModuleFragmentImpl_ResponseAdapter$PlanModuleFragment` : Adapter<PlanModuleFragment> {
  /**
   * Each name's index is the number matched in the when branches below. For example, "planId" sits
   * at index 3, so a JSON pair "planId": 3 sets planId to 3.
   */
  private val RESPONSE_NAMES: List<String> = listOf("overviewTitle", "detailsTitle", "goal",
      "planId", "changePlanModule", "overviewStages", "detailStages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlanModuleFragment {
    var overviewTitle: String? = null
    var detailsTitle: String? = null
    var goal: HubMoveGoal? = null
    var planId: Int? = null
    var changePlanModule: ChangePlanModule? = null
    var overviewStages: List<OverviewStage>? = null
    var detailStages: List<DetailStage>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> overviewTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> detailsTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> goal = HubMoveGoal_ResponseAdapter.fromJson(reader, customScalarAdapters)
        3 -> planId = IntAdapter.fromJson(reader, customScalarAdapters)
        // changePlanModule accepts JSON null, and it also stays null when the key is absent,
        // because it is the only field built without !!.
        4 -> changePlanModule = `PlanModuleFragmentImpl_ResponseAdapter$ChangePlanModule`.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers each stage object so that the stage adapters can rewind it; list()
        // applies this to every array element in order.
        5 -> overviewStages = `PlanModuleFragmentImpl_ResponseAdapter$OverviewStage`.obj(true).list().fromJson(reader,
            customScalarAdapters)
        6 -> detailStages = `PlanModuleFragmentImpl_ResponseAdapter$DetailStage`.obj(true).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Every field except changePlanModule is required: a field never seen leaves its local null,
    // and its !! throws.
    return PlanModuleFragment(
      overviewTitle = overviewTitle!!,
      detailsTitle = detailsTitle!!,
      goal = goal!!,
      planId = planId!!,
      changePlanModule = changePlanModule,
      overviewStages = overviewStages!!,
      detailStages = detailStages!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlanModuleFragment
  ) {
    writer.name("overviewTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.overviewTitle)
    writer.name("detailsTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.detailsTitle)
    writer.name("goal")
    HubMoveGoal_ResponseAdapter.toJson(writer, customScalarAdapters, value.goal)
    writer.name("planId")
    IntAdapter.toJson(writer, customScalarAdapters, value.planId)
    writer.name("changePlanModule")
    // When no prompt is set, the nullable wrapper writes JSON null, so the changePlanModule key
    // still appears in the output.
    `PlanModuleFragmentImpl_ResponseAdapter$ChangePlanModule`.obj().nullable().toJson(writer, customScalarAdapters, value.changePlanModule)
    writer.name("overviewStages")
    // The same buffered list wrappers as in fromJson are used here, so encoding and decoding stay
    // symmetric for each stage list.
    `PlanModuleFragmentImpl_ResponseAdapter$OverviewStage`.obj(true).list().toJson(writer,
        customScalarAdapters, value.overviewStages)
    writer.name("detailStages")
    `PlanModuleFragmentImpl_ResponseAdapter$DetailStage`.obj(true).list().toJson(writer,
        customScalarAdapters, value.detailStages)
  }
}
