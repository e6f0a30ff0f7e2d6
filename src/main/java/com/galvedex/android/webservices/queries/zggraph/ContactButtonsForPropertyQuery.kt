/*
 * Describes one GraphQL query, run through Apollo Kotlin, that fetches a property's tour
 * eligibility and the list of contact buttons to show for it, with each button's type, display
 * text and the action it triggers. The three constructor values become the query variables, which
 * serializeVariables writes through the variables adapter. adapter() supplies the parser that
 * turns the JSON response into the nested Data tree of immutable classes declared here.
 * rootField() describes the same selection set as a compiled field tree. Every nested class
 * implements value equality, so two responses with the same content compare equal.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.adapter.ContactButtonsForPropertyQuery_ResponseAdapter_Data
import com.galvedex.android.webservices.queries.zggraph.adapter.ContactButtonsForPropertyQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.ContactButtonsForPropertyQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType

/**
 * A query's identity is its three variables, which drive serializeVariables, equals, hashCode and
 * toString. zpid feeds both root fields, while context and supportedActionTypes are passed only to
 * contactButtonsForProperty.
 */
class ContactButtonsForPropertyQuery(
  val zpid: String,
  val context: String,
  val supportedActionTypes: List<ContactButtonActionType>
) : Query<ContactButtonsForPropertyQuery.Data> {
  /**
   * Holds the tourEligibility result, which is requested with the platform and supported tour
   * types fixed inside OPERATION_DOCUMENT rather than taken from variables.
   */
  class TourEligibility(
    val propertyTourOptions: PropertyTourOptions?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TourEligibility) return false

      if (propertyTourOptions != other.propertyTourOptions) return false

      return true
    }

    override fun hashCode(): Int {
      // A null propertyTourOptions hashes to 0, in line with equals treating two nulls as equal.
      return propertyTourOptions?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "TourEligibility(propertyTourOptions=$propertyTourOptions)"
    }
  }

  class Property(
    val tourEligibility: TourEligibility?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Property) return false

      if (tourEligibility != other.tourEligibility) return false

      return true
    }

    override fun hashCode(): Int {
      return tourEligibility?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Property(tourEligibility=$tourEligibility)"
    }
  }

  /**
   * tourType is a plain nullable String here, not an enum, so any value the server sends is kept
   * as text.
   */
  class PropertyTourOptions(
    val tourType: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PropertyTourOptions) return false

      if (tourType != other.tourType) return false

      return true
    }

    override fun hashCode(): Int {
      return tourType?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "PropertyTourOptions(tourType=$tourType)"
    }
  }

  /**
   * One button. All three properties are non-null, so every list element must carry a type, an
   * appearance and an action.
   */
  class ContactButtonsForProperty(
    val type: ContactButtonType,
    val appearance: Appearance,
    val action: Action
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContactButtonsForProperty) return false

      if (type != other.type) return false
      if (appearance != other.appearance) return false
      if (action != other.action) return false

      return true
    }

    override fun hashCode(): Int {
      // Combines hashes with a multiplier of 31 in declaration order. Because equals compares the
      // same three fields, equal buttons always hash equal.
      var result = type.hashCode()
      result = 31 * result + appearance.hashCode()
      result = 31 * result + action.hashCode()
      return result
    }

    override fun toString(): String {
      return "ContactButtonsForProperty(type=$type, appearance=$appearance, action=$action)"
    }
  }

  /**
   * title is the only required text, while shortTitle, nextAvailableTourTime and bottomSheet may
   * be null. nextAvailableTourTime is kept as the raw string from the response.
   */
  class Appearance(
    val title: String,
    val shortTitle: String?,
    val nextAvailableTourTime: String?,
    val bottomSheet: BottomSheet?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Appearance) return false

      if (title != other.title) return false
      if (shortTitle != other.shortTitle) return false
      if (nextAvailableTourTime != other.nextAvailableTourTime) return false
      if (bottomSheet != other.bottomSheet) return false

      return true
    }

    override fun hashCode(): Int {
      // Each null field adds 0, so an Appearance with only a title hashes to 31 * 31 * 31 *
      // title.hashCode(), which is 29791 times the title hash.
      var result = title.hashCode()
      result = 31 * result + (shortTitle?.hashCode() ?: 0)
      result = 31 * result + (nextAvailableTourTime?.hashCode() ?: 0)
      result = 31 * result + (bottomSheet?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Appearance(title=$title, shortTitle=$shortTitle, nextAvailableTourTime=$nextAvailableTourTime, bottomSheet=$bottomSheet)"
    }
  }

  class BottomSheet(
    val text: String?,
    val title: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BottomSheet) return false

      if (text != other.text) return false
      if (title != other.title) return false

      return true
    }

    override fun hashCode(): Int {
      // With text null the starting value is 0, so BottomSheet(null, null) hashes to 0 and
      // BottomSheet(null, t) hashes to t.hashCode().
      var result = text?.hashCode() ?: 0
      result = 31 * result + (title?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "BottomSheet(text=$text, title=$title)"
    }
  }

  /**
   * __typename carries the concrete GraphQL type of the action. Each on* property holds the fields
   * of the matching inline fragment in OPERATION_DOCUMENT, so code reading an action should check
   * which one is non-null rather than assume a single kind.
   */
  class Action(
    val __typename: String,
    val onLaunchContactFormAction: OnLaunchContactFormAction?,
    val onLaunchTourFormAction: OnLaunchTourFormAction?,
    val onDialPhoneNumberAction: OnDialPhoneNumberAction?,
    val onLaunchExternalUrlAction: OnLaunchExternalUrlAction?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Action) return false

      // __typename is compared first, so actions of different concrete types never compare equal,
      // even when all their fragment fields are null.
      if (__typename != other.__typename) return false
      if (onLaunchContactFormAction != other.onLaunchContactFormAction) return false
      if (onLaunchTourFormAction != other.onLaunchTourFormAction) return false
      if (onDialPhoneNumberAction != other.onDialPhoneNumberAction) return false
      if (onLaunchExternalUrlAction != other.onLaunchExternalUrlAction) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onLaunchContactFormAction?.hashCode() ?: 0)
      result = 31 * result + (onLaunchTourFormAction?.hashCode() ?: 0)
      result = 31 * result + (onDialPhoneNumberAction?.hashCode() ?: 0)
      result = 31 * result + (onLaunchExternalUrlAction?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Action(__typename=$__typename, onLaunchContactFormAction=$onLaunchContactFormAction, onLaunchTourFormAction=$onLaunchTourFormAction, onDialPhoneNumberAction=$onDialPhoneNumberAction, onLaunchExternalUrlAction=$onLaunchExternalUrlAction)"
    }
  }

  class OnDialPhoneNumberAction(
    val phoneNumber: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnDialPhoneNumberAction) return false

      if (phoneNumber != other.phoneNumber) return false

      return true
    }

    override fun hashCode(): Int {
      return phoneNumber?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "OnDialPhoneNumberAction(phoneNumber=$phoneNumber)"
    }
  }

  /**
   * cfURL is the alias the document gives this fragment's url field. The tour and external-URL
   * fragments alias the same url field as tfURL and externalUrl, which keeps the three values
   * under distinct names.
   */
  class OnLaunchContactFormAction(
    val cfURL: String?,
    val variant: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnLaunchContactFormAction) return false

      if (cfURL != other.cfURL) return false
      if (variant != other.variant) return false

      return true
    }

    override fun hashCode(): Int {
      var result = cfURL?.hashCode() ?: 0
      result = 31 * result + (variant?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "OnLaunchContactFormAction(cfURL=$cfURL, variant=$variant)"
    }
  }

  class OnLaunchExternalUrlAction(
    val externalUrl: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnLaunchExternalUrlAction) return false

      if (externalUrl != other.externalUrl) return false

      return true
    }

    override fun hashCode(): Int {
      return externalUrl?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "OnLaunchExternalUrlAction(externalUrl=$externalUrl)"
    }
  }

  class OnLaunchTourFormAction(
    val tfURL: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnLaunchTourFormAction) return false

      if (tfURL != other.tfURL) return false

      return true
    }

    override fun hashCode(): Int {
      return tfURL?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "OnLaunchTourFormAction(tfURL=$tfURL)"
    }
  }

  /**
   * Root of the parsed response, with one property per root field of the document. Both properties
   * are nullable, so a missing property or a null button list arrives as null, but elements inside
   * the list are non-null.
   */
  class Data(
    val property: Property?,
    val contactButtonsForProperty: List<ContactButtonsForProperty>?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (property != other.property) return false
      // List equality is element-wise and ordered, so the same buttons in a different order make
      // two Data values unequal.
      if (contactButtonsForProperty != other.contactButtonsForProperty) return false

      return true
    }

    override fun hashCode(): Int {
      var result = property?.hashCode() ?: 0
      result = 31 * result + (contactButtonsForProperty?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Data(property=$property, contactButtonsForProperty=$contactButtonsForProperty)"
    }
  }

  /**
   * Returns a constant operation identifier that does not depend on the variables, so every
   * instance reports the same id.
   */
  override fun id(): String = "7d3ceb9f970c2eab1e2b2ec6aec4ee6bc8190b0b410479e27bf01eef02546bfd"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name declared in OPERATION_DOCUMENT.
   */
  override fun name(): String = "ContactButtonsForProperty"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    // Hands this instance to the variables adapter, which reads zpid, context and
    // supportedActionTypes from it. Those names correspond to $zpid, $context and
    // $supportedActionTypes in the document.
    ContactButtonsForPropertyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter as an object adapter, so parsing a response yields the Data tree
   * declared above.
   */
  override fun adapter(): Adapter<Data> = ContactButtonsForPropertyQuery_ResponseAdapter_Data.obj()

  /**
   * Describes the root as a field named data of the schema's Query type. Its selections come from
   * ContactButtonsForPropertyQuerySelections.__root, which must list the same fields that
   * OPERATION_DOCUMENT requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
      )
      .selections(ContactButtonsForPropertyQuerySelections.__root)
      .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContactButtonsForPropertyQuery) return false

    if (zpid != other.zpid) return false
    if (context != other.context) return false
    // For example, queries with supportedActionTypes [A, B] and [B, A] are unequal because List
    // equality is ordered, even though they send the same set of types.
    if (supportedActionTypes != other.supportedActionTypes) return false

    return true
  }

  override fun hashCode(): Int {
    var result = zpid.hashCode()
    result = 31 * result + context.hashCode()
    result = 31 * result + supportedActionTypes.hashCode()
    return result
  }

  override fun toString(): String = "ContactButtonsForPropertyQuery(zpid=$zpid, context=$context, supportedActionTypes=$supportedActionTypes)"

  companion object {
    /**
     * Full query text. Besides the three variables, it fixes platform to ANDROID on both root
     * fields, supportedTourTypes to STANDARD, INSTANT and INSTANT_BOOK, and version to V2.
     * Changing the selected fields here requires matching changes to the classes above, to the
     * selections and to the adapters.
     */
    public val OPERATION_DOCUMENT: String =
      "query ContactButtonsForProperty(\$zpid: ID!, \$context: String!, \$supportedActionTypes: [ContactButtonActionType]!) { property(zpid: \$zpid) { tourEligibility(platform: ANDROID, supportedTourTypes: [STANDARD,INSTANT,INSTANT_BOOK]) { propertyTourOptions { tourType } } } contactButtonsForProperty(zpid: \$zpid, platform: ANDROID, context: \$context, supportedActionTypes: \$supportedActionTypes, version: V2) { type appearance { title shortTitle nextAvailableTourTime bottomSheet { text title } } action { __typename ... on LaunchContactFormAction { cfURL: url variant } ... on LaunchTourFormAction { tfURL: url } ... on DialPhoneNumberAction { phoneNumber } ... on LaunchExternalUrlAction { externalUrl: url } } } }"
  }
}
