/*
 * Reads a HubNavAction object in two passes. The first pass reads only __typename; when that name
 * is HubL1NavAction, the L1NavFragment adapter reads the same object a second time. Writing emits
 * __typename and then the L1NavFragment fields, flattened into the same JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Reads and writes [com.galvedex.android.webservices.queries.zggraph.fragment.NavigationActionFragment]:
 * `__typename ...L1NavFragment`.
 */
object NavigationActionFragmentImpl_ResponseAdapter {
  object NavigationActionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavigationActionFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavigationActionFragment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var l1NavFragment: com.galvedex.android.webservices.queries.zggraph.fragment.L1NavFragment? = null
      // Compares the just-read __typename with the single listed type. HubL1NavAction gives true,
      // and any other name leaves l1NavFragment null.
      if (possibleTypes("HubL1NavAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind takes the reader back to the start of the object, so the nested adapter can read
        // fields the first loop passed over. The reader must support rewinding.
        reader.rewind()
        l1NavFragment = L1NavFragmentImpl_ResponseAdapter.L1NavFragment.fromJson(reader, customScalarAdapters)
      }
      // A missing __typename throws NullPointerException here.
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavigationActionFragment(
        __typename = __typename!!,
        l1NavFragment = l1NavFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavigationActionFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name() call comes first, so the nested adapter's fields go into the current object.
      // Nothing is written when the fragment is null.
      value.l1NavFragment?.let { L1NavFragmentImpl_ResponseAdapter.L1NavFragment.toJson(writer, customScalarAdapters, it) }
    }
  }
}
