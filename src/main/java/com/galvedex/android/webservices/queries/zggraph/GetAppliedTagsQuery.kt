/*
 * Declares one read operation that takes a single required input, together with the request text,
 * the reply types and the hooks an Apollo client calls to send it and parse the answer. The client
 * writes the variables through serializeVariables, sends the document or its id, and turns the
 * JSON reply into Data through adapter(). rootField() exposes the same field tree, built from the
 * selections object, for the client's own use. Where a selection spreads a fragment, the class
 * keeps __typename beside the parsed fragment object.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.GetAppliedTagsQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.GetAppliedTagsQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragment
import com.galvedex.android.webservices.queries.zggraph.selections.GetAppliedTagsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.AppliedTagsInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType

/**
 * Reads the tags applied to the user's saved homes, the tags they may still apply, and the tags of
 * each shopper property; $parameter picks whose tags come back.
 */
data class GetAppliedTagsQuery(
  val parameter: AppliedTagsInput,
) : Query<GetAppliedTagsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes parameter under the AppliedTagsInput! variable; as this is a
    // data class, two queries built from equal parameter values are equal.
    GetAppliedTagsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so the JSON object is opened and closed around the fields it
   * reads and writes.
   */
  override fun adapter(): Adapter<Data> = GetAppliedTagsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema Query type, and its selections describe the
   * same tree as OPERATION_DOCUMENT, so the two have to change together.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(GetAppliedTagsQuerySelections.__root).build()

  /**
   * Every field is nullable and list entries may be null, so a missing section or entry is held as
   * null.
   */
  data class Data(
    val appliedTags: List<GetAppliedTagsQuery.AppliedTag?>?,
    val potentialTags: List<GetAppliedTagsQuery.PotentialTag?>?,
    val personalizedShopping: GetAppliedTagsQuery.PersonalizedShopping?,
  ) : Query.Data

  /**
   * propertyId and propertyIdType are non-null here, so every applied tag entry in the reply must
   * carry both.
   */
  data class AppliedTag(
    val propertyTags: List<GetAppliedTagsQuery.PropertyTag>?,
    val propertyId: String,
    val propertyIdType: PropertyIdType
  )

  /**
   * Selected inline rather than through PropertyTagFragment, so it has no createdDateTime.
   */
  data class PropertyTag(
    val isPublic: Boolean,
    val propertyTagId: String,
    val tagText: String?
  )

  data class PotentialTag(
    val __typename: String,
    val propertyTagFragment: PropertyTagFragment
  )

  data class PersonalizedShopping(
    val shopperProperty: List<GetAppliedTagsQuery.ShopperProperty?>?
  )

  /**
   * propertyIdType is nullable here, although AppliedTag requires it.
   */
  data class ShopperProperty(
    val propertyIdType: PropertyIdType?,
    val propertyId: String,
    val personalizedCoShopping: GetAppliedTagsQuery.PersonalizedCoShopping?,
    val personalizedShoppingForUser: GetAppliedTagsQuery.PersonalizedShoppingForUser?
  )

  data class PersonalizedCoShopping(
    val savedHome: GetAppliedTagsQuery.SavedHome?,
    val tags: List<GetAppliedTagsQuery.Tag?>?
  )

  data class SavedHome(
    val __typename: String,
    val savedHomeFragment: SavedHomeFragment
  )

  data class Tag(
    val __typename: String,
    val propertyTagFragment: PropertyTagFragment
  )

  /**
   * Has the same shape as PersonalizedCoShopping, but SavedHome1 and Tag1 are separate classes
   * because the same selection appears again at a different path.
   */
  data class PersonalizedShoppingForUser(
    val savedHome: GetAppliedTagsQuery.SavedHome1?,
    val tags: List<GetAppliedTagsQuery.Tag1?>?
  )

  data class SavedHome1(
    val __typename: String,
    val savedHomeFragment: SavedHomeFragment
  )

  data class Tag1(
    val __typename: String,
    val propertyTagFragment: PropertyTagFragment
  )

  companion object {
    const val OPERATION_ID: String = "96ef5e001c6bfbd362698ad45646c0916d4aec7edb4756d1a2c50bc3a604c664"

    /**
     * The fragment definitions follow the operation so its spreads resolve in one document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getAppliedTags(${'$'}parameter: AppliedTagsInput!) { appliedTags(appliedTagsInput: ${'$'}parameter) { propertyTags { isPublic propertyTagId tagText } propertyId propertyIdType } potentialTags { __typename ...PropertyTagFragment } personalizedShopping { shopperProperty { propertyIdType propertyId personalizedCoShopping { savedHome { __typename ...SavedHomeFragment } tags { __typename ...PropertyTagFragment } } personalizedShoppingForUser { savedHome { __typename ...SavedHomeFragment } tags { __typename ...PropertyTagFragment } } } } }  fragment PropertyTagFragment on PropertyTag { tagText propertyTagId isPublic createdDateTime }  fragment SavedHomeFragment on ShopperSavedHome { categories saveDateTime }"

    /**
     * Matches the name declared inside OPERATION_DOCUMENT, which lets the server pick this
     * operation from the document.
     */
    const val OPERATION_NAME: String = "getAppliedTags"
  }
}
