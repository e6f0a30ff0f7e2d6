/*
 * Converts the property affordability query's JSON response to and from Kotlin objects. Data reads
 * the top-level "property" and "vaLoanStatus" fields and hands the nested property object to
 * Property. Property reads only __typename, then rewinds the reader so that each of two fragment
 * adapters parses the same object in full. The toJson methods write the same shape back.
 */
package com.galvedex.android.hdp.affordability.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.hdp.affordability.zggraph.PropertyAffordabilityQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragmentImpl_ResponseAdapter

public object PropertyAffordabilityQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<PropertyAffordabilityQuery.Data> {
    /**
     * The position in this list is the index selectName returns, so 0 means property and 1 means
     * vaLoanStatus; reordering the list would mismatch the branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property", "vaLoanStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyAffordabilityQuery.Data {
      var _property: PropertyAffordabilityQuery.Property? = null
      var vaLoanStatus: String? = null
      while (true) {
        // Any result other than 0 or 1 ends the object and builds Data from what was read, so a
        // field that never appeared stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what lets Property.fromJson call
          // rewind(); nullable() turns a JSON null into a null Property.
          0 -> _property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> vaLoanStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return PropertyAffordabilityQuery.Data(_property, vaLoanStatus)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PropertyAffordabilityQuery.Data,
    ) {
      // A null property or vaLoanStatus is written as an explicit JSON null rather than being left
      // out.
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("vaLoanStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vaLoanStatus)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Property : Adapter<PropertyAffordabilityQuery.Property> {
    /**
     * Fragment fields are not listed here because the fragment adapters read them after the
     * rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyAffordabilityQuery.Property {
      var __typename: String? = null
      // The label makes break leave the while loop rather than only the when.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each fragment reads the same object again from its start
      reader.rewind()
      val personalizedPaymentFragment = PersonalizedPaymentFragmentImpl_ResponseAdapter.PersonalizedPaymentFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val hdpFinanceModulesPropertyFragment = HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter.HdpFinanceModulesPropertyFragment.fromJson(reader, customScalarAdapters)
      // If the object had no __typename, the !! throws here, even after both fragments have
      // parsed.
      return PropertyAffordabilityQuery.Property(
        __typename = __typename!!,
        personalizedPaymentFragment = personalizedPaymentFragment,
        hdpFinanceModulesPropertyFragment = hdpFinanceModulesPropertyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PropertyAffordabilityQuery.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written straight into the current object with no name() call, so they
      // sit beside __typename.
      PersonalizedPaymentFragmentImpl_ResponseAdapter.PersonalizedPaymentFragment.toJson(writer, customScalarAdapters, value.personalizedPaymentFragment)
      HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter.HdpFinanceModulesPropertyFragment.toJson(writer, customScalarAdapters, value.hdpFinanceModulesPropertyFragment)
    }
  }
}
