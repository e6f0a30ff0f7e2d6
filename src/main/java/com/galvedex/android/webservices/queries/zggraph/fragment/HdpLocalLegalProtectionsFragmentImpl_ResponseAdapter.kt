/*
 * Converts the HdpLocalLegalProtectionsFragment model and its nested parts to and from JSON, with
 * one Adapter object for each nested type. Reading starts at the outer adapter, which hands each
 * nested value to the matching inner adapter through obj() and nullable(): first LocalProtections,
 * then ProtectionLevels and its three level holders, and each Protection with its Covers flags.
 * Every reader fills local nulls from whichever known keys appear and then builds the model, so
 * missing keys come out as null. Every writer emits all of its keys in a fixed order, writing null
 * where the model has no value. The objects keep no mutable state; the only shared data are the
 * constant name lists.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CountryCode_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter

object HdpLocalLegalProtectionsFragmentImpl_ResponseAdapter {
  /**
   * Entry adapter for the whole fragment. Its fromJson and toJson work on the fields of an object
   * that is already open, since neither calls beginObject nor endObject, so the caller must place
   * the reader or writer inside the object, as obj() does for the nested adapters below.
   */
  object HdpLocalLegalProtectionsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment> {
    /**
     * The position of each name is the index selectName returns, and each when branch is keyed to
     * that index, so reordering or inserting a name without moving the branches would store values
     * in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("city", "county", "state", "country", "homeStatus", "localProtections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment {
      // Every field starts as null, so a key missing from the JSON gives a null property rather
      // than an error.
      var city: String? = null
      var county: String? = null
      var state: String? = null
      var country: CountryCode? = null
      var homeStatus: HomeStatus? = null
      var localProtections: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.LocalProtections? = null
      while (true) {
        // Any index with no branch here ends the loop. If a key appears twice, the later value
        // replaces the earlier one, because each branch simply reassigns its variable.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> county = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapters are wrapped in nullable() so that a JSON null gives a null property
          // instead of being passed to CountryCode_ResponseAdapter or HomeStatus_ResponseAdapter.
          3 -> country = CountryCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() enters and leaves the nested object around LocalProtections.fromJson, and
          // nullable() lets a JSON null stand for no protections data at all.
          5 -> localProtections = LocalProtections.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Built only after the loop ends, so the model is created once from whatever values were
      // found, whatever order the keys came in.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment(
        city = city,
        county = county,
        state = state,
        country = country,
        homeStatus = homeStatus,
        localProtections = localProtections
      )
    }

    /**
     * Writes all six keys every time, in the same order as RESPONSE_NAMES, with JSON null for
     * absent values, so the output always has the full shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment) {
      // Each name call must come before its value, because the value adapters write only the value
      // and not its key.
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("county")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.county)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("country")
      CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.country)

      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)

      writer.name("localProtections")
      // Mirrors the reader's wrapping: nullable() writes null for a missing value, and otherwise
      // obj() opens and closes the nested object around LocalProtections.toJson.
      LocalProtections.obj().nullable().toJson(writer, customScalarAdapters, value.localProtections)
    }
  }

  /**
   * Reads and writes the block that joins the protection levels to the list of individual
   * protections.
   */
  object LocalProtections : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.LocalProtections> {
    private val RESPONSE_NAMES: List<String> = listOf("protectionLevels", "protections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.LocalProtections {
      var protectionLevels: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.ProtectionLevels? = null
      // Typed with nullable entries because the list adapter below can return null items. The
      // model receives the list only after those items are removed.
      var protections: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Protection?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> protectionLevels = ProtectionLevels.obj().nullable().fromJson(reader, customScalarAdapters)
          // The two nullable() layers differ: the inner one allows null entries inside the list,
          // and the outer one allows the whole list to be null. For example, [{...}, null] reads
          // as a list of one item: null entries are dropped.
          1 -> protections = Protection.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Here protections is narrowed: a null list stays null, an empty list stays empty, and a
      // list holding only nulls, such as [null, null], becomes an empty list rather than null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.LocalProtections(
        protectionLevels = protectionLevels,
        protections = protections?.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.LocalProtections) {
      writer.name("protectionLevels")
      ProtectionLevels.obj().nullable().toJson(writer, customScalarAdapters, value.protectionLevels)

      writer.name("protections")
      // Writes the list element by element with the same wrapping the reader uses. Because reading
      // drops null entries, reading [{...}, null] and writing it back gives a one-element array.
      Protection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.protections)
    }
  }

  /**
   * Holds three optional level objects. Each one is read only when its key is present and
   * otherwise stays null.
   */
  object ProtectionLevels : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.ProtectionLevels> {
    /**
     * Same index rule as the other name lists: lgbt is 0, soi is 1 and voucher is 2, matching the
     * branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("lgbt", "soi", "voucher")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.ProtectionLevels {
      var lgbt: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Lgbt? = null
      var soi: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Soi? = null
      var voucher: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Voucher? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lgbt = Lgbt.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> soi = Soi.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> voucher = Voucher.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.ProtectionLevels(
        lgbt = lgbt,
        soi = soi,
        voucher = voucher
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.ProtectionLevels) {
      writer.name("lgbt")
      Lgbt.obj().nullable().toJson(writer, customScalarAdapters, value.lgbt)

      writer.name("soi")
      Soi.obj().nullable().toJson(writer, customScalarAdapters, value.soi)

      writer.name("voucher")
      Voucher.obj().nullable().toJson(writer, customScalarAdapters, value.voucher)
    }
  }

  /**
   * The only level object with a second field. Both strings are read and written unchanged, with
   * no check on their content.
   */
  object Lgbt : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Lgbt> {
    private val RESPONSE_NAMES: List<String> = listOf("level", "statePageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Lgbt {
      var level: String? = null
      var statePageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> statePageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Lgbt(
        level = level,
        statePageUrl = statePageUrl
      )
    }

    /**
     * Both keys are always written, as null when unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Lgbt) {
      writer.name("level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.level)

      writer.name("statePageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.statePageUrl)
    }
  }

  /**
   * Soi and Voucher have the same single-field shape but remain separate adapters because each
   * builds its own model type.
   */
  object Soi : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Soi> {
    /**
     * With a single name, selectName can only give 0 for a match, so any other result ends the
     * loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("level")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Soi {
      var level: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Soi(
        level = level
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Soi) {
      writer.name("level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.level)
    }
  }

  /**
   * Same logic as Soi, differing only in the model class it builds and writes.
   */
  object Voucher : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Voucher> {
    private val RESPONSE_NAMES: List<String> = listOf("level")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Voucher {
      var level: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Voucher(
        level = level
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Voucher) {
      writer.name("level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.level)
    }
  }

  /**
   * Reads one entry of the protections list. It is called through obj().nullable() once for each
   * array element, so every element that is an object gets its own Protection.
   */
  object Protection : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Protection> {
    private val RESPONSE_NAMES: List<String> = listOf("covers", "description", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Protection {
      var covers: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Covers? = null
      var description: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // covers is a nested object, so it goes through obj() like the other nested adapters,
          // while description and type are plain optional strings.
          0 -> covers = Covers.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Protection(
        covers = covers,
        description = description,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Protection) {
      writer.name("covers")
      Covers.obj().nullable().toJson(writer, customScalarAdapters, value.covers)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Leaf adapter with four optional flags. A missing key and an explicit JSON null both give null,
   * so the model alone cannot tell the two cases apart.
   */
  object Covers : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Covers> {
    private val RESPONSE_NAMES: List<String> = listOf("genderIdentity", "sexualOrientation", "housingChoiceVoucher", "sourceOfIncome")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Covers {
      // Nullable Booleans with no false default, so an absent flag stays null instead of being
      // read as false.
      var genderIdentity: Boolean? = null
      var sexualOrientation: Boolean? = null
      var housingChoiceVoucher: Boolean? = null
      var sourceOfIncome: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> genderIdentity = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> sexualOrientation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> housingChoiceVoucher = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> sourceOfIncome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Covers(
        genderIdentity = genderIdentity,
        sexualOrientation = sexualOrientation,
        housingChoiceVoucher = housingChoiceVoucher,
        sourceOfIncome = sourceOfIncome
      )
    }

    /**
     * All four flags are written, as true, false or null, in the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Covers) {
      writer.name("genderIdentity")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.genderIdentity)

      writer.name("sexualOrientation")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sexualOrientation)

      writer.name("housingChoiceVoucher")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.housingChoiceVoucher)

      writer.name("sourceOfIncome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sourceOfIncome)
    }
  }
}
