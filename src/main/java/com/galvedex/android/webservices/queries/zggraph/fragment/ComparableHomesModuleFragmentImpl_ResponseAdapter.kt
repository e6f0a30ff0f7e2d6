/*
 * Converts the comparable-homes fragment between JSON and its nested Kotlin model, with one
 * adapter object for each level: the fragment, homeValuation, comparables, each comp, and the
 * comp's property. Reading walks down that chain: each level pulls its single named field and
 * hands the nested object to the next adapter, and nullable() wrappers let any level be null. Comp
 * reads its property through a buffered object adapter, because Property reads __typename, rewinds
 * the reader and lets the HdpMiniCardFragment adapter read the same object again. Writing mirrors
 * this path, emitting each field name followed by the nested value.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ComparableHomesModuleFragmentImpl_ResponseAdapter {
  public object ComparableHomesModuleFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment {
      var _homeValuation: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.HomeValuation? = null
      loop@ while (true) {
        // selectName gives the index of the field's name in RESPONSE_NAMES; 0 is the only handled
        // index, so any other result ends the loop and the object is built from what was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key never appears, _homeValuation stays null; the nullable() wrapper also turns
          // an explicit JSON null into null instead of calling the object adapter.
          0 -> _homeValuation = HomeValuation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment(
        homeValuation = _homeValuation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment
    ) {
      // The key is written even when homeValuation is null, so the output carries an explicit null
      // rather than leaving the field out.
      writer.name("homeValuation")
      HomeValuation.obj().nullable().toJson(writer, customScalarAdapters,
          value.homeValuation)
    }

    /**
     * Positions here must match the when branches: index 0 is homeValuation.
     */
    private val RESPONSE_NAMES: List<String> = listOf("homeValuation")
  }

  public object HomeValuation :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.HomeValuation> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.HomeValuation {
      var _comparables: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comparables? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _comparables = Comparables.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.HomeValuation(
        comparables = _comparables
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.HomeValuation
    ) {
      writer.name("comparables")
      Comparables.obj().nullable().toJson(writer, customScalarAdapters,
          value.comparables)
    }

    private val RESPONSE_NAMES: List<String> = listOf("comparables")
  }

  public object Comparables :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comparables> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comparables {
      var _comps: List<com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comp?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its elements may be null: for example [null, {"property": ...}]
          // yields a two-element list whose first entry is null, while a null comps value yields
          // null for the whole list.
          0 -> _comps = Comp.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comparables(
        comps = _comps
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comparables
    ) {
      writer.name("comps")
      Comp.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.comps)
    }

    private val RESPONSE_NAMES: List<String> = listOf("comps")
  }

  public object Comp :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comp> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comp {
      var _property: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Property? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered, since the Property adapter rewinds the reader
          0 -> _property = Property.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comp(
        property = _property
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Comp
    ) {
      writer.name("property")
      // Uses the same adapter chain as fromJson, so property is written as a nullable nested
      // object.
      Property.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.property)
    }

    private val RESPONSE_NAMES: List<String> = listOf("property")
  }

  public object Property :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Property> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Property {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns the reader to the start of this object so the fragment adapter sees the whole
      // object again, including __typename; this depends on the buffered reader set up by Comp's
      // obj(true).
      reader.rewind()
      val _hdpMiniCardFragment = HdpMiniCardFragmentImpl_ResponseAdapter.HdpMiniCardFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Property(
        __typename = __typename!!,
        hdpMiniCardFragment = _hdpMiniCardFragment
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ComparableHomesModuleFragment.Property
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written first, so the fragment's fields go into the same JSON object
      // right after __typename, matching how fromJson read both from one object.
      HdpMiniCardFragmentImpl_ResponseAdapter.HdpMiniCardFragment.toJson(writer, customScalarAdapters,
          value.hdpMiniCardFragment)
    }

    /**
     * Only __typename is listed here; the remaining property fields are left for
     * HdpMiniCardFragment after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
