/*
 * Converts between JSON and PersonalizedPaymentFragment, with one adapter object for each class in
 * it. Each fromJson reads its own listed keys in a loop. Where the class embeds another fragment,
 * fromJson then rewinds the reader and hands the same JSON object to that fragment's adapter, so
 * both read one object. Each toJson mirrors this: it writes its own keys first, then lets the
 * fragment adapter add its keys to the same object. A parent wraps each rewinding child adapter
 * with obj(true), which buffers that child's object so the rewind can go back over it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PersonalizedPaymentFragmentImpl_ResponseAdapter {
  object PersonalizedPaymentFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment> {
    /**
     * These are the keys this adapter reads itself, reported by selectName as 0 and 1; the first
     * pass skips other keys, and the address fragment adapter reads them after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "affordabilityEstimate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment {
      var ___typename: String? = null
      var _affordabilityEstimate: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.AffordabilityEstimate? = null
      // Stores each listed key by its index; any other result from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the estimate object because its adapter rewinds it to read the
          // embedded fragment; nullable() turns a JSON null into a null estimate.
          1 -> _affordabilityEstimate = AffordabilityEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this object so the address fragment adapter can read its fields
      // from keys the loop already passed over.
      reader.rewind()
      val _addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)
      // If __typename never appeared, the !! below throws a NullPointerException, so no fragment
      // is built with a missing typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment(
        __typename = ___typename!!,
        addressFragment = _addressFragment,
        affordabilityEstimate = _affordabilityEstimate
      )
    }

    /**
     * Writes into an object that the caller has already opened; this method calls neither
     * beginObject nor endObject.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("affordabilityEstimate")
      AffordabilityEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, value.affordabilityEstimate)
      // Adds the address fragment's keys to the same JSON object after the two keys above, which
      // flattens the fragment back into its parent in the same way it was read.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }
  }

  object Monthly : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.Monthly> {
    /**
     * All five keys are optional amounts and nothing is embedded, so this adapter never rewinds
     * and AffordabilityEstimate wraps it with plain obj().
     */
    private val RESPONSE_NAMES: List<String> = listOf("hoaFees", "homeownersInsurance", "principalAndInterest", "privateMortgageInterest", "propertyTax")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.Monthly {
      var _hoaFees: Double? = null
      var _homeownersInsurance: Double? = null
      var _principalAndInterest: Double? = null
      var _privateMortgageInterest: Double? = null
      var _propertyTax: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hoaFees = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _homeownersInsurance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _principalAndInterest = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _privateMortgageInterest = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _propertyTax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keys missing from the object leave their value null; for example, a response with only
      // hoaFees 120.0 yields Monthly(120.0, null, null, null, null).
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.Monthly(
        hoaFees = _hoaFees,
        homeownersInsurance = _homeownersInsurance,
        principalAndInterest = _principalAndInterest,
        privateMortgageInterest = _privateMortgageInterest,
        propertyTax = _propertyTax
      )
    }

    /**
     * Always writes all five keys, with JSON null for null amounts, so a key that was absent when
     * read is written back as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.Monthly) {
      writer.name("hoaFees")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hoaFees)
      writer.name("homeownersInsurance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.homeownersInsurance)
      writer.name("principalAndInterest")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.principalAndInterest)
      writer.name("privateMortgageInterest")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.privateMortgageInterest)
      writer.name("propertyTax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.propertyTax)
    }
  }

  /**
   * Reads only __typename itself; every other field of the object is left to the mortgage CTA
   * fragment adapter after a rewind.
   */
  object MortgageCTA : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MortgageCTA> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MortgageCTA {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the buffering from the obj(true) wrapper in MonthlyCostCalculatorData; without
      // it, the reader could not go back to this object's start.
      reader.rewind()
      val _mortgageCTAFragment = MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MortgageCTA(
        __typename = ___typename!!,
        mortgageCTAFragment = _mortgageCTAFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MortgageCTA) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.toJson(writer, customScalarAdapters, value.mortgageCTAFragment)
    }
  }

  /**
   * Has no __typename and embeds no fragment, so it reads its object in one pass.
   */
  object MonthlyCostCalculatorData : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MonthlyCostCalculatorData> {
    private val RESPONSE_NAMES: List<String> = listOf("mortgageCTA")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MonthlyCostCalculatorData {
      var _mortgageCTA: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MortgageCTA? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed because MortgageCTA rewinds its object; a JSON null yields a null
          // mortgageCTA.
          0 -> _mortgageCTA = MortgageCTA.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MonthlyCostCalculatorData(
        mortgageCTA = _mortgageCTA
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MonthlyCostCalculatorData) {
      writer.name("mortgageCTA")
      MortgageCTA.obj(true).nullable().toJson(writer, customScalarAdapters, value.mortgageCTA)
    }
  }

  object PersonalizedPaymentData : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.PersonalizedPaymentData> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.PersonalizedPaymentData {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Uses the same two-pass read as MortgageCTA: __typename first, then the embedded payment
      // data fragment from the object's start, which the obj(true) wrapper in
      // AffordabilityEstimate makes possible.
      reader.rewind()
      val _mortgagePersonalizedPaymentDataFragment = MortgagePersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgagePersonalizedPaymentDataFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.PersonalizedPaymentData(
        __typename = ___typename!!,
        mortgagePersonalizedPaymentDataFragment = _mortgagePersonalizedPaymentDataFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.PersonalizedPaymentData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgagePersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgagePersonalizedPaymentDataFragment.toJson(writer, customScalarAdapters, value.mortgagePersonalizedPaymentDataFragment)
    }
  }

  /**
   * Combines children read in one pass with a rewind for its own embedded fragment, so it is the
   * only adapter here whose children are wrapped in both ways.
   */
  object AffordabilityEstimate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.AffordabilityEstimate> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "monthly", "monthlyCostCalculatorData", "personalizedPaymentData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.AffordabilityEstimate {
      var ___typename: String? = null
      var _monthly: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.Monthly? = null
      var _monthlyCostCalculatorData: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.MonthlyCostCalculatorData? = null
      var _personalizedPaymentData: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.PersonalizedPaymentData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Monthly and MonthlyCostCalculatorData never rewind, so plain obj() is enough;
          // PersonalizedPaymentData below rewinds and is therefore buffered with obj(true).
          1 -> _monthly = Monthly.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _monthlyCostCalculatorData = MonthlyCostCalculatorData.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _personalizedPaymentData = PersonalizedPaymentData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds only after all four of its own keys have been read, so the affordability estimate
      // fragment adapter then sees the whole object again from its start.
      reader.rewind()
      val _affordabilityEstimateFragment = AffordabilityEstimateFragmentImpl_ResponseAdapter.AffordabilityEstimateFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.AffordabilityEstimate(
        __typename = ___typename!!,
        affordabilityEstimateFragment = _affordabilityEstimateFragment,
        monthly = _monthly,
        monthlyCostCalculatorData = _monthlyCostCalculatorData,
        personalizedPaymentData = _personalizedPaymentData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment.AffordabilityEstimate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("monthly")
      Monthly.obj().nullable().toJson(writer, customScalarAdapters, value.monthly)
      writer.name("monthlyCostCalculatorData")
      MonthlyCostCalculatorData.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyCostCalculatorData)
      writer.name("personalizedPaymentData")
      PersonalizedPaymentData.obj(true).nullable().toJson(writer, customScalarAdapters, value.personalizedPaymentData)
      // Writes the embedded fragment's keys last, after personalizedPaymentData, into the same
      // object.
      AffordabilityEstimateFragmentImpl_ResponseAdapter.AffordabilityEstimateFragment.toJson(writer, customScalarAdapters, value.affordabilityEstimateFragment)
    }
  }

}
