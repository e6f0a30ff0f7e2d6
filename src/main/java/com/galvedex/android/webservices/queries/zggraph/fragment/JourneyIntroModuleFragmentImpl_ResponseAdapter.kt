/*
 * Converts the journey intro fragment between JSON and its model. The outer adapter reads title,
 * description and the options array, passing each array element through the Option adapter wrapped
 * in obj() and list(). Option reads a title and a goal through HubMoveGoal_ResponseAdapter. Every
 * field here is required, so fromJson throws if any is absent, and toJson writes the fields in a
 * fixed order whatever order they were read in.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubMoveGoal_ResponseAdapter

object JourneyIntroModuleFragmentImpl_ResponseAdapter {
  object JourneyIntroModuleFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment> {
    /**
     * The positions fix the indices title 0, description 1 and options 2, which the branches below
     * match on.
     */
    private val RESPONSE_NAMES = listOf("title", "description", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment {
      var _title: String? = null
      var _description: String? = null
      var _options: List<com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment.Option>? = null
      // Fields may arrive in any order: the loop fills whichever one selectName names and exits on
      // any other result.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the braces of each element around Option.fromJson, which does
          // not do so itself. Unlike the task-entry adapter, no buffering is requested, because
          // Option never rewinds.
          2 -> _options = Option.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: a response with title and options but no description leaves _description null, so
      // !! throws before any model is built.
      return com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment(
        title = _title!!,
        description = _description!!,
        options = _options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
      Option.obj().list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  object Option :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment.Option> {
    /**
     * Index 0 is title and index 1 is goal.
     */
    private val RESPONSE_NAMES = listOf("title", "goal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment.Option {
      var _title: String? = null
      var _goal: HubMoveGoal? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // goal is not wrapped in nullable(), so a JSON null goes straight to
          // HubMoveGoal_ResponseAdapter instead of becoming a null goal.
          1 -> _goal = HubMoveGoal_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both title and goal are required: a missing key leaves its variable null and !! throws.
      return com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment.Option(
        title = _title!!,
        goal = _goal!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment.Option
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("goal")
      HubMoveGoal_ResponseAdapter.toJson(writer, customScalarAdapters, value.goal)
    }
  }
}
