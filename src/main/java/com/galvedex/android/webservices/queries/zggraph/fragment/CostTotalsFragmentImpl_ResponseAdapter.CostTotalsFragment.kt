/*
 * Converts the cost-totals GraphQL fragment between JSON and its Kotlin model in both directions.
 * The outer adapter reads the three nested objects moveIn, monthly and baseRent, and hands each
 * one to its own adapter. Each nested adapter first reads __typename, then rewinds the reader and
 * reads the same object again as a CostFragment, so one JSON object feeds two models. Writing
 * mirrors this: each nested object gets its __typename followed by the CostFragment fields in that
 * same object. The rewind works only because the outer adapter wraps each nested adapter with
 * obj(true).
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CostTotalsFragmentImpl_ResponseAdapter {
  public object CostTotalsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment> {
    /**
     * The position of each name is the branch number in fromJson's when, so the list and the
     * branches must change together or fields land in the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("moveIn", "monthly", "baseRent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment {
      var moveIn: com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment.MoveIn? = null
      var monthly: com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment.Monthly? = null
      var baseRent: com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment.BaseRent? = null
      // Reads keys until selectName returns anything other than 0, 1 or 2. A key that appears
      // twice keeps its last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before MoveIn.fromJson runs, and MoveIn's
          // reader.rewind() depends on that buffering; the same holds for the next two branches.
          0 -> moveIn = MoveIn.obj(true).fromJson(reader, customScalarAdapters)
          1 -> monthly = Monthly.obj(true).fromJson(reader, customScalarAdapters)
          2 -> baseRent = BaseRent.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. If the response lacks any of them, the !! throws a
      // NullPointerException rather than building a partial model.
      return com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment(
        moveIn = moveIn!!,
        monthly = monthly!!,
        baseRent = baseRent!!,
      )
    }

    /**
     * Only field names and values are written here; the caller must already have opened the
     * enclosing object, while obj(true) opens and closes each nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment) {
      writer.name("moveIn")
      MoveIn.obj(true).toJson(writer, customScalarAdapters, value.moveIn)

      writer.name("monthly")
      Monthly.obj(true).toJson(writer, customScalarAdapters, value.monthly)

      writer.name("baseRent")
      BaseRent.obj(true).toJson(writer, customScalarAdapters, value.baseRent)
    }
  }

  /**
   * Monthly and BaseRent below follow the same two-pass read and differ only in the model type
   * they build.
   */
  public object MoveIn : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment.MoveIn> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment.MoveIn {
      var __typename: String? = null
      while(true) {
        // The first pass reads only __typename; other keys are left for the second pass after the
        // rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered object so the CostFragment adapter sees every key,
      // including __typename and any keys the first pass went past.
      reader.rewind()
      val costFragment = CostFragmentImpl_ResponseAdapter.CostFragment.fromJson(reader, customScalarAdapters)

      // __typename must be present in the JSON, or the !! throws.
      return com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment.MoveIn(
        __typename = __typename!!,
        costFragment = costFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment.MoveIn) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, matching how
      // fromJson reads both from one object.
      CostFragmentImpl_ResponseAdapter.CostFragment.toJson(writer, customScalarAdapters, value.costFragment)
    }
  }

  public object Monthly : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment.Monthly> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment.Monthly {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind as in MoveIn, so CostFragment parses the whole monthly object from its start.
      reader.rewind()
      val costFragment = CostFragmentImpl_ResponseAdapter.CostFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment.Monthly(
        __typename = __typename!!,
        costFragment = costFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment.Monthly) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CostFragmentImpl_ResponseAdapter.CostFragment.toJson(writer, customScalarAdapters, value.costFragment)
    }
  }

  public object BaseRent : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment.BaseRent> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment.BaseRent {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind as in MoveIn, so CostFragment parses the whole baseRent object from its start.
      reader.rewind()
      val costFragment = CostFragmentImpl_ResponseAdapter.CostFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment.BaseRent(
        __typename = __typename!!,
        costFragment = costFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.CostTotalsFragment.BaseRent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CostFragmentImpl_ResponseAdapter.CostFragment.toJson(writer, customScalarAdapters, value.costFragment)
    }
  }
}
