/*
 * Fetches one new-construction community by its plid and maps the JSON answer into NcCommunity and
 * its nested classes. serializeVariables sends only plid, and OPERATION_DOCUMENT selects the
 * community fields and pulls in four fragments. ResponseAdapter parses the answer into maps and
 * lists with AnyAdapter. community() then walks them, passing each spec's property to
 * availableHome(), each property to home() and each chip element to element(). Most fields are
 * read as nullable. However, __typename is cast to a non-null String and day goes through
 * Day.valueOf, so a missing __typename or an unknown day throws.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildablePlanFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment

/** A new-construction community's details page (CDP): the community of [plid], its available homes and plans. */
data class CdpQuery(
  val plid: String,
) : Query<CdpQuery.Data> {
  /**
   * The operation name "Cdp" also serves as the id.
   */
  override fun id(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // plid is the only variable and is always sent.
    writer.name("plid").value(plid)
  }

  override fun adapter(): Adapter<Data> = ResponseAdapter

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  /**
   * ncCommunity is null when the answer's community is null or absent.
   */
  data class Data(
    val ncCommunity: NcCommunity?,
  ) : Query.Data

  data class NcCommunity(
    val providerListingId: Int?,
    val name: String?,
    val builderName: String?,
    val description: String?,
    val images: List<Image?>?,
    val communityAddress: CommunityAddress?,
    val contactData: ContactData?,
    val salesOfficeAddress: SalesOfficeAddress?,
    val amenities: List<String?>?,
    val officeHours: String?,
    val structuredOfficeHours: List<StructuredOfficeHour?>?,
    val properties: Properties?,
  )

  data class Image(val url: String?)

  data class CommunityAddress(
    val streetAddress1: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
    val latitude: Double?,
    val longitude: Double?,
  )

  data class SalesOfficeAddress(
    val streetAddress1: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
  )

  data class ContactData(
    val displayName: String?,
    val imageUrl: String?,
    val phoneNumber: String?,
  )

  /**
   * The hours are read as any Number and truncated to Int, e.g. 9.0 gives 9.
   */
  data class StructuredOfficeHour(
    val day: Day?,
    val startHour: Int?,
    val endHour: Int?,
  )

  /**
   * Parsed with Day.valueOf, so the server's day must match one of these names exactly; any other
   * string throws IllegalArgumentException.
   */
  enum class Day { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY }

  data class Properties(
    val specs: List<Spec?>?,
    val plans: List<Plan?>?,
  )

  /**
   * The adapter always builds availableHomeFragment, with a null property when the spec has none.
   */
  data class Spec(
    val __typename: String,
    val availableHomeFragment: AvailableHomeFragment?,
  )

  /**
   * As with Spec, buildablePlanFragment is always built, and its property is null when the plan
   * has none.
   */
  data class Plan(
    val __typename: String,
    val buildablePlanFragment: BuildablePlanFragment?,
  )

  /** Reads the answer as JSON values, then into the classes above. */
  @Suppress("UNCHECKED_CAST")
  private object ResponseAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      // AnyAdapter reads the whole data object into maps and lists, which the helpers below cast.
      val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
      return Data(obj(data["ncCommunity"])?.let(::community))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      // error() throws IllegalStateException, so this answer is never written back.
      error("The community answer is only read")
    }

    /**
     * Null passes through, while a value that is not a map throws ClassCastException.
     */
    private fun obj(value: Any?) = value as Map<String, Any?>?

    private fun objs(value: Any?) = (value as List<Any?>?)?.map(::obj)

    /**
     * Accepts any Number and truncates it, so 12.7 gives 12; null stays null.
     */
    private fun int(value: Any?) = (value as Number?)?.toInt()

    /**
     * The arguments are positional and must follow NcCommunity's constructor order; the amenities
     * list is cast without checking its elements.
     */
    private fun community(it: Map<String, Any?>) = NcCommunity(
      int(it["providerListingId"]), it["name"] as String?, it["builderName"] as String?, it["description"] as String?,
      objs(it["images"])?.map { image -> image?.let { Image(it["url"] as String?) } },
      obj(it["communityAddress"])?.let {
        // Coordinates may arrive as any Number and are widened to Double.
        CommunityAddress(
          it["streetAddress1"] as String?, it["city"] as String?, it["state"] as String?, it["zipcode"] as String?,
          (it["latitude"] as Number?)?.toDouble(), (it["longitude"] as Number?)?.toDouble()
        )
      },
      obj(it["contactData"])?.let { ContactData(it["displayName"] as String?, it["imageUrl"] as String?, it["phoneNumber"] as String?) },
      obj(it["salesOfficeAddress"])?.let {
        SalesOfficeAddress(it["streetAddress1"] as String?, it["city"] as String?, it["state"] as String?, it["zipcode"] as String?)
      },
      it["amenities"] as List<String?>?, it["officeHours"] as String?,
      objs(it["structuredOfficeHours"])?.map { hour ->
        hour?.let { StructuredOfficeHour((it["day"] as String?)?.let(Day::valueOf), int(it["startHour"]), int(it["endHour"])) }
      },
      obj(it["properties"])?.let { properties ->
        Properties(
          objs(properties["specs"])?.map { spec ->
            spec?.let { Spec(it["__typename"] as String, AvailableHomeFragment(obj(it["property"])?.let(::availableHome))) }
          },
          objs(properties["plans"])?.map { plan ->
            plan?.let {
              // A plan's property gets only the shared home fields through home(), while a spec's
              // also gets move-in, year and address fields.
              Plan(it["__typename"] as String, BuildablePlanFragment(obj(it["property"])?.let { BuildablePlanFragment.Property(it["__typename"] as String, home(it)) }))
            }
          }
        )
      }
    )

    /**
     * moveInCompletionDate is passed on as the raw JSON value, without a cast.
     */
    private fun availableHome(it: Map<String, Any?>) = AvailableHomeFragment.Property(
      it["__typename"] as String, it["moveInReady"] as Boolean?, it["moveInCompletionDate"], int(it["yearBuilt"]),
      obj(it["address"])?.let { AvailableHomeFragment.Address(it["streetAddress"] as String?, it["city"] as String?, it["state"] as String?) },
      home(it)
    )

    /**
     * Specs and plans both use this: it reads the CommunityHomeFragment fields from the same
     * property map that its caller received.
     */
    private fun home(it: Map<String, Any?>) = CommunityHomeFragment(
      int(it["zpid"]), it["marketingName"] as String?, it["mediumImageLink"] as String?,
      obj(it["formattedChip"])?.let { chip ->
        CommunityHomeFragment.FormattedChip(
          obj(chip["mainPrice"])?.let { CommunityHomeFragment.MainPrice(it["__typename"] as String, element(it)) },
          objs(chip["quickFacts"])?.map { fact -> fact?.let { CommunityHomeFragment.QuickFact(it["__typename"] as String, element(it)) } }
        )
      }
    )

    /**
     * Reads one chip element. The prefix, value and suffix labels each hold a full and an
     * abbreviated text, and any of them may be null.
     */
    private fun element(it: Map<String, Any?>) = ChipElementFragment(
      it["elementType"] as String?,
      obj(it["prefixLabel"])?.let { ChipElementFragment.PrefixLabel(it["fullValue"] as String?, it["abbreviatedValue"] as String?) },
      obj(it["value"])?.let { ChipElementFragment.Value(it["fullValue"] as String?, it["abbreviatedValue"] as String?) },
      it["contentDescription"] as String?,
      obj(it["suffixLabel"])?.let { ChipElementFragment.SuffixLabel(it["fullValue"] as String?, it["abbreviatedValue"] as String?) }
    )
  }

  companion object {
    const val OPERATION_NAME: String = "Cdp"

    /**
     * The adapter reads by key, so the fields selected here, fragments included, must match the
     * keys the helpers above look up.
     */
    const val OPERATION_DOCUMENT: String =
      "query Cdp(\$plid: ID!) { ncCommunity(plid: \$plid) { providerListingId name builderName description images { url } communityAddress { streetAddress1 city state zipcode latitude longitude } contactData { displayName imageUrl phoneNumber } salesOfficeAddress { streetAddress1 city state zipcode } amenities officeHours structuredOfficeHours { day startHour endHour } properties { specs { __typename ...AvailableHomeFragment } plans { __typename ...BuildablePlanFragment } } } } fragment ChipElementFragment on ChipElement { elementType prefixLabel { fullValue abbreviatedValue } value { fullValue abbreviatedValue } contentDescription suffixLabel { fullValue abbreviatedValue } } fragment CommunityHomeFragment on Property { zpid marketingName mediumImageLink formattedChip { mainPrice { __typename ...ChipElementFragment } quickFacts { __typename ...ChipElementFragment } } } fragment AvailableHomeFragment on NcSpec { property { __typename moveInReady moveInCompletionDate yearBuilt address { streetAddress city state } ...CommunityHomeFragment } } fragment BuildablePlanFragment on NcPlan { property { __typename ...CommunityHomeFragment } }"
  }
}
