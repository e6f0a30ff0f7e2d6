/*
 * Reads and writes the JSON response of ForSaleHdpQuery through a tree of nested adapters. Data
 * holds the nullable property and richMedia objects, and each of those hands most of its content
 * to fragment adapters. Property and RichMedia first scan their object for __typename, then rewind
 * the reader so that each fragment adapter parses the same object again and sees all of its
 * fields. Two fragments on Property are read only when their query variable evaluates to true
 * against the adapter context's variables, and they are written back only when non-null. The
 * rewinds depend on Data wrapping both nested adapters with obj(true), which buffers each object.
 */
package com.galvedex.android.forsalehdp.zggraph.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.variable
import com.galvedex.android.forsalehdp.zggraph.ForSaleHdpQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.`ContactFormRenderDataFragmentImpl_ResponseAdapter$ContactFormRenderDataFragment`
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.`RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$RichMediaCarouselPhotosFragment`

/**
 * Groups one adapter per response object, and callers start at Data.
 */
public object ForSaleHdpQuery_ResponseAdapter {
  public object Data : Adapter<ForSaleHdpQuery.Data> {
    /**
     * The order here fixes the indexes matched in fromJson: 0 is property and 1 is richMedia.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property", "richMedia")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForSaleHdpQuery.Data {
      var property: ForSaleHdpQuery.Property? = null
      var richMedia: ForSaleHdpQuery.RichMedia? = null
      // Each pass handles one recognised name. The loop ends once selectName returns an index
      // outside the list, as at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the property object so that Property.fromJson can rewind it, and
          // nullable() turns a JSON null into a null property.
          0 -> property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> richMedia = RichMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field missing from the JSON stays null here, just like an explicit null.
      return ForSaleHdpQuery.Data(
        property = property,
        richMedia = richMedia
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForSaleHdpQuery.Data,
    ) {
      // Both keys are always written, with a null value when the object is absent.
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("richMedia")
      RichMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.richMedia)
    }
  }

  /**
   * Reads __typename itself and assembles ten fragment views of the same property object.
   */
  public object Property : Adapter<ForSaleHdpQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForSaleHdpQuery.Property {
      var __typename: String? = null
      var hdpWebViewModuleFragment: HdpWebViewModuleFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each fragment reads the same buffered object again from the start
      reader.rewind()
      // The media stream and data chip fragments are read unconditionally, so toJson writes them
      // without a null check.
      val hdpMediaStreamModuleFragment =
          HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.fromJson(reader,
          customScalarAdapters)
      // The rewind must come before every fragment read, because the previous fragment leaves the
      // reader past the start of the object.
      reader.rewind()
      val hdpDataChipModuleFragment =
          HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.fromJson(reader,
          customScalarAdapters)
      var hdpRefiModuleFragment: HdpRefiModuleFragment? = null
      // Checks the query variable includeZhlData in the context's variables. When it is false, the
      // fragment is skipped and hdpRefiModuleFragment stays null.
      if (variable("includeZhlData").evaluate(
              customScalarAdapters.adapterContext.variables(),
          null, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        hdpRefiModuleFragment =
            HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.fromJson(reader,
            customScalarAdapters)
      }
      reader.rewind()
      val hdpAtAGlanceModuleFragment =
          HdpAtAGlanceModuleFragmentImpl_ResponseAdapter.HdpAtAGlanceModuleFragment.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val homeInsightModuleFragment =
          HomeInsightModuleFragmentImpl_ResponseAdapter.HomeInsightModuleFragment.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val hdpDescriptionModuleFragment =
          HdpDescriptionModuleFragmentImpl_ResponseAdapter.HdpDescriptionModuleFragment.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val homeMetricsModuleFragment =
          HomeMetricsModuleFragmentImpl_ResponseAdapter.HomeMetricsModuleFragment.fromJson(reader,
          customScalarAdapters)
      // Follows the same rule as includeZhlData: a false includeWebViewFragment leaves
      // hdpWebViewModuleFragment null.
      if (variable("includeWebViewFragment").evaluate(
              customScalarAdapters.adapterContext.variables(),
          null, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        hdpWebViewModuleFragment =
            HdpWebViewModuleFragmentImpl_ResponseAdapter.HdpWebViewModuleFragment.fromJson(reader,
            customScalarAdapters)
      }
      reader.rewind()
      val contactFormRenderDataFragment =
          `ContactFormRenderDataFragmentImpl_ResponseAdapter$ContactFormRenderDataFragment`.fromJson(reader,
          customScalarAdapters)
      reader.rewind()
      val listingSubTypeFragment =
          ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException if the object had no __typename, even after every
      // fragment has already parsed.
      return ForSaleHdpQuery.Property(
        __typename = __typename!!,
        hdpMediaStreamModuleFragment = hdpMediaStreamModuleFragment,
        hdpDataChipModuleFragment = hdpDataChipModuleFragment,
        hdpRefiModuleFragment = hdpRefiModuleFragment,
        hdpAtAGlanceModuleFragment = hdpAtAGlanceModuleFragment,
        homeInsightModuleFragment = homeInsightModuleFragment,
        hdpDescriptionModuleFragment = hdpDescriptionModuleFragment,
        homeMetricsModuleFragment = homeMetricsModuleFragment,
        hdpWebViewModuleFragment = hdpWebViewModuleFragment,
        contactFormRenderDataFragment = contactFormRenderDataFragment,
        listingSubTypeFragment = listingSubTypeFragment
      )
    }

    /**
     * Writes __typename, then has each fragment adapter write its fields into the same open
     * object. The fragment fields therefore sit beside __typename rather than nesting under names
     * of their own.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForSaleHdpQuery.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.toJson(writer,
          customScalarAdapters, value.hdpMediaStreamModuleFragment)
      HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.toJson(writer,
          customScalarAdapters, value.hdpDataChipModuleFragment)
      // A null here stands for a fragment skipped on read, so nothing is written for it.
      if (value.hdpRefiModuleFragment != null) {
        HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.toJson(writer,
            customScalarAdapters, value.hdpRefiModuleFragment)
      }
      HdpAtAGlanceModuleFragmentImpl_ResponseAdapter.HdpAtAGlanceModuleFragment.toJson(writer,
          customScalarAdapters, value.hdpAtAGlanceModuleFragment)
      HomeInsightModuleFragmentImpl_ResponseAdapter.HomeInsightModuleFragment.toJson(writer,
          customScalarAdapters, value.homeInsightModuleFragment)
      HdpDescriptionModuleFragmentImpl_ResponseAdapter.HdpDescriptionModuleFragment.toJson(writer,
          customScalarAdapters, value.hdpDescriptionModuleFragment)
      HomeMetricsModuleFragmentImpl_ResponseAdapter.HomeMetricsModuleFragment.toJson(writer,
          customScalarAdapters, value.homeMetricsModuleFragment)
      // Like the refi fragment, it is omitted when includeWebViewFragment kept it from being read.
      if (value.hdpWebViewModuleFragment != null) {
        HdpWebViewModuleFragmentImpl_ResponseAdapter.HdpWebViewModuleFragment.toJson(writer,
            customScalarAdapters, value.hdpWebViewModuleFragment)
      }
      `ContactFormRenderDataFragmentImpl_ResponseAdapter$ContactFormRenderDataFragment`.toJson(writer,
          customScalarAdapters, value.contactFormRenderDataFragment)
      ListingSubTypeFragmentImpl_ResponseAdapter.ListingSubTypeFragment.toJson(writer,
          customScalarAdapters, value.listingSubTypeFragment)
    }
  }

  /**
   * Follows the same scan-then-rewind pattern as Property, with a single unconditional fragment
   * for the carousel photos.
   */
  public object RichMedia : Adapter<ForSaleHdpQuery.RichMedia> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForSaleHdpQuery.RichMedia {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind relies on Data reading richMedia through obj(true), which buffers the object.
      reader.rewind()
      val richMediaCarouselPhotosFragment =
          `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$RichMediaCarouselPhotosFragment`.fromJson(reader,
          customScalarAdapters)
      // As in Property, a missing __typename fails here through the !! even though the fragment
      // has parsed.
      return ForSaleHdpQuery.RichMedia(
        __typename = __typename!!,
        richMediaCarouselPhotosFragment = richMediaCarouselPhotosFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForSaleHdpQuery.RichMedia,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields directly into the richMedia object that Data opened.
      `RichMediaCarouselPhotosFragmentImpl_ResponseAdapter$RichMediaCarouselPhotosFragment`.toJson(writer,
          customScalarAdapters, value.richMediaCarouselPhotosFragment)
    }
  }
}
