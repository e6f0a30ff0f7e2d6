/*
 * Converts the full empty team card between JSON and its model by reading seven named keys. It
 * delegates each nested object to the four child adapters and the member type to its enum adapter.
 * Each child adapter is wrapped with obj(true), which buffers the nested object so the child can
 * rewind and reread it for its fragment. Keys may arrive in any order, since selectName maps each
 * one by name. backgroundColor and imageUrl may be absent or null. The other five are required
 * when the model is built. toJson emits the keys in the same order as RESPONSE_NAMES.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.TeamMemberType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TeamMemberType_ResponseAdapter

@StabilityInferred(parameters = 0)
public object YourTeamEmptyCardFragmentImpl_ResponseAdapter_YourTeamEmptyCardFragment :
    Adapter<YourTeamEmptyCardFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("backgroundColor", "benefitsButton", "ctaInfo",
      "description", "headerText", "imageUrl", "teamMemberType")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourTeamEmptyCardFragment {
    var backgroundColor: String? = null
    var benefitsButton: YourTeamEmptyCardFragment.BenefitsButton? = null
    var ctaInfo: YourTeamEmptyCardFragment.CtaInfo? = null
    var description: YourTeamEmptyCardFragment.Description? = null
    var headerText: YourTeamEmptyCardFragment.HeaderText? = null
    var imageUrl: String? = null
    var teamMemberType: TeamMemberType? = null
    // selectName gives the index of the matched name in RESPONSE_NAMES, so for example "imageUrl"
    // yields 5. Any index without a branch ends the loop. A repeated key simply overwrites the
    // earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) is needed rather than the bare adapter because the child calls rewind on the
        // reader it receives.
        1 -> benefitsButton =
            YourTeamEmptyCardFragmentImpl_ResponseAdapter_BenefitsButton.obj(true).fromJson(reader,
            customScalarAdapters)
        2 -> ctaInfo = YourTeamEmptyCardFragmentImpl_ResponseAdapter_CtaInfo.obj(true).fromJson(reader,
            customScalarAdapters)
        3 -> description =
            YourTeamEmptyCardFragmentImpl_ResponseAdapter_Description.obj(true).fromJson(reader,
            customScalarAdapters)
        4 -> headerText = YourTeamEmptyCardFragmentImpl_ResponseAdapter_HeaderText.obj(true).fromJson(reader,
            customScalarAdapters)
        5 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> teamMemberType = TeamMemberType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // benefitsButton, ctaInfo, description, headerText and teamMemberType are unwrapped with !!. A
    // card missing, for example, headerText throws NullPointerException here after all keys were
    // read. The two nullable strings pass through as null.
    return YourTeamEmptyCardFragment(
      backgroundColor = backgroundColor,
      benefitsButton = benefitsButton!!,
      ctaInfo = ctaInfo!!,
      description = description!!,
      headerText = headerText!!,
      imageUrl = imageUrl,
      teamMemberType = teamMemberType!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: YourTeamEmptyCardFragment
  ) {
    writer.name("backgroundColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    writer.name("benefitsButton")
    // obj(true) wraps the child adapter so that its flat __typename and fragment fields are
    // enclosed in a nested object under this key.
    YourTeamEmptyCardFragmentImpl_ResponseAdapter_BenefitsButton.obj(true).toJson(writer,
        customScalarAdapters, value.benefitsButton)
    writer.name("ctaInfo")
    YourTeamEmptyCardFragmentImpl_ResponseAdapter_CtaInfo.obj(true).toJson(writer,
        customScalarAdapters, value.ctaInfo)
    writer.name("description")
    YourTeamEmptyCardFragmentImpl_ResponseAdapter_Description.obj(true).toJson(writer,
        customScalarAdapters, value.description)
    writer.name("headerText")
    YourTeamEmptyCardFragmentImpl_ResponseAdapter_HeaderText.obj(true).toJson(writer,
        customScalarAdapters, value.headerText)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("teamMemberType")
    TeamMemberType_ResponseAdapter.toJson(writer, customScalarAdapters, value.teamMemberType)
  }
}
