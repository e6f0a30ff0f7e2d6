/*
 * Converts JSON to and from the FeeSectionFragment models through three nested adapters: the
 * section adapter reads a list of groups through FeeGroup, and each group reads a list of fees
 * through Fee. Each fee reads its __typename, then rewinds and hands the same JSON object to
 * FeeFragmentImpl_ResponseAdapter for the fee fields. Fields are collected into nullable locals
 * while reading and checked with !! when the model is built, so a missing required field throws
 * instead of giving a partial object. Writing emits the field names that reading selects.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.FeeGroupType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.FeeGroupType_ResponseAdapter

public object FeeSectionFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Fee :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FeeSectionFragment.Fee> {
    /**
     * Only __typename is matched here, because the fee's other fields are read by the fragment
     * adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FeeSectionFragment.Fee {
      var __typename: String? = null
      // The loop reads named fields until selectName gives an index outside RESPONSE_NAMES, which
      // ends it.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields live in the same JSON object, so read it again from the start
      reader.rewind()
      // The fragment adapter's result is kept whole, so the Fee model exposes its data through
      // feeFragment rather than copying the fields.
      val feeFragment = FeeFragmentImpl_ResponseAdapter.FeeFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.FeeSectionFragment.Fee(
        __typename = __typename!!,
        feeFragment = feeFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FeeSectionFragment.Fee
    ) {
      // No object is opened or closed in this method. The obj wrapper used by FeeGroup does that,
      // so __typename and the fragment fields end up in one JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeeFragmentImpl_ResponseAdapter.FeeFragment.toJson(writer, customScalarAdapters,
          value.feeFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object FeeGroup :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FeeSectionFragment.FeeGroup> {
    /**
     * Index order matters: the when branches below map 0, 1 and 2 to type, displayName and fees.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "displayName", "fees")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FeeSectionFragment.FeeGroup {
      var type: FeeGroupType? = null
      var displayName: String? = null
      var fees: List<com.galvedex.android.webservices.queries.zggraph.fragment.FeeSectionFragment.Fee>? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = FeeGroupType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // displayName may be absent or null and stays null in the model. Only type and fees are
          // required.
          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each fee object so that Fee.fromJson can rewind it, and list() reads
          // the JSON array element by element.
          2 -> fees = Fee.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a group that has a type but no fees key throws NullPointerException at fees!!
      // rather than yielding an empty list.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FeeSectionFragment.FeeGroup(
        type = type!!,
        displayName = displayName,
        fees = fees!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FeeSectionFragment.FeeGroup
    ) {
      writer.name("type")
      FeeGroupType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("fees")
      // The same buffered wrapper as in fromJson is used, so each fee is written as its own object
      // inside the array.
      Fee.obj(true).list().toJson(writer, customScalarAdapters, value.fees)
    }
  }

  @StabilityInferred(parameters = 0)
  public object FeeSectionFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FeeSectionFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("displayName", "feeGroup")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FeeSectionFragment {
      var displayName: String? = null
      var feeGroup:
          List<com.galvedex.android.webservices.queries.zggraph.fragment.FeeSectionFragment.FeeGroup>? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Groups are wrapped with obj() and no buffering, because FeeGroup.fromJson reads
          // straight through and never rewinds.
          1 -> feeGroup = FeeGroup.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both the section's displayName and its feeGroup list must be present, or this throws
      // NullPointerException.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FeeSectionFragment(
        displayName = displayName!!,
        feeGroup = feeGroup!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FeeSectionFragment
    ) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("feeGroup")
      FeeGroup.obj().list().toJson(writer, customScalarAdapters, value.feeGroup)
    }
  }
}
