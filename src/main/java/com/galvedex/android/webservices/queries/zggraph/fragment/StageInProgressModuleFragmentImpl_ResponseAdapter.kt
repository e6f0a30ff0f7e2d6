/*
 * Reads and writes StageInProgressModuleFragment JSON for the Apollo runtime. The outer adapter
 * parses the scalar and enum fields directly and hands each element of the resources array to
 * Resource. Resource reads each element twice, first for __typename and then, after a rewind,
 * through the ResourceModuleFragment adapter. Writing mirrors this, so each resource object holds
 * __typename followed by the nested fragment's fields.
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
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.HubStageType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubStageType_ResponseAdapter

@StabilityInferred(parameters = 0)
object StageInProgressModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object StageInProgressModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment> {
    /**
     * These indices drive the when branches in fromJson: 0 is title, 1 stageId, 2 type, 3
     * description and 4 resources.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "stageId",
      "type",
      "description",
      "resources",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment {
      // Each field starts as null so that a missing one is caught by the !! checks when the object
      // is built.
      var title: String? = null
      var stageId: Int? = null
      var type: HubStageType? = null
      var description: String? = null
      var resources: List<com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment.Resource>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stageId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = HubStageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so that Resource.fromJson can rewind it, and
          // list() applies this to every element in turn.
          4 -> resources =
              StageInProgressModuleFragmentImpl_ResponseAdapter.Resource.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if any of the five fields was absent; an empty resources array
      // still passes and gives an empty list.
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment(
        title = title!!,
        stageId = stageId!!,
        type = type!!,
        description = description!!,
        resources = resources!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("stageId")
      IntAdapter.toJson(writer, customScalarAdapters, value.stageId)
      writer.name("type")
      HubStageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("resources")
      // Uses the same buffered, list-wrapped adapter as fromJson, so each resource is written as
      // its own object within the array.
      StageInProgressModuleFragmentImpl_ResponseAdapter.Resource.obj(true).list().toJson(writer, customScalarAdapters, value.resources)
    }
  }

  /**
   * Handles one resource element and needs a rewindable reader, which the obj(true) wrapper above
   * supplies.
   */
  @StabilityInferred(parameters = 0)
  object Resource : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment.Resource> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment.Resource {
      var __typename: String? = null
      // Collects __typename while selectName matches it; any other result ends the loop.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      // After the rewind, the nested adapter sees the whole object again, __typename included, and
      // builds ResourceModuleFragment from it.
      val resourceModuleFragment = ResourceModuleFragmentImpl_ResponseAdapter.ResourceModuleFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment.Resource(
        __typename = __typename!!,
        resourceModuleFragment = resourceModuleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment.Resource
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the nested fragment's fields into the same object right after __typename, matching
      // how fromJson read both from one object.
      ResourceModuleFragmentImpl_ResponseAdapter.ResourceModuleFragment.toJson(writer, customScalarAdapters, value.resourceModuleFragment)
    }
  }
}
