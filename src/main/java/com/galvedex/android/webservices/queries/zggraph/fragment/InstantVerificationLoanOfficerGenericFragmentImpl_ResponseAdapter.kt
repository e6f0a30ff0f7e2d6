/*
 * Converts the generic loan officer card between JSON and its model, with an inner adapter for the
 * call-to-action object. The outer adapter reads and writes the five fields as bare name/value
 * pairs inside an object the caller has already opened, while cta is nested through Cta.obj(),
 * which opens and closes its own object. Every field here is required: an absent one leaves its
 * local null, and the !! in the constructor call throws.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetPageID
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardTemplateType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLIcon_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLPreApprovalWizardAssetPageID_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLPreApprovalWizardTemplateType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLPreApprovalWizardType_ResponseAdapter

/**
 * Reads and writes [com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerGenericFragment].
 */
object InstantVerificationLoanOfficerGenericFragmentImpl_ResponseAdapter {
  object InstantVerificationLoanOfficerGenericFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerGenericFragment> {
    /**
     * Each name's position is its branch number in fromJson's when, so "cta" at index 3 selects
     * the Cta branch; reordering this list without renumbering the branches would put values into
     * the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("headerText", "subText", "availableHtml", "cta", "profilePictureURLGeneric")

    /**
     * Does not call beginObject, so the reader must already be inside the card's object, as
     * OnZHLPreApprovalLoanOfficerGeneric leaves it after its rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerGenericFragment {
      var headerText: String? = null
      var subText: String? = null
      var availableHtml: String? = null
      var cta: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerGenericFragment.Cta? = null
      var profilePictureURLGeneric: String? = null
      // Loops until selectName returns a value with no branch here; if a name appears twice, its
      // later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headerText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> availableHtml = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() enters and leaves the nested cta object around the Cta field loop; it asks for
          // no buffering, and Cta.fromJson never rewinds.
          3 -> cta = Cta.obj().fromJson(reader, customScalarAdapters)
          4 -> profilePictureURLGeneric = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // JSON without "availableHtml" leaves availableHtml null, so availableHtml!! throws a
      // NullPointerException and no partial card is returned.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerGenericFragment(
        headerText = headerText!!,
        subText = subText!!,
        availableHtml = availableHtml!!,
        cta = cta!!,
        profilePictureURLGeneric = profilePictureURLGeneric!!
      )
    }

    /**
     * Writes in a fixed order whatever order was read, and without beginObject or endObject, so it
     * must run inside an object the caller manages.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerGenericFragment) {
      writer.name("headerText")
      StringAdapter.toJson(writer, customScalarAdapters, value.headerText)
      writer.name("subText")
      StringAdapter.toJson(writer, customScalarAdapters, value.subText)
      writer.name("availableHtml")
      StringAdapter.toJson(writer, customScalarAdapters, value.availableHtml)
      writer.name("cta")
      Cta.obj().toJson(writer, customScalarAdapters, value.cta)
      writer.name("profilePictureURLGeneric")
      StringAdapter.toJson(writer, customScalarAdapters, value.profilePictureURLGeneric)
    }
  }

  /**
   * Adapter for the single-field call-to-action object; it only sees the inside of that object,
   * because its callers wrap it with obj().
   */
  object Cta : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerGenericFragment.Cta> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerGenericFragment.Cta {
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "text" fails at text!!, and that makes the whole card read fail as well.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerGenericFragment.Cta(
        text = text!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerGenericFragment.Cta) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

}
