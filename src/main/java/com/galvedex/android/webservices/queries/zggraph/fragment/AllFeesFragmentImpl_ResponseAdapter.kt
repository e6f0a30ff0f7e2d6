/*
 * Converts AllFeesFragment to and from JSON. The top-level adapter matches each key to an index in
 * RESPONSE_NAMES and passes the value to that section's adapter. Each section adapter first scans
 * its object for __typename, then rewinds so that FeeSectionFragment's adapter can read the same
 * object from the start, and combines the two results. Writing does the same in reverse:
 * __typename, then the fee section's fields, all in one JSON object. A missing required key fails
 * with a NullPointerException from !!.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AllFeesFragmentImpl_ResponseAdapter {
  /**
   * @see AllFeesFragment
   */
  @StabilityInferred(parameters = 0)
  object AllFeesFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment>
      {
    /**
     * The list positions are the indices used in fromJson (0 moveIn, 1 monthly, 2 whenUsed).
     * Reordering the list without changing the branches would send values to the wrong section.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "moveIn",
      "monthly",
      "whenUsed",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment {
      var moveIn: com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment.MoveIn? =
          null
      var monthly: com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment.Monthly? =
          null
      var whenUsed: com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment.WhenUsed?
          = null
      // The sections can arrive in any order. A repeated key overwrites the earlier value, and any
      // result other than 0 to 2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) makes the wrapper handle the section's begin and end of object. The true
          // buffers the object, which is what makes the nested rewind() possible.
          0 -> moveIn =
              MoveIn.obj(true).fromJson(reader, customScalarAdapters)
          1 -> monthly =
              Monthly.obj(true).fromJson(reader, customScalarAdapters)
          2 -> whenUsed =
              WhenUsed.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three sections are required: if any key never appeared, !! throws here.
      return com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment(
        moveIn = moveIn!!,
        monthly = monthly!!,
        whenUsed = whenUsed!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment,
    ) {
      // Each name is written just before its value. The obj wrapper opens and closes each
      // section's object.
      writer.name("moveIn")
      MoveIn.obj(true).toJson(writer, customScalarAdapters, value.moveIn)
      writer.name("monthly")
      Monthly.obj(true).toJson(writer, customScalarAdapters, value.monthly)
      writer.name("whenUsed")
      WhenUsed.obj(true).toJson(writer, customScalarAdapters, value.whenUsed)
    }
  }

  /**
   * @see Monthly
   */
  @StabilityInferred(parameters = 0)
  object Monthly : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment.Monthly>
      {
    /**
     * Only __typename is matched here. Every other key is left for FeeSectionFragment's adapter to
     * read after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment.Monthly {
      var __typename_1: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_1 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The scan has already moved past keys. Rewinding to the start of the buffered object lets
      // the fee section adapter see all of them, including the ones skipped over. Without it, that
      // adapter would start reading mid-object.
      reader.rewind()
      val __source = FeeSectionFragmentImpl_ResponseAdapter.FeeSectionFragment.fromJson(reader,
          customScalarAdapters)
      // A section with no __typename throws here.
      return com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment.Monthly(
        __typename = __typename_1!!,
        feeSectionFragment = __source
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment.Monthly,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fee section's fields go into the same object after __typename, not under a key of
      // their own. This matches how fromJson reads both from a single object.
      FeeSectionFragmentImpl_ResponseAdapter.FeeSectionFragment.toJson(
          writer, customScalarAdapters, value.feeSectionFragment)
    }
  }

  /**
   * @see MoveIn
   */
  @StabilityInferred(parameters = 0)
  object MoveIn : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment.MoveIn>
      {
    /**
     * Same logic as Monthly, but it produces AllFeesFragment.MoveIn.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment.MoveIn {
      var __typename_1: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_1 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is needed here for the same reason as in Monthly.
      reader.rewind()
      val __source = FeeSectionFragmentImpl_ResponseAdapter.FeeSectionFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment.MoveIn(
        __typename = __typename_1!!,
        feeSectionFragment = __source
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment.MoveIn,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fields are merged into the MoveIn object itself.
      FeeSectionFragmentImpl_ResponseAdapter.FeeSectionFragment.toJson(
          writer, customScalarAdapters, value.feeSectionFragment)
    }
  }

  /**
   * @see WhenUsed
   */
  @StabilityInferred(parameters = 0)
  object WhenUsed : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment.WhenUsed>
      {
    /**
     * Same logic as Monthly, but it produces AllFeesFragment.WhenUsed.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment.WhenUsed {
      var __typename_1: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_1 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start so the fee section adapter can read the whole object.
      reader.rewind()
      val __source = FeeSectionFragmentImpl_ResponseAdapter.FeeSectionFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment.WhenUsed(
        __typename = __typename_1!!,
        feeSectionFragment = __source
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AllFeesFragment.WhenUsed,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fee section's fields flat into the WhenUsed object, after __typename.
      FeeSectionFragmentImpl_ResponseAdapter.FeeSectionFragment.toJson(
          writer, customScalarAdapters, value.feeSectionFragment)
    }
  }
}
