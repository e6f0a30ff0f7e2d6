/*
 * Defines the ShowcaseHDP GraphQL operation for Apollo: its variables, its fixed document text and
 * a hand-written, read-only response adapter. Variables are wrapped in Optional, so an absent or
 * null ssid or hasInstantBuyAbility is left out of the request. The adapter first parses the data
 * object into generic maps and lists with AnyAdapter, then walks them with small typed accessors
 * into the nested data classes. Fields the adapter asserts with !! must be present, or parsing
 * throws. Writing a response back is not supported.
 */
package com.galvedex.android.showcase.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseAgentFragment
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorsFragment
import com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment
import com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseRoomsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormRenderDataFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType

/** The showcase home details page's data: the listing and its showcase (photos, floors, panos, rooms, agent, floor plan on map). */
data class ShowcaseHDPQuery(
  val zpid: String,
  val ssid: Optional<String?> = Optional.Absent,
  val actionTypes: List<ContactButtonActionType>,
  val hasInstantBuyAbility: Optional<Boolean?> = Optional.Absent,
) : Query<ShowcaseHDPQuery.Data> {
  /**
   * The id is the operation name itself, not a hash of the document.
   */
  override fun id(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * zpid and actionTypes are always written. ssid and hasInstantBuyAbility are written only when
   * Present with a non-null value, so Optional.present(null) sends nothing, just like Absent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("zpid").value(zpid)
    if (ssid is Optional.Present) ssid.value?.let { writer.name("ssid").value(it) }
    writer.name("actionTypes").beginArray()
    // Each action type is written as its rawValue string.
    actionTypes.forEach { writer.value(it.rawValue) }
    writer.endArray()
    if (hasInstantBuyAbility is Optional.Present) hasInstantBuyAbility.value?.let { writer.name("hasInstantBuyAbility").value(it) }
  }

  /**
   * Responses are parsed by the private ResponseAdapter below.
   */
  override fun adapter(): Adapter<Data> = ResponseAdapter

  /**
   * The root field is named data and has the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  /**
   * Both roots are nullable: the adapter gives null when the key is missing or its value is null.
   */
  data class Data(
    val property: Property?,
    val showcase: Showcase?,
  ) : Query.Data

  /**
   * The adapter always builds an ImxFragment, holding null rich media when the answer has none, so
   * callers need no null check on it.
   */
  data class Property(
    val zpid: Int,
    val isShowcaseListing: Boolean?,
    val photos: List<Photo>?,
    val contactFormRenderDataFragment: ContactFormRenderDataFragment? = null,
    val attributionInfo: AttributionInfo? = null,
    val imxFragment: ImxFragment = ImxFragment(null),
  )

  /** The MLS the listing comes from: its name and logo. */
  data class AttributionInfo(
    val mlsName: String?,
    val providerLogo: String?,
  )

  data class Photo(
    val url: String,
  )

  /**
   * All six fragments are non-null; an absent list or object in the answer shows up as a null
   * value inside its fragment instead.
   */
  data class Showcase(
    val mainFloorId: String?,
    val showcasePhotosFragment: ShowcasePhotosFragment,
    val showcaseFloorsFragment: ShowcaseFloorsFragment,
    val showcasePanosFragment: ShowcasePanosFragment,
    val showcaseRoomsFragment: ShowcaseRoomsFragment,
    val showcaseAgentFragment: ShowcaseAgentFragment,
    val showcaseFloorPlanOnMapFragment: ShowcaseFloorPlanOnMapFragment,
  )

  /**
   * The casts in the accessors are unchecked, because AnyAdapter yields maps and lists of unknown
   * element types. A value of the wrong kind fails where it is cast or used.
   */
  @Suppress("UNCHECKED_CAST")
  private object ResponseAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      // AnyAdapter reads the whole data object into nested maps and lists before any field is
      // picked out.
      val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
      return Data(data.obj("property")?.let(::property), data.obj("showcase")?.let(::showcase))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      // Serializing a Data value always throws IllegalStateException.
      error("The showcase answer is only read")
    }

    /**
     * A missing key and a JSON null both give null.
     */
    private fun Map<String, Any?>.obj(name: String) = this[name] as Map<String, Any?>?
    private fun Map<String, Any?>.objs(name: String) = (this[name] as List<Map<String, Any?>>?)
    /**
     * Any non-null value is turned into text with toString rather than cast, so an id sent as a
     * number still reads.
     */
    private fun Map<String, Any?>.str(name: String) = this[name]?.toString()
    /**
     * Any Number is accepted and converted; toInt drops fractions, so a width of 1080.7 reads as
     * 1080.
     */
    private fun Map<String, Any?>.int(name: String) = (this[name] as Number?)?.toInt()
    private fun Map<String, Any?>.double(name: String) = (this[name] as Number?)?.toDouble()

    /**
     * zpid is asserted with !!, and so is each photo's url, so a missing one throws while parsing.
     */
    private fun property(p: Map<String, Any?>) = Property(
      zpid = p.int("zpid")!!,
      isShowcaseListing = p["isShowcaseListing"] as Boolean?,
      photos = p.objs("photos")?.map { Photo(it.str("url")!!) },
      contactFormRenderDataFragment = ContactFormRenderDataFragment(p.obj("contactFormRenderData")?.let {
        // The render data is passed on untyped. The fragment is built even when
        // contactFormRenderData is absent, and then holds null.
        ContactFormRenderDataFragment.ContactFormRenderData(it["data"])
      }),
      attributionInfo = p.obj("attributionInfo")?.let { AttributionInfo(it.str("mlsName"), it.str("providerLogo")) },
      imxFragment = ImxFragment(p.obj("richMedia")?.let { media ->
        ImxFragment.RichMedia(media.obj("imx")?.let { ImxFragment.Imx(it["isLmsTour"] as Boolean?, it.str("viewerUrl"), it.str("revisionId")) })
      }),
    )

    /**
     * isShowcased and isHeroPhoto compare with true, so a missing or null flag reads as false. A
     * photo without jpeg gets an empty size list, and a size without a width gets width 0.
     */
    private fun showcase(s: Map<String, Any?>) = Showcase(
      mainFloorId = s.str("mainFloorId"),
      showcasePhotosFragment = ShowcasePhotosFragment(s.objs("photos")?.map { photo ->
        ShowcasePhotosFragment.Photo(
          id = photo.str("id")!!,
          caption = photo.str("caption"),
          roomId = photo.str("roomId"),
          isShowcased = photo["isShowcased"] == true,
          isHeroPhoto = photo["isHeroPhoto"] == true,
          jpeg = photo.objs("jpeg").orEmpty().map { ShowcasePhotosFragment.Jpeg(it.str("url")!!, it.int("width") ?: 0) },
        )
      }),
      showcaseFloorsFragment = ShowcaseFloorsFragment(s.objs("floors")?.map {
        // A floor's id is required; name, floorNumber and floorplanUrl may be null.
        ShowcaseFloorsFragment.Floor(it.str("id")!!, it.str("name"), it.int("floorNumber"), it.str("floorplanUrl"))
      }),
      showcasePanosFragment = ShowcasePanosFragment(s.objs("panos")?.map {
        // A pano's id is required; roomId and thumbnailUrl may be null.
        ShowcasePanosFragment.Pano(it.str("id")!!, it.str("roomId"), it.str("thumbnailUrl"))
      }),
      showcaseRoomsFragment = ShowcaseRoomsFragment(s.objs("roomsV2")?.map {
        // Rooms need both an id and a name; floorId may be null.
        ShowcaseRoomsFragment.Room(it.str("id")!!, it.str("name")!!, it.str("floorId"))
      }),
      showcaseAgentFragment = ShowcaseAgentFragment(s.obj("showingTimePlusAgent")?.let {
        // The agent's ten fields are passed by position in the document's order, each as nullable
        // text.
        ShowcaseAgentFragment.ShowingTimePlusAgent(
          it.str("agentId"), it.str("firstName"), it.str("lastName"), it.str("brokerageName"), it.str("brokeragePhotoUrl"),
          it.str("agentPhotoUrl"), it.str("description"), it.str("dre"), it.str("phone"), it.str("email"),
        )
      }),
      showcaseFloorPlanOnMapFragment = ShowcaseFloorPlanOnMapFragment(s.obj("floorPlanOnMap")?.let { map ->
        val floor = map.obj("floor")!!
        // When floorPlanOnMap is present, its floor, googleMapCoordinates and boundingBox must all
        // be present, and any missing one throws.
        val coordinates = map.obj("googleMapCoordinates")!!
        val box = coordinates.obj("boundingBox")!!
        // The bounding box is passed in the order maxLat, maxLng, minLat, minLng; each value may
        // be null.
        ShowcaseFloorPlanOnMapFragment.FloorPlanOnMap(
          floor = ShowcaseFloorPlanOnMapFragment.Floor(floor.str("id")!!, floor.str("name"), floor.str("primarySvgSource"), floor.int("floorNumber")),
          googleMapCoordinates = ShowcaseFloorPlanOnMapFragment.GoogleMapCoordinates(
            coordinates.double("lat"), coordinates.double("lng"),
            ShowcaseFloorPlanOnMapFragment.BoundingBox(box.double("maxLat"), box.double("maxLng"), box.double("minLat"), box.double("minLng")),
          ),
          rotateDeg = map.double("rotateDeg"),
          roomHighlightOrderV2 = map.objs("roomHighlightOrderV2")?.map {
            // A highlight's floorMapRoomId may be null, but its name is required.
            ShowcaseFloorPlanOnMapFragment.RoomHighlightOrderV2(it.str("floorMapRoomId"), it.str("name")!!)
          },
        )
      }),
    )
  }

  companion object {
    const val OPERATION_NAME: String = "ShowcaseHDP"

    /**
     * The dollar signs are escaped so the variable names reach the server literally. The
     * selections must stay in step with the adapter's keys: the agent is read from
     * showingTimePlusAgent and the floor plan from floorPlanOnMap. Renaming a field here without
     * changing the adapter leaves that value null.
     */
    const val OPERATION_DOCUMENT: String =
      "query ShowcaseHDP(\$zpid: ID!, \$ssid: ID, \$actionTypes: [ContactButtonActionType!]!, \$hasInstantBuyAbility: Boolean) { " +
        "property(zpid: \$zpid) { zpid isShowcaseListing photos { url } contactFormRenderData { data } attributionInfo { mlsName providerLogo } richMedia { imx { isLmsTour viewerUrl revisionId } } } " +
        "showcase(zpid: \$zpid) { mainFloorId " +
        "photos { id caption roomId isShowcased isHeroPhoto jpeg { url width } } " +
        "floors { id name floorNumber floorplanUrl } panos { id roomId thumbnailUrl } roomsV2 { id name floorId } " +
        "showingTimePlusAgent { agentId firstName lastName brokerageName brokeragePhotoUrl agentPhotoUrl description dre phone email } " +
        "floorPlanOnMap { floor { id name primarySvgSource floorNumber } googleMapCoordinates { lat lng boundingBox { maxLat maxLng minLat minLng } } " +
        "rotateDeg roomHighlightOrderV2 { floorMapRoomId name } } } }"
  }
}
