/*
 * Converts the modules list between JSON and model objects. Data reads a required array, and
 * Module reads each element's __typename, rewinds, and parses the same element as a
 * FinanceViewModuleFragment. Module is always invoked through obj(true) because its rewind needs a
 * buffered reader.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.HomeLoansModuleQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.FinanceViewModuleFragmentImpl_ResponseAdapter

/**
 * Adapters that convert [HomeLoansModuleQuery] response data to and from JSON.
 */
object HomeLoansModuleQuery_ResponseAdapter {
  object Data : Adapter<HomeLoansModuleQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("modules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansModuleQuery.Data {
      var modules: List<HomeLoansModuleQuery.Module>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element gets its own buffered object. An empty array gives an empty list,
          // which passes the !! check, while a missing modules key throws NullPointerException.
          0 -> modules = Module.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeLoansModuleQuery.Data(
        modules = modules!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansModuleQuery.Data) {
      writer.name("modules")
      Module.obj(true).list().toJson(writer, customScalarAdapters, value.modules)
    }
  }

  object Module : Adapter<HomeLoansModuleQuery.Module> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeLoansModuleQuery.Module {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this element's object so the fragment adapter reads every field,
      // not just those after __typename.
      reader.rewind()
      val financeViewModuleFragment = FinanceViewModuleFragmentImpl_ResponseAdapter.FinanceViewModuleFragment.fromJson(reader, customScalarAdapters)
      // __typename is required: an element lacking it throws NullPointerException even though the
      // fragment was already parsed.
      return HomeLoansModuleQuery.Module(
        __typename = __typename!!,
        financeViewModuleFragment = financeViewModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeLoansModuleQuery.Module) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is called without obj(), so its output continues on the same writer
      // after __typename instead of opening a named nested object.
      FinanceViewModuleFragmentImpl_ResponseAdapter.FinanceViewModuleFragment.toJson(writer, customScalarAdapters, value.financeViewModuleFragment)
    }
  }
}
