/*
 * Converts HomeInfoDetail to and from a JSON object with the keys "viewer" and "property", handing
 * each value to the Moshi adapter for its nested type. fromJson walks the object's names once and
 * matches them by position against options. toJson writes both keys in that same order.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeInfoDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeInfoDetail>() {
  /**
   * The index of each name here is the branch number that fromJson matches: 0 is "viewer" and 1 is
   * "property".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("viewer",
      "property")

  private val nullableHomeDetailsViewerAdapter: JsonAdapter<HomeDetailsViewer?> =
      moshi.adapter(HomeDetailsViewer::class.java, emptySet(), "homeDetailsViewer")

  private val nullableHomeDetailsFactsAdapter: JsonAdapter<HomeDetailsFacts?> =
      moshi.adapter(HomeDetailsFacts::class.java, emptySet(), "homeDetailsFacts")

  /**
   * The capacity 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HomeInfoDetail").append(')')
  }

  /**
   * A key missing from the input leaves its field null. A key repeated in the input overwrites the
   * earlier value, so the last one wins.
   */
  override fun fromJson(reader: JsonReader): HomeInfoDetail {
    var homeDetailsViewer: HomeDetailsViewer? = null
    var homeDetailsFacts: HomeDetailsFacts? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> homeDetailsViewer = this.nullableHomeDetailsViewerAdapter.fromJson(reader)
        1 -> homeDetailsFacts = this.nullableHomeDetailsFactsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeInfoDetail(
        homeDetailsViewer = homeDetailsViewer,
        homeDetailsFacts = homeDetailsFacts
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeInfoDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("viewer")
    this.nullableHomeDetailsViewerAdapter.toJson(writer, value_.homeDetailsViewer)
    writer.name("property")
    this.nullableHomeDetailsFactsAdapter.toJson(writer, value_.homeDetailsFacts)
    writer.endObject()
  }
}
