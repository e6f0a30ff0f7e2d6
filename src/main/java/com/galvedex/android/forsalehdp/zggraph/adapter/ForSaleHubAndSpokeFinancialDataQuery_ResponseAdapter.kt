/*
 * Converts the JSON response of ForSaleHubAndSpokeFinancialDataQuery to its Data model and back.
 * Data reads two nullable top-level objects by key and hands each one to the Property or
 * RefiEstimate adapter. Those adapters first read their own scalar keys, then rewind and let
 * fragment adapters read the same object again. Two of Property's fragments are read only when a
 * query variable evaluates to true, so the adapter context's variables must match the ones sent
 * with the request. toJson writes fragment fields straight into the enclosing object.
 */
package com.galvedex.android.forsalehdp.zggraph.adapter


import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.variable
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeFinancialDataQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CountryCode_ResponseAdapter

object ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<ForSaleHubAndSpokeFinancialDataQuery.Data> {
    /**
     * selectName returns an index into this list, so reordering it changes which branch each key
     * reaches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property", "refiEstimate")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ForSaleHubAndSpokeFinancialDataQuery.Data {
      var property: ForSaleHubAndSpokeFinancialDataQuery.Property? = null
      var refiEstimate: ForSaleHubAndSpokeFinancialDataQuery.RefiEstimate? = null

      // The loop ends once selectName yields no listed index. A key missing from the JSON leaves
      // its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what allows the nested adapter's rewind
          // calls. nullable() turns a JSON null into a Kotlin null.
          0 -> property = ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> refiEstimate = ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter.RefiEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForSaleHubAndSpokeFinancialDataQuery.Data(
        property = property,
        refiEstimate = refiEstimate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForSaleHubAndSpokeFinancialDataQuery.Data,
    ) {
      writer.name("property")
      // Both keys are always written, and a null value becomes an explicit JSON null.
      ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("refiEstimate")
      ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter.RefiEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, value.refiEstimate)
    }
  }

  @StabilityInferred(parameters = 0)
  object Property : Adapter<ForSaleHubAndSpokeFinancialDataQuery.Property> {
    /**
     * Only __typename and country are read by name here; every other key is left for the fragment
     * adapters below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "country")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ForSaleHubAndSpokeFinancialDataQuery.Property {
      var __typename: String? = null
      var country: CountryCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> country = CountryCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each fragment is read again from the start of the buffered object
      var personalizedPaymentFragment: PersonalizedPaymentFragment? = null
      // This fragment is read only if includePersonalizedPaymentData evaluates to true among the
      // adapter context's variables. Otherwise the field stays null, even when the JSON holds its
      // data.
      if (variable("includePersonalizedPaymentData").evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
        // rewind returns to the start of the buffered Property object, so the fragment adapter
        // also sees the keys already consumed above.
        reader.rewind()
        personalizedPaymentFragment = PersonalizedPaymentFragmentImpl_ResponseAdapter.PersonalizedPaymentFragment.fromJson(reader, customScalarAdapters)
      }
      // The listing-subtype fragment has no condition and is always read, so its field is never
      // null.
      reader.rewind()
      val listingSubTypeFragment = ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.fromJson(reader, customScalarAdapters)
      var buyAbilityFragment: BuyAbilityFragment? = null
      // Uses the same rule as the payment fragment, gated instead on includeBuyAbilityData.
      if (variable("includeBuyAbilityData").evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        buyAbilityFragment = BuyAbilityFragmentImpl_ResponseAdapter.BuyAbilityFragment.fromJson(reader, customScalarAdapters)
      }

      // __typename!! throws NullPointerException if the JSON lacked __typename; country may still
      // be null.
      return ForSaleHubAndSpokeFinancialDataQuery.Property(
        __typename = __typename!!,
        country = country,
        personalizedPaymentFragment = personalizedPaymentFragment,
        listingSubTypeFragment = listingSubTypeFragment,
        buyAbilityFragment = buyAbilityFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForSaleHubAndSpokeFinancialDataQuery.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("country")
      CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.country)
      // No name is written before a fragment, so its fields go into this same open object. A null
      // conditional fragment writes nothing.
      if (value.personalizedPaymentFragment != null) {
        PersonalizedPaymentFragmentImpl_ResponseAdapter.PersonalizedPaymentFragment.toJson(writer, customScalarAdapters, value.personalizedPaymentFragment)
      }
      ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.toJson(writer, customScalarAdapters, value.listingSubTypeFragment)
      if (value.buyAbilityFragment != null) {
        BuyAbilityFragmentImpl_ResponseAdapter.BuyAbilityFragment.toJson(writer, customScalarAdapters, value.buyAbilityFragment)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  object RefiEstimate : Adapter<ForSaleHubAndSpokeFinancialDataQuery.RefiEstimate> {
    /**
     * Only __typename is read by name; all other keys belong to the refi fragment.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ForSaleHubAndSpokeFinancialDataQuery.RefiEstimate {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The refi fragment is read unconditionally from the start of the buffered object, so
      // hdpRefiModuleFragment is never null.
      reader.rewind()
      val hdpRefiModuleFragment = HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.fromJson(reader, customScalarAdapters)

      return ForSaleHubAndSpokeFinancialDataQuery.RefiEstimate(
        __typename = __typename!!,
        hdpRefiModuleFragment = hdpRefiModuleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForSaleHubAndSpokeFinancialDataQuery.RefiEstimate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended to the same object after __typename.
      HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.toJson(writer, customScalarAdapters, value.hdpRefiModuleFragment)
    }
  }
}
