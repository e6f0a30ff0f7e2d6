/*
 * Converts ResourceBasicModuleFragment to and from JSON for the Apollo runtime. fromJson reads the
 * fields of one object by name, in any order, into nullable locals and then builds the data class,
 * failing if a required field never arrived. toJson writes the seven fields back in a fixed order.
 * Both methods expect the reader or writer to already be inside the object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubResourceStatus_ResponseAdapter

object ResourceBasicModuleFragmentImpl_ResponseAdapter {
  object ResourceBasicModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ResourceBasicModuleFragment> {
    /**
     * Order matters here: selectName returns an index into this list, and each index must match
     * its branch below, so "progress" is 5.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "analyticsTag", "ctaText", "ctaUrl", "description", "progress", "resourceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ResourceBasicModuleFragment {
      var title: String? = null
      var analyticsTag: String? = null
      var ctaText: String? = null
      var ctaUrl: String? = null
      var description: String? = null
      var progress: HubResourceStatus? = null
      var resourceId: Int? = null
      // Each pass reads one name and its value. A repeated name overwrites the earlier value, and
      // the loop ends on the first result outside 0 to 6.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> analyticsTag = StringAdapter.fromJson(reader, customScalarAdapters)
          // ctaText may be JSON null, so it uses the nullable adapter and gets no !! below.
          2 -> ctaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> ctaUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> progress = HubResourceStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> resourceId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A required field left null throws NullPointerException at its !!, so a response lacking
      // resourceId, for example, fails here.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ResourceBasicModuleFragment(
        title = title!!,
        analyticsTag = analyticsTag!!,
        ctaText = ctaText,
        ctaUrl = ctaUrl!!,
        description = description!!,
        progress = progress!!,
        resourceId = resourceId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceBasicModuleFragment
    ) {
      // Only name/value pairs are emitted, with no beginObject or endObject, so this must run
      // inside an open object.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("analyticsTag")
      StringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("ctaText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaText)
      writer.name("ctaUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("progress")
      HubResourceStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.progress)
      writer.name("resourceId")
      IntAdapter.toJson(writer, customScalarAdapters, value.resourceId)
    }
  }
}
