/*
 * Converts the getting-around fragment between JSON and its Kotlin model, which holds three
 * optional nested objects for walking, biking and transit scores, each with a description and an
 * integer score. The outer HdpGettingAroundFragment adapter reads or writes its three keys and
 * hands each nested value to the matching nested adapter wrapped with obj() and nullable(). That
 * wrapping turns a JSON null into a null field and brackets the nested object around its fields.
 * The nested adapters only handle fields inside an already-open object, so they are reached
 * through obj().
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Stateless holder for the four adapters; each is a singleton object with one fixed list of
 * expected keys and no mutable fields.
 */
@StabilityInferred(parameters = 0)
public object HdpGettingAroundFragmentImpl_ResponseAdapter {
  public object WalkScore : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.WalkScore> {
    /**
     * The position of each key in this list is the number selectName returns for it, so the when
     * branches in fromJson depend on this order; adding a key means adding a branch with the
     * matching index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description", "walkscore", "ws_link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.WalkScore {
      var description: String? = null
      var walkscore: Int? = null
      var ws_link: String? = null

      // Keys may arrive in any order: walkscore before description gives 1 then 0. A key that
      // never appears leaves its variable null, a repeated key keeps its last value, and any
      // result other than 0 to 2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> walkscore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> ws_link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.WalkScore(
        description = description,
        walkscore = walkscore,
        ws_link = ws_link
      )
    }

    /**
     * Writes the three keys in a fixed order with no beginObject or endObject of its own, so the
     * caller must open the object first; null fields are handed to the nullable adapters rather
     * than skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.WalkScore,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("walkscore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.walkscore)

      writer.name("ws_link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ws_link)
    }
  }

  public object BikeScore : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.BikeScore> {
    /**
     * Only two keys here, so selectName results 0 and 1 map to description and bikescore; this
     * list and the literal names in toJson must stay identical or written JSON would not read
     * back.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description", "bikescore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.BikeScore {
      var description: String? = null
      var bikescore: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bikescore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.BikeScore(
        description = description,
        bikescore = bikescore
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.BikeScore,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("bikescore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bikescore)
    }
  }

  public object TransitScore : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.TransitScore> {
    /**
     * The score key is transit_score with an underscore, unlike walkscore and bikescore; toJson
     * writes the same spelling, so a round trip keeps the value.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description", "transit_score")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.TransitScore {
      var description: String? = null
      var transit_score: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> transit_score = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.TransitScore(
        description = description,
        transit_score = transit_score
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.TransitScore,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("transit_score")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.transit_score)
    }
  }

  public object HdpGettingAroundFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment> {
    /**
     * These camelCase keys name the nested objects and differ from the lowercase score keys inside
     * them.
     */
    private val RESPONSE_NAMES: List<String> = listOf("walkScore", "bikeScore", "transitScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment {
      var walkScore: com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.WalkScore? = null
      var bikeScore: com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.BikeScore? = null
      var transitScore: com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment.TransitScore? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() brackets the nested read with the object's begin and end, and nullable() returns
          // null for a JSON null instead of reading an object.
          0 -> walkScore = WalkScore.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> bikeScore = BikeScore.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> transitScore = TransitScore.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any of the three may be null, either because the key was absent or because its value was
      // null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment(
        walkScore = walkScore,
        bikeScore = bikeScore,
        transitScore = transitScore
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpGettingAroundFragment,
    ) {
      writer.name("walkScore")
      // The same obj().nullable() wrapping as in fromJson opens and closes the nested object
      // around WalkScore.toJson, which writes only the inner fields.
      WalkScore.obj().nullable().toJson(writer, customScalarAdapters, value.walkScore)

      writer.name("bikeScore")
      BikeScore.obj().nullable().toJson(writer, customScalarAdapters, value.bikeScore)

      writer.name("transitScore")
      TransitScore.obj().nullable().toJson(writer, customScalarAdapters, value.transitScore)
    }
  }
}
