/*
 * Turns the JSON answers to two tour list queries, the full page and its header, into their
 * generated model objects, and holds the GraphQL fragment text that asks for those fields. Each
 * adapter's fromJson first calls readFields, which reads the current object into a nested map in
 * one pass. The builder functions then walk that map: each one reads a fragment's fields and picks
 * its type-specific branch by comparing `__typename` with fixed names. Several builders share
 * text, action, photo and moduleMetadata. Both toJson methods throw, so these models can only be
 * read.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.illuminate.zggraph.TourListHeaderQuery
import com.galvedex.android.illuminate.zggraph.TourListPageQuery
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourListFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFormatFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewLottieResource
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagSize
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation

/**
 * Reads the tour list queries' answers. Each object is read whole, then each fragment is taken
 * from it by the fields its type carries (the server's `__typename` names the type).
 */
@Suppress("UNCHECKED_CAST")
object TourListPageQuery_ResponseAdapter {
  /**
   * Builds the page model from viewer → tourViews → tourList. Each missing level becomes null
   * rather than an error.
   */
  object Data : Adapter<TourListPageQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourListPageQuery.Data {
      // The whole response object is read before any model is built, so the order of fields in the
      // JSON does not matter.
      val data = readFields(reader, customScalarAdapters)
      // Looked up along the same path the nesting below follows, so a non-null tourList only
      // reaches the model when both viewer and tourViews are present.
      val tourList = data.obj("viewer")?.obj("tourViews")?.obj("tourList")
      return TourListPageQuery.Data(
        viewer = data.obj("viewer")?.let { viewer ->
          TourListPageQuery.Viewer(
            tourViews = viewer.obj("tourViews")?.let {
              // The list keeps its own `__typename` beside the fragment built from it. If the
              // server omits it, typename() supplies an empty string.
              TourListPageQuery.TourViews(
                tourList = tourList?.let { list -> TourListPageQuery.TourList(list.typename(), tourListFragment(list)) }
              )
            }
          )
        }
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourListPageQuery.Data) {
      // error() throws IllegalStateException, so any attempt to serialize a page Data through this
      // adapter fails at once.
      error("The tour list page is only read")
    }
  }

  /**
   * Reads only the flag and the list heading, leaving out the modules that the page adapter
   * builds.
   */
  object HeaderData : Adapter<TourListHeaderQuery.Data> {
    /**
     * The flag is cast as Boolean?, so an absent or null value gives null, but a non-boolean value
     * throws ClassCastException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourListHeaderQuery.Data {
      val data = readFields(reader, customScalarAdapters)
      return TourListHeaderQuery.Data(
        viewer = data.obj("viewer")?.let { viewer ->
          TourListHeaderQuery.Viewer(
            isTourListPageEnabled = viewer["isTourListPageEnabled"] as Boolean?,
            tourViews = viewer.obj("tourViews")?.let { views ->
              TourListHeaderQuery.TourViews(
                tourList = views.obj("tourList")?.let { list ->
                  TourListHeaderQuery.TourList(
                    heading = list.obj("heading")?.let { TourListHeaderQuery.Heading(it.typename(), text(it)) }
                  )
                }
              )
            }
          )
        }
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourListHeaderQuery.Data) {
      // Throws IllegalStateException like the page adapter, so header Data cannot be written back
      // either.
      error("The tour list header is only read")
    }
  }

  /**
   * Heading and metadata become null when absent. Modules are kept in server order, and null
   * entries are dropped by list().
   */
  fun tourListFragment(map: Map<String, Any?>) = TourListFragment(
    heading = map.obj("heading")?.let { TourListFragment.Heading(it.typename(), text(it)) },
    metadata = map.obj("metadata")?.let {
      // Metadata carries nothing but its type name, which is passed both to the wrapper and to the
      // events fragment.
      TourListFragment.Metadata(it.typename(), TourViewMetadataEventsFragment(it.typename()))
    },
    modules = map.list("modules")?.map { module ->
      val type = module.typename()
      // At most one of the four fragment slots is filled, chosen by exact type name. For example,
      // "TourViewHeroImage" fills only tourViewHeroImageFragment. An unknown type keeps the
      // module, with its type name and all four slots null.
      TourListFragment.Module(
        __typename = type,
        tourViewCTAFragment = if (type == "TourViewCTA") cta(module) else null,
        tourViewHeadingModuleFragment = if (type == "TourViewHeadingModule") heading(module) else null,
        tourViewHeroImageFragment = if (type == "TourViewHeroImage") heroImage(module) else null,
        tourViewListSectionFragment = if (type == "TourViewListSection") section(module) else null,
      )
    }
  )

  /**
   * `text` is a required cast, so a missing or null text throws. Attributes are optional and keep
   * their order.
   */
  fun text(map: Map<String, Any?>) = TmpTextModuleFragment(
    text = map["text"] as String,
    textAttributes = map.list("textAttributes")?.map { attribute ->
      val type = attribute.typename()
      // Missing indices default to 0. Going through Number lets a value read as Long or Double
      // still convert, so 5.0 becomes 5.
      val start = (attribute["tokenStartIndex"] as Number?)?.toInt() ?: 0
      val end = (attribute["tokenEndIndex"] as Number?)?.toInt() ?: 0
      // Each attribute fills only the branch that matches its type name. An unrecognised type
      // leaves all five branches null while keeping its start and end values unused.
      TmpTextModuleFragment.TextAttribute(
        __typename = type,
        onTourViewModuleTextFontWeightAttribute = if (type != "TourViewModuleTextFontWeightAttribute") null else
          TmpTextModuleFragment.OnTourViewModuleTextFontWeightAttribute(
            start, end, TourViewModuleTextFontWeightAttributeValue.safeValueOf(attribute["fontWeight"] as String)
          ),
        onTourViewModuleTextLinkAttribute = if (type != "TourViewModuleTextLinkAttribute") null else
          TmpTextModuleFragment.OnTourViewModuleTextLinkAttribute(start, end, attribute["url"] as String),
        onTourViewModuleTextEmailLinkAttribute = if (type != "TourViewModuleTextEmailLinkAttribute") null else
          TmpTextModuleFragment.OnTourViewModuleTextEmailLinkAttribute(start, end, attribute["uri"] as String),
        onTourViewModuleTextPhoneLinkAttribute = if (type != "TourViewModuleTextPhoneLinkAttribute") null else
          TmpTextModuleFragment.OnTourViewModuleTextPhoneLinkAttribute(start, end, attribute["uri"] as String),
        onTourViewModuleTextTooltipAttribute = if (type != "TourViewModuleTextTooltipAttribute") null else
          TmpTextModuleFragment.OnTourViewModuleTextTooltipAttribute(start, end, attribute["tooltipText"] as String),
      )
    }
  )

  /**
   * Metadata objects are reduced to their type name, since the fragments select only `__typename`
   * for them.
   */
  private fun moduleMetadata(map: Map<String, Any?>) = TourViewModuleMetadataEventsFragment(map.typename())

  /**
   * Shared by the CTA button and the tour card to decode an action object into one of three typed
   * branches.
   */
  fun action(map: Map<String, Any?>): TourViewActionFragment {
    // Compared against each branch name below. An empty or unknown type name yields a fragment
    // with every branch null.
    val type = map.typename()
    return TourViewActionFragment(
      __typename = type,
      onTourViewNavigationAction = if (type != "TourViewNavigationAction") null else
        TourViewActionFragment.OnTourViewNavigationAction(
          map["appointmentHash"] as String?, TourViewNavigationActionOperation.safeValueOf(map["operation"] as String)
        ),
      onTourViewTriggerSMSAction = if (type != "TourViewTriggerSMSAction") null else
        TourViewActionFragment.OnTourViewTriggerSMSAction(map["messageBody"] as String, map["recipientPhoneNumber"] as String),
      onTourViewExternalNavigationAction = if (type != "TourViewExternalNavigationAction") null else
        TourViewActionFragment.OnTourViewExternalNavigationAction(map["url"] as String?),
    )
  }

  /**
   * `ctaButton` is required, and the `!!` throws if it is absent. The outer OnTourViewCTAButton is
   * always built, but its home-search branch exists only when the button's type name is
   * TourViewHomeSearchButton. Within that branch `label` is also required, while action, icon,
   * metadata and type may each be null.
   */
  fun cta(map: Map<String, Any?>): TourViewCTAFragment {
    val button = map.obj("ctaButton")!!
    return TourViewCTAFragment(
      metadata = map.obj("metadata")?.let { TourViewCTAFragment.Metadata(it.typename(), moduleMetadata(it)) },
      ctaButton = TourViewCTAFragment.CtaButton(
        button.typename(),
        TourViewCTAFragment.OnTourViewCTAButton(
          button.typename(),
          if (button.typename() != "TourViewHomeSearchButton") null else TourViewCTAFragment.OnTourViewHomeSearchButton(
            action = button.obj("action")?.let { TourViewCTAFragment.Action(it.typename(), action(it)) },
            icon = (button["icon"] as String?)?.let { TourViewIcon.safeValueOf(it) },
            label = button.obj("label")!!.let { TourViewCTAFragment.Label(it.typename(), text(it)) },
            metadata = button.obj("metadata")?.let { TourViewCTAFragment.Metadata(it.typename(), moduleMetadata(it)) },
            type = (button["type"] as String?)?.let { TourViewModuleButtonType.safeValueOf(it) },
          )
        )
      )
    )
  }

  /**
   * The heading keeps plain text only, matching the fragment's `heading { text }`. The subheading
   * goes through text() and keeps its attributes.
   */
  fun heading(map: Map<String, Any?>) = TourViewHeadingModuleFragment(
    heading = map.obj("heading")?.let { TourViewHeadingModuleFragment.Heading(it["text"] as String) },
    subheading = map.obj("subheading")?.let { TourViewHeadingModuleFragment.Subheading(it.typename(), text(it)) },
    metadata = map.obj("metadata")?.let { TourViewHeadingModuleFragment.Metadata(it.typename(), moduleMetadata(it)) },
  )

  /**
   * `photo` is required and throws through `!!` when absent. Metadata is optional.
   */
  fun heroImage(map: Map<String, Any?>) = TourViewHeroImageFragment(
    metadata = map.obj("metadata")?.let { TourViewHeroImageFragment.Metadata(it.typename(), moduleMetadata(it)) },
    photo = map.obj("photo")!!.let { TourViewHeroImageFragment.Photo(it.typename(), photo(it)) },
  )

  /**
   * Unlike the other lists here, missing formats become an empty list rather than null. Each
   * format must have `type` and `url` strings, or the casts throw.
   */
  fun photo(map: Map<String, Any?>) = TourViewModulePhotoFragment(
    formats = map.list("formats").orEmpty().map { format ->
      TourViewModulePhotoFragment.Format(
        format.typename(),
        TourViewModulePhotoFormatFragment(
          lottieResource = (format["lottieResource"] as String?)?.let { TourViewLottieResource.safeValueOf(it) },
          type = TourViewModulePhotoFormatType.safeValueOf(format["type"] as String),
          url = format["url"] as String,
        )
      )
    },
    label = map["label"] as String?,
  )

  /**
   * Reuses cta and heading for nested modules, so the same required-field rules apply inside a
   * section. Null card entries are dropped.
   */
  fun section(map: Map<String, Any?>) = TourViewListSectionFragment(
    callToAction = map.obj("callToAction")?.let { TourViewListSectionFragment.CallToAction(it.typename(), cta(it)) },
    heading = map.obj("heading")?.let { TourViewListSectionFragment.Heading(it.typename(), heading(it)) },
    metadata = map.obj("metadata")?.let { TourViewListSectionFragment.Metadata(it.typename(), moduleMetadata(it)) },
    tourCards = map.list("tourCards")?.map { TourViewListSectionFragment.TourCard(it.typename(), card(it)) },
  )

  /**
   * The heading, subtitle and title all share one text shape, so the local textOf builds each of
   * them from its field name.
   */
  fun card(map: Map<String, Any?>): TourViewTourListCardFragment {
    // Captures `map` from the enclosing call. It returns null when the named object is absent.
    fun textOf(name: String) = map.obj(name)?.let { TourViewTourListCardFragment.Text(it.typename(), text(it)) }
    return TourViewTourListCardFragment(
      action = map.obj("action")?.let { TourViewTourListCardFragment.Action(it.typename(), action(it)) },
      heading = textOf("heading"),
      metadata = map.obj("metadata")?.let { TourViewTourListCardFragment.Metadata(it.typename(), moduleMetadata(it)) },
      propertyPhoto = map.obj("propertyPhoto")?.let { TourViewTourListCardFragment.PropertyPhoto(it.typename(), photo(it)) },
      subtitle = textOf("subtitle"),
      tag = map.obj("tag")?.let { TourViewTourListCardFragment.Tag(it.typename(), tag(it)) },
      title = textOf("title"),
    )
  }

  /**
   * Appearance and size are optional enum strings and are converted only when present. Content
   * goes through text().
   */
  fun tag(map: Map<String, Any?>) = TourViewModuleTagFragment(
    appearance = (map["appearance"] as String?)?.let { TourViewModuleTagAppearance.safeValueOf(it) },
    content = map.obj("content")?.let { TourViewModuleTagFragment.Content(it.typename(), text(it)) },
    metadata = map.obj("metadata")?.let { TourViewModuleTagFragment.Metadata(it.typename(), moduleMetadata(it)) },
    size = (map["size"] as String?)?.let { TourViewModuleTagSize.safeValueOf(it) },
  )

  /** The fields of the object the reader is in (its adapter is called inside the object). */
  private fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Map<String, Any?> {
    // Keys map to their decoded values, and the insertion order follows the server's field order.
    val fields = LinkedHashMap<String, Any?>()
    // Stops at the end of the current object. The caller is responsible for entering and leaving
    // it.
    while (reader.hasNext()) {
      val name = reader.nextName()
      // Nulls are consumed explicitly with nextNull. Every other value is decoded by AnyAdapter
      // into maps, lists or primitives, which the builders then cast.
      fields[name] = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else AnyAdapter.fromJson(reader, customScalarAdapters)
    }
    return fields
  }

  /**
   * Only the type arguments go unchecked. A value that is not a Map, such as a string, still
   * throws ClassCastException here.
   */
  private fun Map<String, Any?>.obj(name: String) = this[name] as Map<String, Any?>?

  private fun Map<String, Any?>.list(name: String) = (this[name] as List<Map<String, Any?>?>?)?.filterNotNull()

  /**
   * A missing type name becomes "", which matches no branch name, so every typed branch stays
   * null.
   */
  private fun Map<String, Any?>.typename() = this["__typename"] as String? ?: ""

  /**
   * Selects exactly the fields that text() reads. Dropping one would make the matching cast there
   * see null.
   */
  const val TEXT_FRAGMENT: String =
    "fragment TmpTextModuleFragment on TourViewModuleText { text textAttributes { __typename ... on TourViewModuleTextFontWeightAttribute { tokenStartIndex tokenEndIndex fontWeight } ... on TourViewModuleTextLinkAttribute { tokenStartIndex tokenEndIndex url } ... on TourViewModuleTextEmailLinkAttribute { tokenStartIndex tokenEndIndex uri } ... on TourViewModuleTextPhoneLinkAttribute { tokenStartIndex tokenEndIndex uri } ... on TourViewModuleTextTooltipAttribute { tokenStartIndex tokenEndIndex tooltipText } } }"

  /**
   * The fragments are joined by double spaces, and the text fragment comes last because several of
   * them spread it. Each selection mirrors one builder above, so a required field missing from a
   * selection would arrive absent and make that builder throw.
   */
  const val FRAGMENTS: String =
    "fragment TourListFragment on TourViewTourList { heading { __typename ...TmpTextModuleFragment } metadata { __typename } modules { __typename ...TourViewCTAFragment ...TourViewHeadingModuleFragment ...TourViewHeroImageFragment ...TourViewListSectionFragment } }  " +
      "fragment TourViewActionFragment on TourViewAction { __typename ... on TourViewNavigationAction { appointmentHash operation } ... on TourViewTriggerSMSAction { messageBody recipientPhoneNumber } ... on TourViewExternalNavigationAction { url } }  " +
      "fragment TourViewCTAFragment on TourViewCTA { metadata { __typename } ctaButton { __typename ... on TourViewHomeSearchButton { action { __typename ...TourViewActionFragment } icon label { __typename ...TmpTextModuleFragment } metadata { __typename } type } } }  " +
      "fragment TourViewHeadingModuleFragment on TourViewHeadingModule { heading { text } subheading { __typename ...TmpTextModuleFragment } metadata { __typename } }  " +
      "fragment TourViewModulePhotoFragment on TourViewModulePhoto { formats { __typename lottieResource type url } label }  " +
      "fragment TourViewHeroImageFragment on TourViewHeroImage { metadata { __typename } photo { __typename ...TourViewModulePhotoFragment } }  " +
      "fragment TourViewModuleTagFragment on TourViewModuleTag { appearance content { __typename ...TmpTextModuleFragment } metadata { __typename } size }  " +
      "fragment TourViewTourListCardFragment on TourViewTourListCard { action { __typename ...TourViewActionFragment } heading { __typename ...TmpTextModuleFragment } metadata { __typename } propertyPhoto { __typename ...TourViewModulePhotoFragment } subtitle { __typename ...TmpTextModuleFragment } tag { __typename ...TourViewModuleTagFragment } title { __typename ...TmpTextModuleFragment } }  " +
      "fragment TourViewListSectionFragment on TourViewListSection { callToAction { __typename ...TourViewCTAFragment } heading { __typename ...TourViewHeadingModuleFragment } metadata { __typename } tourCards { __typename ...TourViewTourListCardFragment } }  " +
      TEXT_FRAGMENT
}
