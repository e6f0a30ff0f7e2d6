/*
 * Parses the property object of the submit-flow query. It holds the object's __typename, its list
 * of next components and, only when the operation variable isInitialQuery is true, a property
 * fragment read from the same object. fromJson first reads the two named fields, then evaluates
 * the variable against the adapter context and rewinds for the fragment pass. toJson writes both
 * named fields and appends the fragment's fields to the same object when the fragment is present.
 */
package com.galvedex.android.touring.zggraph.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.variable
import com.galvedex.android.touring.zggraph.SubmitFlowQuery
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragmentImpl_ResponseAdapter

/**
 * A response adapter, used to parse JSON into models and serialize models to JSON
 */
public object `SubmitFlowQuery_ResponseAdapter$Property` : Adapter<SubmitFlowQuery.Property> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "nextSubmitFlowComponents")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitFlowQuery.Property {
    var _submitFlowPropertyFragment: SubmitFlowPropertyFragment? = null
    var __typename: String? = null
    var _nextSubmitFlowComponents: List<SubmitFlowQuery.NextSubmitFlowComponent?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The component adapter is wrapped four ways: buffered object, nullable entries, a list,
        // and a nullable list. As a result, both the whole list and individual entries may be JSON
        // null.
        1 -> _nextSubmitFlowComponents =
            `SubmitFlowQuery_ResponseAdapter$NextSubmitFlowComponent`.obj(true).nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The condition depends only on the query's variables, not on __typename, which is why the
    // type argument is null. When isInitialQuery is false, the fragment stays null and the reader
    // is not rewound.
    if (variable("isInitialQuery").evaluate(
        customScalarAdapters.adapterContext.variables(), null,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      _submitFlowPropertyFragment =
          SubmitFlowPropertyFragmentImpl_ResponseAdapter.SubmitFlowPropertyFragment.fromJson(reader,
          customScalarAdapters)
    }
    return SubmitFlowQuery.Property(
      __typename = __typename!!,
      nextSubmitFlowComponents = _nextSubmitFlowComponents,
      submitFlowPropertyFragment = _submitFlowPropertyFragment
    )
  }

  public override
      fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitFlowQuery.Property,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The list key is always written, so a null list is emitted as a JSON null.
    writer.name("nextSubmitFlowComponents")
    `SubmitFlowQuery_ResponseAdapter$NextSubmitFlowComponent`.obj(true).nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.nextSubmitFlowComponents)
    if (value.submitFlowPropertyFragment != null) {
      SubmitFlowPropertyFragmentImpl_ResponseAdapter.SubmitFlowPropertyFragment.toJson(writer,
          customScalarAdapters, value.submitFlowPropertyFragment)
    }
  }
}
