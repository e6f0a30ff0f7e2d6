/*
 * Maps the building floor-plan response onto BuildingFloorPlanFragment and back. The top adapter
 * reads seven keys and hands nested values to the sibling adapters here. FloorPlan in turn fans
 * out to the photo, VR model, virtual tour, lease term and unit adapters. Unit and UngroupedUnit
 * alone read their object twice: a first pass takes __typename, then a rewind replays the same
 * object through BuildingUnitFragmentImpl_ResponseAdapter, which is why every call to them here
 * goes through obj(true). Every fromJson expects the reader already inside an opened object, and
 * every toJson writes names and values without opening or closing one.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragmentImpl_ResponseAdapter

/**
 * Reads and writes BuildingFloorPlanFragment as the server sends it: each nested object by its own adapter below,
 * spread fragments from the same JSON object after a rewind.
 */
object BuildingFloorPlanFragmentImpl_ResponseAdapter {
  object BuildingFloorPlanFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment> {
    /**
     * Positions 0 to 6 are the numbers the when-branches in fromJson match. This amenityDetails is
     * an object with hours, unlike the string list of the same name inside FloorPlan.
     */
    val RESPONSE_NAMES: List<String> = listOf("floorPlans", "buildingAttributes", "amenityDetails", "commonUnitAmenities", "rentalListingOwnerContact", "contactInfo", "ungroupedUnits")

    /**
     * The caller must already have consumed the opening brace, because this method calls
     * selectName at once; the closing brace is likewise left to obj() or the caller.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment {
      var _floorPlans: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.FloorPlan>? = null
      var _buildingAttributes: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.BuildingAttributes? = null
      var _amenityDetails: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.AmenityDetails? = null
      var _commonUnitAmenities: List<String>? = null
      var _rentalListingOwnerContact: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.RentalListingOwnerContact? = null
      var _contactInfo: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.ContactInfo? = null
      var _ungroupedUnits: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.UngroupedUnit>? = null

      // The loop ends once selectName returns an index outside the list. Keys that are never
      // matched leave their locals null and a repeated key keeps its last value, so an empty
      // object {} yields a fragment with all seven fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() applies to the list as a whole. Each floor plan in a present array must be
          // an object, which obj() opens and closes around FloorPlan.fromJson.
          0 -> _floorPlans = FloorPlan.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // A JSON null buildingAttributes gives null without calling BuildingAttributes.fromJson.
          1 -> _buildingAttributes = BuildingAttributes.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _amenityDetails = AmenityDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list may be null, but its items go through the non-null StringAdapter, so every
          // element has to be a JSON string.
          3 -> _commonUnitAmenities = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _rentalListingOwnerContact = RentalListingOwnerContact.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _contactInfo = ContactInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each ungrouped unit object in memory before UngroupedUnit.fromJson
          // runs, which gives that adapter something to rewind over. A plain obj() would hand it
          // the streaming reader, which cannot go back.
          6 -> _ungroupedUnits = UngroupedUnit.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field here is required, so whatever subset the loop collected is passed straight to the
      // constructor.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment(
        floorPlans = _floorPlans,
        buildingAttributes = _buildingAttributes,
        amenityDetails = _amenityDetails,
        commonUnitAmenities = _commonUnitAmenities,
        rentalListingOwnerContact = _rentalListingOwnerContact,
        contactInfo = _contactInfo,
        ungroupedUnits = _ungroupedUnits
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment,
    ) {
      // Writes the seven names in RESPONSE_NAMES order; a null field becomes an explicit JSON null
      // rather than being left out.
      writer.name("floorPlans")
      FloorPlan.obj().list().nullable().toJson(writer, customScalarAdapters, value.floorPlans)
      writer.name("buildingAttributes")
      // A null buildingAttributes or amenityDetails is written as JSON null; a present one becomes
      // a nested object through obj().
      BuildingAttributes.obj().nullable().toJson(writer, customScalarAdapters, value.buildingAttributes)
      writer.name("amenityDetails")
      AmenityDetails.obj().nullable().toJson(writer, customScalarAdapters, value.amenityDetails)
      writer.name("commonUnitAmenities")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.commonUnitAmenities)
      writer.name("rentalListingOwnerContact")
      RentalListingOwnerContact.obj().nullable().toJson(writer, customScalarAdapters, value.rentalListingOwnerContact)
      writer.name("contactInfo")
      ContactInfo.obj().nullable().toJson(writer, customScalarAdapters, value.contactInfo)
      writer.name("ungroupedUnits")
      // Uses the same obj(true) chain as reading, so each unit is written as one object holding
      // __typename followed by its BuildingUnitFragment fields.
      UngroupedUnit.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ungroupedUnits)
    }
  }

  /**
   * Adapter for one unit of a floor plan, whose model keeps __typename next to a whole
   * BuildingUnitFragment, both drawn from a single JSON object. It depends on a reader that can
   * rewind, which FloorPlan provides through Unit.obj(true).
   */
  object Unit : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.Unit> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached through obj(true), so the reader here is a buffered copy positioned inside the unit
     * object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.Unit {
      var ___typename: String? = null

      // This is the first pass over the unit object: only __typename is kept here, and the unit's
      // remaining fields are left for the fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the reader to the first key of the current object, so BuildingUnitFragment
      // sees every key, __typename included, as if the object were freshly opened. Without it, the
      // fragment adapter would begin where the first pass stopped.
      reader.rewind()
      val _buildingUnitFragment = BuildingUnitFragmentImpl_ResponseAdapter.BuildingUnitFragment.fromJson(reader, customScalarAdapters)

      // The !! makes __typename mandatory. If the object lacked that key, the local is still null
      // and a NullPointerException is thrown here, after the fragment has already been parsed.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.Unit(
        __typename = ___typename!!,
        buildingUnitFragment = _buildingUnitFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.Unit,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter appends its own names into this same object after __typename rather
      // than under a nested key, mirroring the single-object read.
      BuildingUnitFragmentImpl_ResponseAdapter.BuildingUnitFragment.toJson(writer, customScalarAdapters, value.buildingUnitFragment)
    }
  }

  /**
   * One floor-plan photo holding a nullable url; FloorPlan reads a list of these, and the list
   * itself is nullable.
   */
  object Photo : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.Photo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.Photo {
      var _url: String? = null

      // A missing url key and a JSON null url both give a Photo whose url is null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.Photo(
        url = _url
      )
    }

    /**
     * The url name is always written, even for a null url.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.Photo,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Holds only the viewerUrl of a floor plan's VR model; FloorPlan reads it as a single nullable
   * object.
   */
  object FloorplanVRModel : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.FloorplanVRModel> {
    val RESPONSE_NAMES: List<String> = listOf("viewerUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.FloorplanVRModel {
      var _viewerUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.FloorplanVRModel(
        viewerUrl = _viewerUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.FloorplanVRModel,
    ) {
      writer.name("viewerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
    }
  }

  /**
   * Four independent nullable strings for a floor plan's third-party tour; any subset may be
   * present, and each missing one stays null.
   */
  object ThirdPartyVirtualTour : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.ThirdPartyVirtualTour> {
    val RESPONSE_NAMES: List<String> = listOf("staticUrl", "externalUrl", "lightboxUrl", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.ThirdPartyVirtualTour {
      var _staticUrl: String? = null
      var _externalUrl: String? = null
      var _lightboxUrl: String? = null
      var _label: String? = null

      // For {"label":"Tour"} only index 3 matches, so staticUrl, externalUrl and lightboxUrl are
      // built as null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _staticUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lightboxUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.ThirdPartyVirtualTour(
        staticUrl = _staticUrl,
        externalUrl = _externalUrl,
        lightboxUrl = _lightboxUrl,
        label = _label
      )
    }

    /**
     * All four names are written in list order, null values included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.ThirdPartyVirtualTour,
    ) {
      writer.name("staticUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.staticUrl)
      writer.name("externalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)
      writer.name("lightboxUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lightboxUrl)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * One entry of a floor plan's unitLeaseTerms list: two strings and an Int deposit, unlike
   * depositsAndFees on FloorPlan, which is a Double.
   */
  object UnitLeaseTerm : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.UnitLeaseTerm> {
    val RESPONSE_NAMES: List<String> = listOf("title", "leaseTerm", "deposit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.UnitLeaseTerm {
      var _title: String? = null
      var _leaseTerm: String? = null
      var _deposit: Int? = null

      // Example: {"title":"12 months","deposit":500} sets indices 0 and 2 and leaves leaseTerm
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _leaseTerm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _deposit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.UnitLeaseTerm(
        title = _title,
        leaseTerm = _leaseTerm,
        deposit = _deposit
      )
    }

    /**
     * Writes title, leaseTerm and deposit in RESPONSE_NAMES order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.UnitLeaseTerm,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("leaseTerm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaseTerm)
      writer.name("deposit")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.deposit)
    }
  }

  /**
   * Has the same single-url shape as Photo but is a separate model type, so floorPlanUnitPhotos
   * and photos each keep their own adapter.
   */
  object FloorPlanUnitPhoto : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.FloorPlanUnitPhoto> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.FloorPlanUnitPhoto {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.FloorPlanUnitPhoto(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.FloorPlanUnitPhoto,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads one floor plan: nineteen keys, six of which are handed to other adapters in this object
   * for nested objects or lists.
   */
  object FloorPlan : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.FloorPlan> {
    /**
     * Indices 0 to 18 are the when-branch numbers. depositsAndFees and baths are Doubles, beds,
     * sqft and the two prices are Ints, and zpid is a String.
     */
    val RESPONSE_NAMES: List<String> = listOf("depositsAndFees", "zpid", "description", "beds", "baths", "sqft", "floorPlanUnitPhotos", "leaseTerm", "maxPrice", "minPrice", "name", "photos", "floorplanVRModel", "thirdPartyVirtualTour", "units", "amenityDetails", "isSharedOrPrivate", "studentHousingTitle", "unitLeaseTerms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.FloorPlan {
      var _depositsAndFees: Double? = null
      var _zpid: String? = null
      var _description: String? = null
      var _beds: Int? = null
      var _baths: Double? = null
      var _sqft: Int? = null
      var _floorPlanUnitPhotos: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.FloorPlanUnitPhoto>? = null
      var _leaseTerm: String? = null
      var _maxPrice: Int? = null
      var _minPrice: Int? = null
      var _name: String? = null
      var _photos: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.Photo>? = null
      var _floorplanVRModel: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.FloorplanVRModel? = null
      var _thirdPartyVirtualTour: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.ThirdPartyVirtualTour? = null
      var _units: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.Unit>? = null
      var _amenityDetails: List<String>? = null
      var _isSharedOrPrivate: Boolean? = null
      var _studentHousingTitle: String? = null
      var _unitLeaseTerms: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.UnitLeaseTerm>? = null

      // Example: {"name":"A1","beds":1,"units":null} hits indices 10, 3 and 14. units ends null
      // because nullable() turns the JSON null into null before any unit is read, and every other
      // field stays null because it is never matched.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _depositsAndFees = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // baths is a Double, so a value such as 1.5 is kept, while beds is an Int.
          4 -> _baths = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _floorPlanUnitPhotos = FloorPlanUnitPhoto.obj().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _leaseTerm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _maxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _minPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // photos and floorPlanUnitPhotos are read by different adapters, even though both hold
          // url-only items.
          11 -> _photos = Photo.obj().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _floorplanVRModel = FloorplanVRModel.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _thirdPartyVirtualTour = ThirdPartyVirtualTour.obj().nullable().fromJson(reader, customScalarAdapters)
          // This is the one list in FloorPlan read with obj(true). Each unit object is buffered
          // first, because Unit.fromJson rewinds to read BuildingUnitFragment from it.
          14 -> _units = Unit.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // A nullable list of non-null strings, not the AmenityDetails object that the top-level
          // adapter reads under the same key.
          15 -> _amenityDetails = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          16 -> _isSharedOrPrivate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _studentHousingTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // unitLeaseTerms is read item by item through UnitLeaseTerm; a JSON null list gives
          // null.
          18 -> _unitLeaseTerms = UnitLeaseTerm.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // None of the locals is checked, so a floor plan carrying only a name is still a valid
      // result.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.FloorPlan(
        depositsAndFees = _depositsAndFees,
        zpid = _zpid,
        description = _description,
        beds = _beds,
        baths = _baths,
        sqft = _sqft,
        floorPlanUnitPhotos = _floorPlanUnitPhotos,
        leaseTerm = _leaseTerm,
        maxPrice = _maxPrice,
        minPrice = _minPrice,
        name = _name,
        photos = _photos,
        floorplanVRModel = _floorplanVRModel,
        thirdPartyVirtualTour = _thirdPartyVirtualTour,
        units = _units,
        amenityDetails = _amenityDetails,
        isSharedOrPrivate = _isSharedOrPrivate,
        studentHousingTitle = _studentHousingTitle,
        unitLeaseTerms = _unitLeaseTerms
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.FloorPlan,
    ) {
      // Writes all nineteen names in RESPONSE_NAMES order with nulls as JSON null, so the output
      // has the shape that fromJson reads.
      writer.name("depositsAndFees")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.depositsAndFees)
      writer.name("zpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("beds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)
      writer.name("baths")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.baths)
      writer.name("sqft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sqft)
      writer.name("floorPlanUnitPhotos")
      FloorPlanUnitPhoto.obj().list().nullable().toJson(writer, customScalarAdapters, value.floorPlanUnitPhotos)
      writer.name("leaseTerm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaseTerm)
      writer.name("maxPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
      writer.name("minPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minPrice)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("photos")
      Photo.obj().list().nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("floorplanVRModel")
      FloorplanVRModel.obj().nullable().toJson(writer, customScalarAdapters, value.floorplanVRModel)
      writer.name("thirdPartyVirtualTour")
      ThirdPartyVirtualTour.obj().nullable().toJson(writer, customScalarAdapters, value.thirdPartyVirtualTour)
      writer.name("units")
      // The write side keeps obj(true) too, so each unit comes out as one object holding
      // __typename and its fragment fields.
      Unit.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.units)
      writer.name("amenityDetails")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.amenityDetails)
      writer.name("isSharedOrPrivate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSharedOrPrivate)
      writer.name("studentHousingTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studentHousingTitle)
      writer.name("unitLeaseTerms")
      UnitLeaseTerm.obj().list().nullable().toJson(writer, customScalarAdapters, value.unitLeaseTerms)
    }
  }

  /**
   * Top-level amenity details holding just hours, a nullable list whose items must each be a
   * string.
   */
  object AmenityDetails : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.AmenityDetails> {
    val RESPONSE_NAMES: List<String> = listOf("hours")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.AmenityDetails {
      var _hours: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() covers the list: a JSON null gives null hours, while an array is read item
          // by item with StringAdapter.
          0 -> _hours = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.AmenityDetails(
        hours = _hours
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.AmenityDetails,
    ) {
      writer.name("hours")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.hours)
    }
  }

  /**
   * Carries only the isTrusted flag; a missing key and a JSON null both leave it null.
   */
  object ContactInfo : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.ContactInfo> {
    val RESPONSE_NAMES: List<String> = listOf("isTrusted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.ContactInfo {
      var _isTrusted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isTrusted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.ContactInfo(
        isTrusted = _isTrusted
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.ContactInfo,
    ) {
      writer.name("isTrusted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTrusted)
    }
  }

  /**
   * Three fee amounts, all nullable Doubles; depositFeeMin and depositFeeMax are read
   * independently, each from its own key.
   */
  object BuildingAttributes : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.BuildingAttributes> {
    /**
     * Order fixes the branch numbers: applicationFee is 0, depositFeeMin is 1 and depositFeeMax is
     * 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("applicationFee", "depositFeeMin", "depositFeeMax")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.BuildingAttributes {
      var _applicationFee: Double? = null
      var _depositFeeMin: Double? = null
      var _depositFeeMax: Double? = null

      // Keys may come in any order. {"depositFeeMax":1000.0} sets only index 2 and leaves the
      // other two fees null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _applicationFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _depositFeeMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _depositFeeMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.BuildingAttributes(
        applicationFee = _applicationFee,
        depositFeeMin = _depositFeeMin,
        depositFeeMax = _depositFeeMax
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.BuildingAttributes,
    ) {
      // All three fee names are written, with null amounts written as JSON null.
      writer.name("applicationFee")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.applicationFee)
      writer.name("depositFeeMin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.depositFeeMin)
      writer.name("depositFeeMax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.depositFeeMax)
    }
  }

  /**
   * Reads one entry of the top-level ungroupedUnits list with the same two-pass scheme as Unit:
   * __typename first, then a rewind and BuildingUnitFragment over the same object. Its caller
   * buffers each entry with obj(true), so the rewind has a stored object to return to.
   */
  object UngroupedUnit : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.UngroupedUnit> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.UngroupedUnit {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would start where the __typename loop stopped,
      // rather than at the object's first key.
      reader.rewind()
      val _buildingUnitFragment = BuildingUnitFragmentImpl_ResponseAdapter.BuildingUnitFragment.fromJson(reader, customScalarAdapters)

      // The !! throws NullPointerException when no __typename key was seen, after the fragment has
      // already been read.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.UngroupedUnit(
        __typename = ___typename!!,
        buildingUnitFragment = _buildingUnitFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.UngroupedUnit,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename inside the same object, matching how fromJson read both
      // from one object.
      BuildingUnitFragmentImpl_ResponseAdapter.BuildingUnitFragment.toJson(writer, customScalarAdapters, value.buildingUnitFragment)
    }
  }

  /**
   * Owner contact made of three nullable strings; any of them may be absent without affecting the
   * others.
   */
  object RentalListingOwnerContact : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.RentalListingOwnerContact> {
    val RESPONSE_NAMES: List<String> = listOf("displayName", "businessName", "photoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.RentalListingOwnerContact {
      var _displayName: String? = null
      var _businessName: String? = null
      var _photoUrl: String? = null

      // A repeated key keeps its last value, and a key that is never matched is left null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _businessName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.RentalListingOwnerContact(
        displayName = _displayName,
        businessName = _businessName,
        photoUrl = _photoUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment.RentalListingOwnerContact,
    ) {
      // All three names are written even when null, in RESPONSE_NAMES order.
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("businessName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.businessName)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
    }
  }
}
