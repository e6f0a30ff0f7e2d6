package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.HomeLoansUpsellModuleQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansUpsellModuleFragmentImpl_ResponseAdapter.HomeLoansUpsellModuleFragment

/**
 * Adapters that convert [HomeLoansUpsellModuleQuery] response data to and from JSON.
 */
object HomeLoansUpsellModuleQuery_ResponseAdapter {
  /**
   * Adapter for [HomeLoansUpsellModuleQuery.Data].
   * ```
   * Data = {
   *   upsellView: {
   *     __typename: [String],
   *     homeLoansUpsellModuleFragment
   *   }
   * }
   * ```
   */
  object Data : com.apollographql.apollo3.api.Adapter<HomeLoansUpsellModuleQuery.Data> {
    /**
     * Response names read by [fromJson].
     */
    private val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "upsellView"
    )

    /**
     * This adapter follows the Adapter convention.
     * Convert input json to generated class [Data].
     * @param reader: [com.apollographql.apollo3.api.json.JsonReader].
     * @param customScalarAdapters: A [CustomScalarAdapters].
     * @return [Data] object value corresponding to our input json.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): HomeLoansUpsellModuleQuery.Data {
      // Remains null unless "upsellView" is present, and the check happens only when Data is
      // constructed.
      var _upsellView: HomeLoansUpsellModuleQuery.UpsellView? = null
      while (true) {
        // Only the name at index 0 is handled; an unknown key or the end of the object breaks the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) handles the braces of the nested object and lets UpsellView rewind inside it
          // to read fields twice.
          0 -> _upsellView =
              UpsellView.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if no "upsellView" value was read.
      return HomeLoansUpsellModuleQuery.Data(
        upsellView = _upsellView!!
      )
    }

    /**
     * This adapter follows the Adapter convention that convert generated
     * class [Data] into JSON values.
     * @param writer: [com.apollographql.apollo3.api.json.JsonWriter].
     * @param customScalarAdapters: A [CustomScalarAdapters].
     * @param value: [Data] object to encode to [writer].
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HomeLoansUpsellModuleQuery.Data) {
      // Writes the key for the single field; the nested object itself is opened and closed by the
      // obj wrapper.
      writer.name("upsellView")
      UpsellView.obj(true).toJson(writer, customScalarAdapters, value.upsellView)
    }
  }

  /**
   * Adapter for [HomeLoansUpsellModuleQuery.UpsellView].
   * ```
   * UpsellView = {
   *   __typename: [String],
   *   homeLoansUpsellModuleFragment
   * }
   * ```
   */
  object UpsellView : com.apollographql.apollo3.api.Adapter<HomeLoansUpsellModuleQuery.UpsellView> {
    /**
     * Response names read by [fromJson].
     */
    private val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "__typename"
    )

    /**
     * This adapter follows the Adapter convention.
     * Convert input json to generated class [UpsellView].
     * @param reader: [com.apollographql.apollo3.api.json.JsonReader].
     * @param customScalarAdapters: A [CustomScalarAdapters].
     * @return [UpsellView] object value corresponding to our input json.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): HomeLoansUpsellModuleQuery.UpsellView {
      // Only the type name is pulled in this pass; the fragment reads the rest after the reader is
      // rewound.
      var _typename: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns the reader to the start of the object so HomeLoansUpsellModuleFragment sees every
      // field, including those skipped above.
      reader.rewind()
      val homeLoansUpsellModuleFragment =
          HomeLoansUpsellModuleFragment.fromJson(reader, customScalarAdapters)

      // A missing "__typename" makes this assertion throw.
      return HomeLoansUpsellModuleQuery.UpsellView(
        __typename = _typename!!,
        homeLoansUpsellModuleFragment = homeLoansUpsellModuleFragment
      )
    }

    /**
     * This adapter follows the Adapter convention that convert generated
     * class [UpsellView] into JSON values.
     * @param writer: [com.apollographql.apollo3.api.json.JsonWriter].
     * @param customScalarAdapters: A [CustomScalarAdapters].
     * @param value: [UpsellView] object to encode to [writer].
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HomeLoansUpsellModuleQuery.UpsellView) {
      // The fragment's fields follow __typename directly in the same object, mirroring how
      // fromJson reads both from one object.
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      HomeLoansUpsellModuleFragment.toJson(writer, customScalarAdapters,
          value.homeLoansUpsellModuleFragment)
    }
  }
}
