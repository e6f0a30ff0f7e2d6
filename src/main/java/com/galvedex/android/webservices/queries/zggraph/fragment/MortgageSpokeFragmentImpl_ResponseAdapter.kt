/*
 * Converts the mortgage spoke fragment between JSON and its data class. The outer adapter handles
 * eight top-level fields. The four strings go through NullableStringAdapter, and each of the five
 * nested objects goes through a wrapper adapter wrapped in obj(true).nullable(). Each wrapper
 * reads __typename, rewinds the buffered object and passes the same object to the wrapped
 * fragment's adapter. For OutputScreen that adapter is the payment output screen adapter, which
 * repeats this scheme one level deeper. Writing follows the same path, with names in a fixed order
 * and __typename before each fragment's fields.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MortgageSpokeFragmentImpl_ResponseAdapter {
  object MortgageSpokeFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment> {
    /**
     * selectName returns an index into this list, so each position must match its branch in
     * fromJson: title is 6 and titleTooltip is 7, after the object fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("address", "bodyText", "inputScreen", "outputScreen", "stickyHeader", "spokeHero", "title", "titleTooltip")

    /**
     * Keys may come in any order, and the last value for a repeated key wins. Missing keys leave
     * nulls, so {"title": "T"} yields a fragment with title "T" and the other seven properties
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment {
      var _address: String? = null
      var _bodyText: String? = null
      var _inputScreen: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.InputScreen? = null
      var _outputScreen: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.OutputScreen? = null
      var _stickyHeader: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.StickyHeader? = null
      var _spokeHero: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.SpokeHero? = null
      var _title: String? = null
      var _titleTooltip: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.TitleTooltip? = null
      // Any selectName result outside 0..7 stops reading, and the constructor below takes whatever
      // has been collected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the InputScreen adapter can rewind it.
          // nullable() maps a JSON null to null without calling that adapter.
          2 -> _inputScreen = InputScreen.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The parsed value holds a whole payment output screen fragment, which its own adapter
          // builds with the same read-and-rewind steps one level down.
          3 -> _outputScreen = OutputScreen.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _stickyHeader = StickyHeader.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _spokeHero = SpokeHero.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _titleTooltip = TitleTooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required at this level, so an empty object {} gives a fragment with all eight
      // properties null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment(
        address = _address,
        bodyText = _bodyText,
        inputScreen = _inputScreen,
        outputScreen = _outputScreen,
        stickyHeader = _stickyHeader,
        spokeHero = _spokeHero,
        title = _title,
        titleTooltip = _titleTooltip
      )
    }

    /**
     * All eight names are always written in declaration order, with nulls written as JSON null, so
     * the output shape does not depend on which properties are set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment) {
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("bodyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyText)
      writer.name("inputScreen")
      // obj(true) opens and closes the nested object, and the InputScreen adapter only writes the
      // fields inside it.
      InputScreen.obj(true).nullable().toJson(writer, customScalarAdapters, value.inputScreen)
      writer.name("outputScreen")
      OutputScreen.obj(true).nullable().toJson(writer, customScalarAdapters, value.outputScreen)
      writer.name("stickyHeader")
      StickyHeader.obj(true).nullable().toJson(writer, customScalarAdapters, value.stickyHeader)
      writer.name("spokeHero")
      SpokeHero.obj(true).nullable().toJson(writer, customScalarAdapters, value.spokeHero)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleTooltip")
      TitleTooltip.obj(true).nullable().toJson(writer, customScalarAdapters, value.titleTooltip)
    }
  }

  /**
   * Reads one nested input screen object that obj(true) has already entered and buffered.
   * __typename is taken first, and the fragment adapter reads the whole object after the rewind.
   */
  object InputScreen : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.InputScreen> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.InputScreen {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the first field of this object. Skipping it would leave the fragment adapter
      // reading from where the __typename loop stopped, so it would miss earlier fields.
      reader.rewind()
      val _mortgagePersonalizedPaymentInputScreenFragment = MortgagePersonalizedPaymentInputScreenFragmentImpl_ResponseAdapter.MortgagePersonalizedPaymentInputScreenFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! below throw a NullPointerException, and fromJson then
      // returns no result.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.InputScreen(
        __typename = ___typename!!,
        mortgagePersonalizedPaymentInputScreenFragment = _mortgagePersonalizedPaymentInputScreenFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the one object that obj(true) opened,
     * matching the single object that fromJson read twice.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.InputScreen) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgagePersonalizedPaymentInputScreenFragmentImpl_ResponseAdapter.MortgagePersonalizedPaymentInputScreenFragment.toJson(writer, customScalarAdapters, value.mortgagePersonalizedPaymentInputScreenFragment)
    }
  }

  /**
   * Same scheme as InputScreen. The fragment read after the rewind is the payment output screen
   * fragment, with its own nested wrappers.
   */
  object OutputScreen : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.OutputScreen> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.OutputScreen {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed for the same reason as in InputScreen: the fragment adapter must see the object
      // from its first field.
      reader.rewind()
      val _mortgagePersonalizedPaymentOutputScreenFragment = MortgagePersonalizedPaymentOutputScreenFragmentImpl_ResponseAdapter.MortgagePersonalizedPaymentOutputScreenFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.OutputScreen(
        __typename = ___typename!!,
        mortgagePersonalizedPaymentOutputScreenFragment = _mortgagePersonalizedPaymentOutputScreenFragment
      )
    }

    /**
     * The payment output screen adapter writes its four names, including its own nested objects,
     * inside this object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.OutputScreen) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgagePersonalizedPaymentOutputScreenFragmentImpl_ResponseAdapter.MortgagePersonalizedPaymentOutputScreenFragment.toJson(writer, customScalarAdapters, value.mortgagePersonalizedPaymentOutputScreenFragment)
    }
  }

  /**
   * Same read-then-rewind scheme, wrapping the sticky header fragment.
   */
  object StickyHeader : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.StickyHeader> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.StickyHeader {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _stickyHeaderFragment = StickyHeaderFragmentImpl_ResponseAdapter.StickyHeaderFragment.fromJson(reader, customScalarAdapters)
      // The !! throws when the sticky header object has no __typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.StickyHeader(
        __typename = ___typename!!,
        stickyHeaderFragment = _stickyHeaderFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.StickyHeader) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StickyHeaderFragmentImpl_ResponseAdapter.StickyHeaderFragment.toJson(writer, customScalarAdapters, value.stickyHeaderFragment)
    }
  }

  /**
   * Same scheme. It uses the same hero fragment adapter as BreakdownHero in
   * MortgagePersonalizedPaymentOutputScreenFragmentImpl_ResponseAdapter, so both hero objects are
   * parsed alike.
   */
  object SpokeHero : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.SpokeHero> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.SpokeHero {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds first so the hero fragment adapter starts at the object's first field.
      reader.rewind()
      val _mortgageHeroFragment = MortgageHeroFragmentImpl_ResponseAdapter.MortgageHeroFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.SpokeHero(
        __typename = ___typename!!,
        mortgageHeroFragment = _mortgageHeroFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.SpokeHero) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageHeroFragmentImpl_ResponseAdapter.MortgageHeroFragment.toJson(writer, customScalarAdapters, value.mortgageHeroFragment)
    }
  }

  /**
   * Same scheme for the title tooltip object, wrapping the tooltip inline fragment.
   */
  object TitleTooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.TitleTooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.TitleTooltip {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other wrappers, the tooltip fragment adapter needs the object from its start,
      // and this rewind provides it.
      reader.rewind()
      val _mortgageTooltipInlineFragment = MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.TitleTooltip(
        __typename = ___typename!!,
        mortgageTooltipInlineFragment = _mortgageTooltipInlineFragment
      )
    }

    /**
     * __typename is written before the tooltip fragment's fields, in the same order that fromJson
     * reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageSpokeFragment.TitleTooltip) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.toJson(writer, customScalarAdapters, value.mortgageTooltipInlineFragment)
    }
  }

}
