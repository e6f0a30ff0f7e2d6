package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.HomeLoansNextStepsModuleQuery

/**
 * Adapters that convert [HomeLoansNextStepsModuleQuery] response data to and from JSON.
 */
object HomeLoansNextStepsModuleQuery_ResponseAdapter {
  /**
   * Adapter for [HomeLoansNextStepsModuleQuery.Data].
   * ```
   * Data = {
   *   nextStepsView: {
   *     __typename: [String],
   *     homeLoansNextStepsModuleFragment
   *   }
   * }
   * ```
   */
  object Data : com.apollographql.apollo3.api.Adapter<HomeLoansNextStepsModuleQuery.Data> {
    /**
     * Response names read by [fromJson].
     */
    private val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "nextStepsView"
    )

    /**
     * This adapter follows the Adapter convention.
     * Convert input json to generated class [Data].
     * @param reader: [com.apollographql.apollo3.api.json.JsonReader].
     * @param customScalarAdapters: A [CustomScalarAdapters].
     * @return [Data] object value corresponding to our input json.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): HomeLoansNextStepsModuleQuery.Data {
      // Stays null until the response carries a "nextStepsView" key; a missing or JSON-null field
      // is only caught by the non-null assertion after the loop.
      var _nextStepsView: HomeLoansNextStepsModuleQuery.NextStepsView? = null
      // selectName returns the index of the next key found in RESPONSE_NAMES, and any other value
      // ends the loop, so only "nextStepsView" is read here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps the adapter so it enters and leaves the nested JSON object; the true
          // flag lets the wrapped adapter rewind the reader inside that object.
          0 -> _nextStepsView =
              NextStepsView.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The non-null assertion throws NullPointerException when the response has no
      // "nextStepsView" value.
      return HomeLoansNextStepsModuleQuery.Data(
        nextStepsView = _nextStepsView!!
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
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HomeLoansNextStepsModuleQuery.Data) {
      // The key is written before the value because a JsonWriter needs a name ahead of each value
      // inside an object.
      writer.name("nextStepsView")
      NextStepsView.obj(true).toJson(writer, customScalarAdapters, value.nextStepsView)
    }
  }

  /**
   * Adapter for [HomeLoansNextStepsModuleQuery.NextStepsView].
   * ```
   * NextStepsView = {
   *   __typename: [String],
   *   homeLoansNextStepsModuleFragment
   * }
   * ```
   */
  object NextStepsView : com.apollographql.apollo3.api.Adapter<HomeLoansNextStepsModuleQuery.NextStepsView> {
    /**
     * Response names read by [fromJson].
     */
    private val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "__typename"
    )

    /**
     * This adapter follows the Adapter convention.
     * Convert input json to generated class [NextStepsView].
     * @param reader: [com.apollographql.apollo3.api.json.JsonReader].
     * @param customScalarAdapters: A [CustomScalarAdapters].
     * @return [NextStepsView] object value corresponding to our input json.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): HomeLoansNextStepsModuleQuery.NextStepsView {
      // Only __typename is read by name here; the fragment fields are read by the fragment adapter
      // after the rewind.
      var _typename: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The loop above consumed keys of this object, so the reader is moved back to its start so
      // the fragment adapter can read the same fields again.
      reader.rewind()
      val homeLoansNextStepsModuleFragment =
          com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragmentImpl_ResponseAdapter.HomeLoansNextStepsModuleFragment.fromJson(reader,
          customScalarAdapters)

      // Throws NullPointerException if "__typename" was absent from the object.
      return HomeLoansNextStepsModuleQuery.NextStepsView(
        __typename = _typename!!,
        homeLoansNextStepsModuleFragment = homeLoansNextStepsModuleFragment
      )
    }

    /**
     * This adapter follows the Adapter convention that convert generated
     * class [NextStepsView] into JSON values.
     * @param writer: [com.apollographql.apollo3.api.json.JsonWriter].
     * @param customScalarAdapters: A [CustomScalarAdapters].
     * @param value: [NextStepsView] object to encode to [writer].
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HomeLoansNextStepsModuleQuery.NextStepsView) {
      // The fragment's fields are written into the same JSON object right after __typename, so
      // NextStepsView serializes as one flat object rather than a nested one.
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragmentImpl_ResponseAdapter.HomeLoansNextStepsModuleFragment.toJson(writer, customScalarAdapters,
          value.homeLoansNextStepsModuleFragment)
    }
  }
}
