/*
 * Decodes and encodes StickyHeaderFragment: a nullable monthlyCost string and a nullable cta
 * object. The cta object is buffered so its adapter can read __typename, rewind, and hand the same
 * object to the MortgageCTAFragment adapter. Encoding writes __typename and that fragment's fields
 * into one cta object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StickyHeaderFragmentImpl_ResponseAdapter {
  object StickyHeaderFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("monthlyCost", "cta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment {
      var _monthlyCost: String? = null
      var _cta: com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment.Cta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _monthlyCost = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the cta object in memory, which the Cta adapter needs because it
          // calls rewind; nullable() turns a JSON null into a null cta without reaching that
          // adapter.
          1 -> _cta = Cta.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment(
        monthlyCost = _monthlyCost,
        cta = _cta
      )
    }

    /**
     * Both keys are always written, so a missing monthlyCost comes out as "monthlyCost": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment) {
      writer.name("monthlyCost")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.monthlyCost)
      writer.name("cta")
      Cta.obj(true).nullable().toJson(writer, customScalarAdapters, value.cta)
    }
  }

  object Cta : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment.Cta> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment.Cta {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has moved past __typename, so rewinding lets the fragment adapter see every field
      // of the object from the start.
      reader.rewind()
      val _mortgageCTAFragment = MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.fromJson(reader, customScalarAdapters)
      // Throws NullPointerException when the cta object has no __typename, even if the fragment
      // fields are present.
      return com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment.Cta(
        __typename = ___typename!!,
        mortgageCTAFragment = _mortgageCTAFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StickyHeaderFragment.Cta) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same cta object after __typename, not as a
      // nested object.
      MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.toJson(writer, customScalarAdapters, value.mortgageCTAFragment)
    }
  }

}
