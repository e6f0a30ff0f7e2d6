package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.HomeLoansSignInModuleQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansSignModuleFragmentImpl_ResponseAdapter

/**
 * Adapters that convert [HomeLoansSignInModuleQuery] response data to and from JSON.
 */
object HomeLoansSignInModuleQuery_ResponseAdapter {
  /**
   * Adapter for [HomeLoansSignInModuleQuery.Data].
   * ```
   * Data = {
   *   signInView: {
   *     __typename: [String],
   *     homeLoansSignModuleFragment
   *   }
   * }
   * ```
   */
  object Data : com.apollographql.apollo3.api.Adapter<HomeLoansSignInModuleQuery.Data> {
    /**
     * Response names read by [fromJson].
     */
    private val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "signInView"
    )

    /**
     * This adapter follows the Adapter convention.
     * Convert input json to generated class [Data].
     * @param reader: [com.apollographql.apollo3.api.json.JsonReader].
     * @param customScalarAdapters: A [CustomScalarAdapters].
     * @return [Data] object value corresponding to our input json.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): HomeLoansSignInModuleQuery.Data {
      // Holds the parsed "signInView" value and stays null if the key never appears in the
      // response.
      var _signInView: HomeLoansSignInModuleQuery.SignInView? = null
      while (true) {
        // Index 0 matches "signInView"; any other result, including the end of the object, stops
        // reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested object and allows the inner adapter to rewind within it,
          // which SignInView relies on.
          0 -> _signInView =
              SignInView.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent or JSON-null "signInView" makes this assertion throw instead of building Data.
      return HomeLoansSignInModuleQuery.Data(
        signInView = _signInView!!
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
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HomeLoansSignInModuleQuery.Data) {
      // Writes the one field that Data holds, so Data encodes as an object with a single
      // "signInView" key.
      writer.name("signInView")
      SignInView.obj(true).toJson(writer, customScalarAdapters, value.signInView)
    }
  }

  /**
   * Adapter for [HomeLoansSignInModuleQuery.SignInView].
   * ```
   * SignInView = {
   *   __typename: [String],
   *   homeLoansSignModuleFragment
   * }
   * ```
   */
  object SignInView : com.apollographql.apollo3.api.Adapter<HomeLoansSignInModuleQuery.SignInView> {
    /**
     * Response names read by [fromJson].
     */
    private val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
      "__typename"
    )

    /**
     * This adapter follows the Adapter convention.
     * Convert input json to generated class [SignInView].
     * @param reader: [com.apollographql.apollo3.api.json.JsonReader].
     * @param customScalarAdapters: A [CustomScalarAdapters].
     * @return [SignInView] object value corresponding to our input json.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): HomeLoansSignInModuleQuery.SignInView {
      // The outer loop reads only __typename; every other field belongs to the fragment and is
      // parsed after the rewind.
      var _typename: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind, HomeLoansSignModuleFragment would start reading after the fields
      // already consumed and miss them.
      reader.rewind()
      val homeLoansSignModuleFragment =
          HomeLoansSignModuleFragmentImpl_ResponseAdapter.HomeLoansSignModuleFragment.fromJson(reader,
          customScalarAdapters)

      // Throws if "__typename" was missing, even when the fragment parsed without error.
      return HomeLoansSignInModuleQuery.SignInView(
        __typename = _typename!!,
        homeLoansSignModuleFragment = homeLoansSignModuleFragment
      )
    }

    /**
     * This adapter follows the Adapter convention that convert generated
     * class [SignInView] into JSON values.
     * @param writer: [com.apollographql.apollo3.api.json.JsonWriter].
     * @param customScalarAdapters: A [CustomScalarAdapters].
     * @param value: [SignInView] object to encode to [writer].
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HomeLoansSignInModuleQuery.SignInView) {
      // __typename comes first, then the fragment adds its own fields to this same object, giving
      // one flat JSON object.
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      HomeLoansSignModuleFragmentImpl_ResponseAdapter.HomeLoansSignModuleFragment.toJson(writer,
          customScalarAdapters, value.homeLoansSignModuleFragment)
    }
  }
}
