/*
 * Converts FinanceViewModuleFragment to and from JSON. fromJson reads __typename; when it names
 * FinanceNextStepsModuleV2, it rewinds and passes the same object to OnFinanceNextStepsModuleV2.
 * That adapter reads __typename again, rewinds once more and hands the whole object to
 * FinanceNextStepsModuleV2FragmentImpl_ResponseAdapter. Each pass starts at the beginning of the
 * one object, so the reader must support rewind. toJson writes everything into one flat object, in
 * the same order the reads take.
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
 * Reads and writes [com.galvedex.android.webservices.queries.zggraph.fragment.FinanceViewModuleFragment]:
 * `__typename ... on FinanceNextStepsModuleV2 { __typename ...FinanceNextStepsModuleV2Fragment }`.
 */
object FinanceViewModuleFragmentImpl_ResponseAdapter {
  object FinanceViewModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceViewModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FinanceViewModuleFragment {
      var __typename: String? = null
      // Reads until selectName gives an index outside RESPONSE_NAMES; only __typename is taken
      // here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var onFinanceNextStepsModuleV2: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceViewModuleFragment.OnFinanceNextStepsModuleV2? = null
      // For __typename FinanceNextStepsModuleV2 the branch is read; for any other module type,
      // onFinanceNextStepsModuleV2 stays null and only __typename is returned.
      if (possibleTypes("FinanceNextStepsModuleV2").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFinanceNextStepsModuleV2 = OnFinanceNextStepsModuleV2.fromJson(reader, customScalarAdapters)
      }
      // __typename!! throws NullPointerException if the object had no __typename key.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FinanceViewModuleFragment(
        __typename = __typename!!,
        onFinanceNextStepsModuleV2 = onFinanceNextStepsModuleV2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceViewModuleFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The branch writes into the same object after __typename, so a module without the branch
      // serializes as an object holding only __typename.
      value.onFinanceNextStepsModuleV2?.let { OnFinanceNextStepsModuleV2.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnFinanceNextStepsModuleV2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FinanceViewModuleFragment.OnFinanceNextStepsModuleV2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FinanceViewModuleFragment.OnFinanceNextStepsModuleV2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This second rewind lets the spread fragment adapter read all of its own fields from the
      // start of the object, since the __typename loop above has moved past them.
      reader.rewind()
      // The spread fragment is parsed whole from the same JSON object, not from a nested key.
      val financeNextStepsModuleV2Fragment = FinanceNextStepsModuleV2FragmentImpl_ResponseAdapter.FinanceNextStepsModuleV2Fragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.FinanceViewModuleFragment.OnFinanceNextStepsModuleV2(
        __typename = __typename!!,
        financeNextStepsModuleV2Fragment = financeNextStepsModuleV2Fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FinanceViewModuleFragment.OnFinanceNextStepsModuleV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The spread fragment's fields go straight into the current object with no key of their own,
      // matching how fromJson reads them.
      FinanceNextStepsModuleV2FragmentImpl_ResponseAdapter.FinanceNextStepsModuleV2Fragment.toJson(writer, customScalarAdapters, value.financeNextStepsModuleV2Fragment)
    }
  }
}
