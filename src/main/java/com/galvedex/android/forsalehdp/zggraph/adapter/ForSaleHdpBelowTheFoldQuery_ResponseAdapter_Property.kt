/*
 * Parses and writes the property object of the below-the-fold query, where several fragments share
 * the fields of one JSON object. fromJson first reads only __typename, then rewinds the buffered
 * object and lets each fragment adapter read its own fields from the start. The web-view module
 * fragment is always read, the personalized-payment fragment only when the
 * includePersonalizedPaymentData variable is true, and five module fragments only when
 * contactModulesEnabled is true. toJson writes the same fields back flat into one object.
 */
package com.galvedex.android.forsalehdp.zggraph.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.variable
import com.galvedex.android.forsalehdp.zggraph.ForSaleHdpBelowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.`ContactFormFragmentImpl_ResponseAdapter$ContactFormFragment`
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.`TourEligibilityFragmentImpl_ResponseAdapter$TourEligibilityFragment`

object `ForSaleHdpBelowTheFoldQuery_ResponseAdapter$Property` :
    Adapter<ForSaleHdpBelowTheFoldQuery.Property> {
  /**
   * Only __typename is selected directly; every other field is read by the fragment adapters after
   * a rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleHdpBelowTheFoldQuery.Property {
    var __typename: String? = null
    // This pass captures only __typename; the loop stops at the first selectName result other than
    // 0.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    val __typename_ = __typename

    // Rewinding relies on the buffered reader that obj(true) supplies in the parent adapter; each
    // fragment must start from the beginning of the object, not after the fields already consumed.
    reader.rewind()
    val hdpWebViewModuleFragment = HdpWebViewModuleFragmentImpl_ResponseAdapter.HdpWebViewModuleFragment.fromJson(reader, customScalarAdapters)

    val personalizedPaymentFragment =
                if (variable("includePersonalizedPaymentData").evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                  reader.rewind()
                  PersonalizedPaymentFragmentImpl_ResponseAdapter.PersonalizedPaymentFragment.fromJson(reader, customScalarAdapters)
                } else null

    val hdpOpenHouseModuleFragment =
                if (variable("contactModulesEnabled").evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                  reader.rewind()
                  HdpOpenHouseModuleFragmentImpl_ResponseAdapter.HdpOpenHouseModuleFragment.fromJson(reader, customScalarAdapters)
                } else null

    val hdpListingAttributionFragment =
                if (variable("contactModulesEnabled").evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                  reader.rewind()
                  HdpListingAttributionFragmentImpl_ResponseAdapter.HdpListingAttributionFragment.fromJson(reader, customScalarAdapters)
                } else null

    val hdpFactsAndFeaturesModuleFragment =
                if (variable("contactModulesEnabled").evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                  reader.rewind()
                  HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.HdpFactsAndFeaturesModuleFragment.fromJson(reader, customScalarAdapters)
                } else null

    val contactFormFragment =
                if (variable("contactModulesEnabled").evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                  reader.rewind()
                  `ContactFormFragmentImpl_ResponseAdapter$ContactFormFragment`.fromJson(reader, customScalarAdapters)
                } else null

    val tourEligibilityFragment =
                if (variable("contactModulesEnabled").evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
                  reader.rewind()
                  `TourEligibilityFragmentImpl_ResponseAdapter$TourEligibilityFragment`.fromJson(reader, customScalarAdapters)
                } else null

    // __typename_!! throws a NullPointerException if the response object had no __typename key.
    return ForSaleHdpBelowTheFoldQuery.Property(
      __typename = __typename_!!,
      hdpWebViewModuleFragment = hdpWebViewModuleFragment,
      personalizedPaymentFragment = personalizedPaymentFragment,
      hdpOpenHouseModuleFragment = hdpOpenHouseModuleFragment,
      hdpListingAttributionFragment = hdpListingAttributionFragment,
      hdpFactsAndFeaturesModuleFragment = hdpFactsAndFeaturesModuleFragment,
      contactFormFragment = contactFormFragment,
      tourEligibilityFragment = tourEligibilityFragment,
    )
  }

  /**
   * Writes no object braces itself; the obj wrapper in the parent adapter opens and closes the
   * object, and each fragment adapter adds its fields into it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleHdpBelowTheFoldQuery.Property) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    HdpWebViewModuleFragmentImpl_ResponseAdapter.HdpWebViewModuleFragment.toJson(writer, customScalarAdapters, value.hdpWebViewModuleFragment)
        // Null fragments are left out entirely, so a value parsed with a variable set to false
        // writes back without that fragment's fields.
        if (value.personalizedPaymentFragment != null) {
          PersonalizedPaymentFragmentImpl_ResponseAdapter.PersonalizedPaymentFragment.toJson(writer, customScalarAdapters, value.personalizedPaymentFragment)
        }
        if (value.hdpOpenHouseModuleFragment != null) {
          HdpOpenHouseModuleFragmentImpl_ResponseAdapter.HdpOpenHouseModuleFragment.toJson(writer, customScalarAdapters, value.hdpOpenHouseModuleFragment)
        }
        if (value.hdpListingAttributionFragment != null) {
          HdpListingAttributionFragmentImpl_ResponseAdapter.HdpListingAttributionFragment.toJson(writer, customScalarAdapters, value.hdpListingAttributionFragment)
        }
        if (value.hdpFactsAndFeaturesModuleFragment != null) {
          HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.HdpFactsAndFeaturesModuleFragment.toJson(writer, customScalarAdapters, value.hdpFactsAndFeaturesModuleFragment)
        }
        if (value.contactFormFragment != null) {
          `ContactFormFragmentImpl_ResponseAdapter$ContactFormFragment`.toJson(writer, customScalarAdapters, value.contactFormFragment)
        }
        if (value.tourEligibilityFragment != null) {
          `TourEligibilityFragmentImpl_ResponseAdapter$TourEligibilityFragment`.toJson(writer, customScalarAdapters, value.tourEligibilityFragment)
        }
  }
}
