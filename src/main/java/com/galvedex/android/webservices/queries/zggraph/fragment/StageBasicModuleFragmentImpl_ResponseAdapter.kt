/*
 * Converts a stage's basic module data between JSON and the StageBasicModuleFragment model, in
 * both directions. The top adapter reads scalar keys directly and hands nested objects to the
 * Progress and Resource adapters, which handle the "progress" object and each element of the
 * "resources" array. Resource reads its object twice: once for "__typename", then again from the
 * start for the resource fragment fields. That second read only works because the elements are
 * read through a buffered wrapper that allows rewinding. Writing mirrors reading, emitting each
 * key name before its value.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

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

object StageBasicModuleFragmentImpl_ResponseAdapter {
  object StageBasicModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment> {
    /**
     * The position of each name here is the index that selectName returns, which picks the branch
     * in fromJson, so reordering this list means reordering those branches too.
     */
    private val RESPONSE_NAMES = listOf("title", "stageId", "type", "description", "progress", "resources")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment {
      var title: String? = null
      var stageId: Int? = null
      var type: HubStageType? = null
      var description: String? = null
      var progress: com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Progress? = null
      var resources: List<com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Resource>? = null
      while (true) {
        // Keys may arrive in any order, and the loop keeps reading until selectName returns a
        // value outside 0..5.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stageId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = HubStageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> progress = Progress.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element, which Resource.fromJson needs so that it can
          // rewind and read the element again; list() then reads the JSON array of those elements.
          5 -> resources = Resource.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared leaves its local null, so the matching !! throws
      // NullPointerException and the parse fails.
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment(
        title = title!!,
        stageId = stageId!!,
        type = type!!,
        description = description!!,
        progress = progress!!,
        resources = resources!!
      )
    }

    /**
     * This writes only name/value pairs, without beginning or ending an object itself; a wrapper
     * such as obj() has to add the braces around them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("stageId")
      IntAdapter.toJson(writer, customScalarAdapters, value.stageId)
      writer.name("type")
      HubStageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("progress")
      Progress.obj().toJson(writer, customScalarAdapters, value.progress)
      writer.name("resources")
      Resource.obj(true).list().toJson(writer, customScalarAdapters, value.resources)
    }
  }

  object Progress : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Progress> {
    private val RESPONSE_NAMES = listOf("total", "completed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Progress {
      var total: Int? = null
      var completed: Int? = null
      // For {"completed":3,"total":5}, selectName returns 1 and then 0, and the loop ends when no
      // wanted key remains, giving Progress(total=5, completed=3).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> completed = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Progress(
        total = total!!,
        completed = completed!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Progress) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("completed")
      IntAdapter.toJson(writer, customScalarAdapters, value.completed)
    }
  }

  object Resource : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Resource> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Resource {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again from its start for the fragment fields
      reader.rewind()
      // This second pass sees the whole object again, including the keys the first loop did not
      // keep.
      val resourceModuleFragment = ResourceModuleFragmentImpl_ResponseAdapter.ResourceModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Resource(
        __typename = __typename!!,
        resourceModuleFragment = resourceModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment.Resource) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as "__typename", so they sit beside it
      // rather than under a nested key.
      ResourceModuleFragmentImpl_ResponseAdapter.ResourceModuleFragment.toJson(writer, customScalarAdapters, value.resourceModuleFragment)
    }
  }
}
