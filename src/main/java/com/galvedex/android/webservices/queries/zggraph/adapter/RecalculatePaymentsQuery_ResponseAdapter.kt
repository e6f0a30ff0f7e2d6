/*
 * Reads and writes the RecalculatePaymentsQuery response as a nested chain, Data to Property to
 * AffordabilityEstimate, where each level is an Apollo Adapter that passes the next level through
 * obj() and nullable(). AffordabilityEstimate reads its own two fields and then rewinds the reader
 * twice, so that two fragment adapters can each parse the same JSON object from its start. The
 * rewind depends on a reader that can replay the object, and Property requests one by calling
 * obj(true). On output the fragment adapters add their fields to the same object, right after
 * __typename and totalMonthlyCost.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.RecalculatePaymentsQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.UsedInputFragmentImpl_ResponseAdapter

public object RecalculatePaymentsQuery_ResponseAdapter {
  /**
   * @return [RecalculatePaymentsQuery.Data]
   */
  public object Data : Adapter<RecalculatePaymentsQuery.Data> {
    /**
     * The only key matched at this level is "property", at index 0; selectName skips any other
     * key.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecalculatePaymentsQuery.Data {
      var property: RecalculatePaymentsQuery.Property? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for property gives a null Property through nullable(), and the rest of the
          // chain is not read.
          0 -> property =
              Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RecalculatePaymentsQuery.Data(
          property = property
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecalculatePaymentsQuery.Data,
    ) {
      writer.name("property")
      Property.obj().nullable().toJson(writer,
          customScalarAdapters, value.property)
    }
  }

  /**
   * @return [RecalculatePaymentsQuery.Property]
   */
  public object Property : Adapter<RecalculatePaymentsQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("affordabilityEstimate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecalculatePaymentsQuery.Property {
      var affordabilityEstimate: RecalculatePaymentsQuery.AffordabilityEstimate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before parsing it, which lets
          // AffordabilityEstimate.fromJson call reader.rewind() and read the same object three
          // times.
          0 -> affordabilityEstimate =
              AffordabilityEstimate.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return RecalculatePaymentsQuery.Property(
          affordabilityEstimate = affordabilityEstimate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecalculatePaymentsQuery.Property,
    ) {
      writer.name("affordabilityEstimate")
      AffordabilityEstimate.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.affordabilityEstimate)
    }
  }

  /**
   * @return [RecalculatePaymentsQuery.AffordabilityEstimate]
   */
  public object AffordabilityEstimate : Adapter<RecalculatePaymentsQuery.AffordabilityEstimate> {
    /**
     * __typename is index 0 and totalMonthlyCost is index 1 in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "totalMonthlyCost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecalculatePaymentsQuery.AffordabilityEstimate {
      // Declared nullable only so that the loop can start without a value; the !! in the
      // constructor call then throws if the response had no __typename.
      var __typename: String? = null
      var totalMonthlyCost: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null StringAdapter, so a JSON null here fails instead of being stored.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalMonthlyCost = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Fragments are read from the same object, so the reader goes back to its start for each.
      reader.rewind()
      // The fragment adapter reads its own fields from the whole object, including keys that the
      // loop above has already consumed.
      val usedInputFragment =
          UsedInputFragmentImpl_ResponseAdapter.UsedInputFragment.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      // This needs its own rewind, because the previous fragment read left the reader at the end
      // of the object.
      val personalizedPaymentDataFragment =
          PersonalizedPaymentDataFragmentImpl_ResponseAdapter.PersonalizedPaymentDataFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws a NullPointerException when the key was missing from the object.
      return RecalculatePaymentsQuery.AffordabilityEstimate(
          __typename = __typename!!,
          totalMonthlyCost = totalMonthlyCost,
          usedInputFragment = usedInputFragment,
          personalizedPaymentDataFragment = personalizedPaymentDataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecalculatePaymentsQuery.AffordabilityEstimate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("totalMonthlyCost")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.totalMonthlyCost)
      // The fragment fields go into the same JSON object directly after the two own fields and get
      // no key of their own.
      UsedInputFragmentImpl_ResponseAdapter.UsedInputFragment.toJson(writer, customScalarAdapters,
          value.usedInputFragment)
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.PersonalizedPaymentDataFragment.toJson(writer,
          customScalarAdapters, value.personalizedPaymentDataFragment)
    }
  }
}
