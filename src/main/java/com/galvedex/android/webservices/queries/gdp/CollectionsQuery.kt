package com.galvedex.android.webservices.queries.gdp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.gdp.adapter.CollectionsQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.gdp.adapter.CollectionsQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.gdp.selections.CollectionsQuerySelections
import com.galvedex.android.webservices.queries.gdp.type.CollectionContentType

import java.io.IOException

/**
 * A query for the "Collections" operation. It is a value object: two instances with the same
 * cExperienceId and contentTypes are equal and hash alike, so they can serve as the same cache or
 * dedup key.
 */
class CollectionsQuery(
  val cExperienceId: String,
  contentTypes: Optional<List<CollectionContentType>>,
) : Query<CollectionsQuery.Data> {
  /**
   * Optional separates "omit the variable" from "send null". Absent leaves the variable out of the
   * request. Present(null) sends an explicit null for the nullable list.
   */
  val contentTypes: Optional<List<CollectionContentType>>

  init {
    this.contentTypes = contentTypes
  }

  /**
   * Must stay in step with OPERATION_DOCUMENT. When the server looks the operation up by this id,
   * any edit to the document text needs a matching new id, or requests can resolve to a different
   * operation.
   */
  override fun id(): String = "e0e1ced2b8da1a6fb48304c50949317418eac93adb98460dbdfb4e3acba5f2f5"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "Collections"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variables are written by the generated adapter from this instance. It reads cExperienceId
    // and contentTypes, so renaming either property breaks serialization.
    CollectionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response is parsed as an object under the root "data" key into Data. The field shapes must
   * match the selections in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = CollectionsQuery_ResponseAdapter.Data.obj()

  /**
   * The cache uses the root field and its selections to normalize responses. The selections are
   * those named in CollectionsQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = com.galvedex.android.webservices.queries.gdp.type.Query.type
  ).selections(CollectionsQuerySelections.__root).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CollectionsQuery) {
      return false
    }
    if (this.cExperienceId != other.cExperienceId) {
      return false
    }
    // Optional compares by wrapper and content. Absent and Present(null) are different, so two
    // queries that differ only in that way are not equal.
    if (this.contentTypes != other.contentTypes) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = cExperienceId.hashCode()
    // The standard 31-multiplier combination. It matches equals, which uses the same two fields,
    // so equal queries get equal hashes.
    result = result * 31 + contentTypes.hashCode()
    return result
  }

  override fun toString(): String = "CollectionsQuery(cExperienceId=$cExperienceId, contentTypes=$contentTypes)"

  /**
   * Root response. collections is null when the server returns null for that field.
   */
  class Data(
    val collections: Collections?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (this.collections != other.collections) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // A null collections hashes to 0, which keeps hashing consistent with equals when the field
      // is null.
      val result = collections?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "Data(collections=$collections)"
  }

  /**
   * modules and trackingTags are each nullable. A null list and an empty list are not equal here.
   */
  class Collections(
    val modules: List<Module?>?,
    val trackingTags: List<TrackingTag?>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Collections) {
        return false
      }
      if (this.modules != other.modules) {
        return false
      }
      if (this.trackingTags != other.trackingTags) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = modules?.hashCode() ?: 0
      result = result * 31 + (trackingTags?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Collections(modules=$modules, trackingTags=$trackingTags)"
  }

  /**
   * __typename is always present and is what decides whether onCollection is filled. onCollection
   * is non-null only when the concrete type matches the "... on Collection" fragment, and null for
   * every other module type.
   */
  class Module(
    val __typename: String,
    val contentType: CollectionContentType?,
    val onCollection: OnCollection?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Module) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.contentType != other.contentType) {
        return false
      }
      if (this.onCollection != other.onCollection) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Field order in the hash follows declaration order. Each nullable field contributes 0 when
      // null, so the result is deterministic for nulls too.
      var result = __typename.hashCode()
      result = result * 31 + (contentType?.hashCode() ?: 0)
      result = result * 31 + (onCollection?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Module(__typename=$__typename, contentType=$contentType, onCollection=$onCollection)"
  }

  /**
   * Fields come from the Collection fragment. Only name is non-null, and the lists may be null.
   */
  class OnCollection(
    val name: String,
    val caption: String?,
    val feedback: List<Feedback?>?,
    val recs: List<Rec?>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnCollection) {
        return false
      }
      if (this.name != other.name) {
        return false
      }
      if (this.caption != other.caption) {
        return false
      }
      if (this.feedback != other.feedback) {
        return false
      }
      if (this.recs != other.recs) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      result = result * 31 + (caption?.hashCode() ?: 0)
      result = result * 31 + (feedback?.hashCode() ?: 0)
      result = result * 31 + (recs?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnCollection(name=$name, caption=$caption, feedback=$feedback, recs=$recs)"
  }

  /**
   * A recommendation entry. Every field may be null, so the hash starts from 0 when id is null.
   */
  class Rec(
    val id: Id?,
    val recsTags: List<RecsTag?>?,
    val heroImage: HeroImage?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Rec) {
        return false
      }
      if (this.id != other.id) {
        return false
      }
      if (this.recsTags != other.recsTags) {
        return false
      }
      if (this.heroImage != other.heroImage) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = result * 31 + (recsTags?.hashCode() ?: 0)
      result = result * 31 + (heroImage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Rec(id=$id, recsTags=$recsTags, heroImage=$heroImage)"
  }

  /**
   * A typed identifier pair. Both parts are required, and equality needs both to match.
   */
  class Id(
    val type: String,
    val value: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Id) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      if (this.value != other.value) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = type.hashCode()
      result = result * 31 + value.hashCode()
      return result
    }

    override fun toString(): String = "Id(type=$type, value=$value)"
  }

  /**
   * Same type/value shape as Id and TrackingTag, but a separate class. Instances of these classes
   * never compare equal to one another, because equals checks the exact class.
   */
  class RecsTag(
    val type: String,
    val value: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is RecsTag) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      if (this.value != other.value) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = type.hashCode()
      result = result * 31 + value.hashCode()
      return result
    }

    override fun toString(): String = "RecsTag(type=$type, value=$value)"
  }

  class Feedback(
    val displayText: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Feedback) {
        return false
      }
      if (this.displayText != other.displayText) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      val result = displayText.hashCode()
      return result
    }

    override fun toString(): String = "Feedback(displayText=$displayText)"
  }

  /**
   * The image links are all nullable and carried as plain strings. No URL parsing happens here.
   */
  class HeroImage(
    val id: String?,
    val defaultLink: String?,
    val mediumSizeLink: String?,
    val highResolutionLink: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HeroImage) {
        return false
      }
      if (this.id != other.id) {
        return false
      }
      if (this.defaultLink != other.defaultLink) {
        return false
      }
      if (this.mediumSizeLink != other.mediumSizeLink) {
        return false
      }
      if (this.highResolutionLink != other.highResolutionLink) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = result * 31 + (defaultLink?.hashCode() ?: 0)
      result = result * 31 + (mediumSizeLink?.hashCode() ?: 0)
      result = result * 31 + (highResolutionLink?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "HeroImage(id=$id, defaultLink=$defaultLink, mediumSizeLink=$mediumSizeLink, highResolutionLink=$highResolutionLink)"
  }

  class TrackingTag(
    val type: String,
    val value: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is TrackingTag) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      if (this.value != other.value) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = type.hashCode()
      result = result * 31 + value.hashCode()
      return result
    }

    override fun toString(): String = "TrackingTag(type=$type, value=$value)"
  }

  companion object {
    /**
     * The full GraphQL text sent or hashed for this operation. Its variables must match
     * serializeVariables, and its selection set must match the Data classes and the response
     * adapter. The \$ escapes keep Kotlin from treating these as string templates.
     */
    val OPERATION_DOCUMENT: String =
          "query Collections(\$cExperienceId: String!, \$contentTypes: [CollectionContentType]) { collections(cExperienceId: \$cExperienceId, contentTypes: \$contentTypes) { modules { __typename contentType ... on Collection { name caption feedback { displayText } recs { id { type value } recsTags { type value } heroImage { id defaultLink mediumSizeLink highResolutionLink } } } } trackingTags { type value } } }"
  }
}
