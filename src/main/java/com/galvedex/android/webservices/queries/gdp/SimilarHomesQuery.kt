/*
 * Represents one GraphQL query operation for the Apollo runtime, together with the model classes
 * its response is read into. The query object holds the four variables and exposes the operation
 * text, a fixed id and a name. It hands variable writing and response reading to the separate
 * variables and response adapter objects. A parsed response is a chain of nested classes, Data to
 * Property to Collections to a list of Module, then OnCollection to a list of PropertyDetail and
 * finally Address. Each class compares, hashes and prints by all of its fields, so two instances
 * with equal content count as equal.
 */
package com.galvedex.android.webservices.queries.gdp

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.gdp.adapter.SimilarHomesQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.gdp.adapter.SimilarHomesQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.gdp.selections.SimilarHomesQuerySelections
import com.galvedex.android.webservices.queries.gdp.type.CollectionContentType
import com.galvedex.android.webservices.queries.gdp.type.CurrencyType
import com.galvedex.android.webservices.queries.gdp.type.HomeStatus
import com.galvedex.android.webservices.queries.gdp.type.HomeType
import com.galvedex.android.webservices.queries.gdp.type.ModulePlacement

/**
 * cExperienceId is a plain required String, matching the String! variable in the operation text.
 * The other three variables are wrapped in Apollo's Optional, which tells "not provided" apart
 * from a provided value, and a provided value may itself be null.
 */
@StabilityInferred(parameters = 0)
class SimilarHomesQuery(
  val cExperienceId: String,
  contentTypes: Optional<List<CollectionContentType?>?>,
  zpid: Optional<String?>,
  placements: Optional<List<ModulePlacement?>?>
) : Query<SimilarHomesQuery.Data> {
  /**
   * These are assigned once in the init block from the constructor parameters and never
   * reassigned.
   */
  val contentTypes: Optional<List<CollectionContentType?>?>
  val zpid: Optional<String?>
  val placements: Optional<List<ModulePlacement?>?>

  init {
    this.contentTypes = contentTypes
    this.zpid = zpid
    this.placements = placements
  }

  /**
   * Returns a fixed identifier string that Apollo can use to name this operation, for example with
   * persisted queries, so it belongs with the text returned by document().
   */
  override fun id(): String {
    return "1b2245a4e8bc94efbfc97a7b42e408c5d715afecc3bb6b3fc5548f38103c32a8"
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return "SimilarHomes"
  }

  /**
   * Passes this whole query to the variables adapter, which reads the four properties, so how each
   * Optional is written is decided there.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SimilarHomesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so that it reads the response's JSON object into a Data.
   */
  override fun adapter(): Adapter<Data> {
    return SimilarHomesQuery_ResponseAdapter.Data.obj()
  }

  /**
   * The schema's Query type is written with its full package name because the simple name Query
   * here means the Apollo interface this class implements. The root field is named "data", and its
   * selections come from the matching selections object.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", com.galvedex.android.webservices.queries.gdp.type.Query.type)
        .selections(SimilarHomesQuerySelections.__root)
        .build()
  }

  /**
   * Two queries are equal only if all four variables are equal, so Optional's own equality decides
   * whether an absent zpid matches a zpid given as null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SimilarHomesQuery) return false

    if (cExperienceId != other.cExperienceId) return false
    if (contentTypes != other.contentTypes) return false
    if (zpid != other.zpid) return false
    if (placements != other.placements) return false

    return true
  }

  /**
   * Folds the same four fields that equals compares, multiplying by 31 at each step, so equal
   * queries always hash alike.
   */
  override fun hashCode(): Int {
    var result = cExperienceId.hashCode()
    result = 31 * result + contentTypes.hashCode()
    result = 31 * result + zpid.hashCode()
    result = 31 * result + placements.hashCode()
    return result
  }

  override fun toString(): String {
    return "SimilarHomesQuery(cExperienceId=$cExperienceId, contentTypes=$contentTypes, zpid=$zpid, placements=$placements)"
  }

  @StabilityInferred(parameters = 1)
  class Address(
    val streetAddress: String?,
    val state: String?,
    val city: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Address) return false

      if (streetAddress != other.streetAddress) return false
      if (state != other.state) return false
      if (city != other.city) return false

      return true
    }

    override fun hashCode(): Int {
      // Kotlin's hashCode on a nullable value gives 0 for null, so an Address with all three
      // fields null hashes to 0.
      var result = streetAddress.hashCode()
      result = 31 * result + state.hashCode()
      result = 31 * result + city.hashCode()
      return result
    }

    override fun toString(): String {
      return "Address(streetAddress=$streetAddress, state=$state, city=$city)"
    }
  }

  @StabilityInferred(parameters = 0)
  class Collections(
    val modules: List<Module?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Collections) return false

      if (modules != other.modules) return false

      return true
    }

    override fun hashCode(): Int {
      return modules.hashCode()
    }

    override fun toString(): String {
      return "Collections(modules=$modules)"
    }
  }

  /**
   * Root of the parsed response; property is null whenever the response carries no property
   * object.
   */
  @StabilityInferred(parameters = 0)
  class Data(
    val property: Property?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (property != other.property) return false

      return true
    }

    override fun hashCode(): Int {
      return property.hashCode()
    }

    override fun toString(): String {
      return "Data(property=$property)"
    }
  }

  /**
   * __typename holds the concrete type the server reports for this module. In the operation text,
   * name and propertyDetails are requested only through "... on Collection", and onCollection
   * holds that fragment's fields.
   */
  @StabilityInferred(parameters = 0)
  class Module(
    val __typename: String,
    val contentType: CollectionContentType?,
    val onCollection: OnCollection?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Module) return false

      if (__typename != other.__typename) return false
      if (contentType != other.contentType) return false
      if (onCollection != other.onCollection) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + contentType.hashCode()
      result = 31 * result + onCollection.hashCode()
      return result
    }

    override fun toString(): String {
      return "Module(__typename=$__typename, contentType=$contentType, onCollection=$onCollection)"
    }
  }

  /**
   * name is non-null while propertyDetails and each of its entries may be null, matching how the
   * fields are declared here.
   */
  @StabilityInferred(parameters = 0)
  class OnCollection(
    val name: String,
    val propertyDetails: List<PropertyDetail?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnCollection) return false

      if (name != other.name) return false
      if (propertyDetails != other.propertyDetails) return false

      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      result = 31 * result + propertyDetails.hashCode()
      return result
    }

    override fun toString(): String {
      return "OnCollection(name=$name, propertyDetails=$propertyDetails)"
    }
  }

  @StabilityInferred(parameters = 0)
  class Property(
    val collections: Collections?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Property) return false

      if (collections != other.collections) return false

      return true
    }

    override fun hashCode(): Int {
      return collections.hashCode()
    }

    override fun toString(): String {
      return "Property(collections=$collections)"
    }
  }

  /**
   * Every field is nullable, so a missing value in one listing leaves only that field null rather
   * than the whole entry.
   */
  @StabilityInferred(parameters = 1)
  class PropertyDetail(
    val address: Address?,
    val zpid: Int?,
    val bathrooms: Double?,
    val bedrooms: Double?,
    val livingAreaValue: Double?,
    val currency: CurrencyType?,
    val homeStatus: HomeStatus?,
    val homeStatusForHDP: String?,
    val homeType: HomeType?,
    val price: Int?,
    val hiResImageLink: String?,
    val mediumImageLink: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PropertyDetail) return false

      if (address != other.address) return false
      if (zpid != other.zpid) return false
      // Boxed comparison: equals() semantics rather than IEEE 754
      if ((bathrooms as Any?) != (other.bathrooms as Any?)) return false
      if ((bedrooms as Any?) != (other.bedrooms as Any?)) return false
      if ((livingAreaValue as Any?) != (other.livingAreaValue as Any?)) return false
      if (currency != other.currency) return false
      if (homeStatus != other.homeStatus) return false
      if (homeStatusForHDP != other.homeStatusForHDP) return false
      if (homeType != other.homeType) return false
      if (price != other.price) return false
      if (hiResImageLink != other.hiResImageLink) return false
      if (mediumImageLink != other.mediumImageLink) return false

      return true
    }

    override fun hashCode(): Int {
      var result = address.hashCode()
      result = 31 * result + zpid.hashCode()
      // Double's hashCode agrees with the boxed equals above, which treats 0.0 and -0.0 as
      // different and NaN as equal to NaN, so equal details always hash alike.
      result = 31 * result + bathrooms.hashCode()
      result = 31 * result + bedrooms.hashCode()
      result = 31 * result + livingAreaValue.hashCode()
      result = 31 * result + currency.hashCode()
      result = 31 * result + homeStatus.hashCode()
      result = 31 * result + homeStatusForHDP.hashCode()
      result = 31 * result + homeType.hashCode()
      result = 31 * result + price.hashCode()
      result = 31 * result + hiResImageLink.hashCode()
      result = 31 * result + mediumImageLink.hashCode()
      return result
    }

    override fun toString(): String {
      return "PropertyDetail(address=$address, zpid=$zpid, bathrooms=$bathrooms, bedrooms=$bedrooms, livingAreaValue=$livingAreaValue, currency=$currency, homeStatus=$homeStatus, homeStatusForHDP=$homeStatusForHDP, homeType=$homeType, price=$price, hiResImageLink=$hiResImageLink, mediumImageLink=$mediumImageLink)"
    }
  }

  companion object {
    /**
     * A getter with a string literal, so each read yields the same text. The dollar signs are
     * escaped so Kotlin does not interpolate them. zpid feeds property, and the other three
     * variables feed collections. The selected fields and their nesting must match the model
     * classes above and the adapters that fill them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SimilarHomes(\$cExperienceId: String!, \$contentTypes: [CollectionContentType], \$zpid: ID, \$placements: [ModulePlacement]) { property(zpid: \$zpid) { collections(cExperienceId: \$cExperienceId, contentTypes: \$contentTypes, placements: \$placements) { modules { __typename contentType ... on Collection { name propertyDetails { address { streetAddress state city } zpid bathrooms bedrooms livingAreaValue currency homeStatus homeStatusForHDP homeType price hiResImageLink mediumImageLink } } } } } }"
  }
}
