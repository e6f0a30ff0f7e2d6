/*
 * Reads and writes HomeDetailsApi.QueryVariables as a JSON object with nine fixed keys, each
 * through a Moshi adapter for its type. fromJson keeps each value in a local and clears one bit of
 * mask0 for each defaulted key it reads. Once the object closes, the mask picks the plain
 * constructor if every defaulted key arrived. Otherwise it uses a reflectively found defaults
 * constructor, cached in constructorRef, that fills in the missing values. toJson writes the same
 * nine keys back in the same order.
 */
package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class HomeDetailsApi_QueryVariablesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeDetailsApi.QueryVariables>() {
  /**
   * selectName returns an index into this list, so the when branches and mask bits in fromJson
   * depend on this order, from zpid at 0 through includePersonalizedMortgageCta at 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zpid", "svFeatureArea",
      "zoUpsellSurfaceId", "zoUpsellPlacementId", "ssid", "includeCFRD",
      "includeZoUpsellDisplayInfo", "includeZhlData", "includePersonalizedMortgageCta")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "zpid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "svFeatureArea")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ssid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "includeCFRD")

  /**
   * Two threads may both look up the constructor on first use, and either stored result works
   * because both describe the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<HomeDetailsApi.QueryVariables>? = null

  /**
   * 51 is the exact length of the result: 21 for the prefix, 29 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("HomeDetailsApi.QueryVariables").append(')') }

  override fun fromJson(reader: JsonReader): HomeDetailsApi.QueryVariables {
    var zpid: Int? = null
    var svFeatureArea: String? = null
    var zoUpsellSurfaceId: String? = null
    var zoUpsellPlacementId: String? = null
    var ssid: String? = null
    // These start non-null so each value unboxes into a primitive boolean parameter of the
    // reflective call, even when its key never appears.
    var includeCFRD: Boolean? = false
    var includeZoUpsellDisplayInfo: Boolean? = false
    var includeZhlData: Boolean? = false
    var includePersonalizedMortgageCta: Boolean? = false
    // A set bit n tells the defaults constructor to use the default of parameter n. Starting at -1
    // sets every bit, and the reads below clear bits 1 to 8. The zpid bit is never cleared, since
    // zpid has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for a non-null property throws here instead of counting as an absent
            // key.
            zpid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zpid", "zpid", reader)
        }
        1 -> {
            svFeatureArea = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("svFeatureArea", "svFeatureArea", reader)
            // 0xfffffffd is every bit except bit 1, so this marks svFeatureArea as supplied; each
            // later branch clears the bit of its own index.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            zoUpsellSurfaceId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("zoUpsellSurfaceId", "zoUpsellSurfaceId", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            zoUpsellPlacementId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("zoUpsellPlacementId", "zoUpsellPlacementId", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            ssid = nullableStringAdapter.fromJson(reader)
            // A JSON null still clears bit 4, so an explicit null for ssid overrides its default.
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            includeCFRD = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("includeCFRD", "includeCFRD", reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            includeZoUpsellDisplayInfo = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("includeZoUpsellDisplayInfo", "includeZoUpsellDisplayInfo",
                    reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            includeZhlData = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("includeZhlData", "includeZhlData", reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            includePersonalizedMortgageCta = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("includePersonalizedMortgageCta",
                    "includePersonalizedMortgageCta", reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe01 is -1 with bits 1 to 8 cleared, which is reached only when all eight defaulted
    // keys were read.
    if (mask0 == 0xfffffe01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HomeDetailsApi.QueryVariables(
        zpid = zpid ?: throw Util.missingProperty("zpid", "zpid", reader),
        svFeatureArea = svFeatureArea as String,
        zoUpsellSurfaceId = zoUpsellSurfaceId as String,
        zoUpsellPlacementId = zoUpsellPlacementId as String,
        ssid = ssid,
        includeCFRD = includeCFRD!!,
        includeZoUpsellDisplayInfo = includeZoUpsellDisplayInfo!!,
        includeZhlData = includeZhlData!!,
        includePersonalizedMortgageCta = includePersonalizedMortgageCta!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HomeDetailsApi.QueryVariables> =
          this.constructorRef ?: HomeDetailsApi.QueryVariables::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // If only ssid is absent, mask0 is 0xfffffe11 with bit 4 set, so the constructor uses ssid's
      // default and ignores the null passed here.
      return localConstructor.newInstance(
          zpid ?: throw Util.missingProperty("zpid", "zpid", reader),
          svFeatureArea,
          zoUpsellSurfaceId,
          zoUpsellPlacementId,
          ssid,
          includeCFRD,
          includeZoUpsellDisplayInfo,
          includeZhlData,
          includePersonalizedMortgageCta,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HomeDetailsApi.QueryVariables?) {
    // Writing a null value needs this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zpid")
    intAdapter.toJson(writer, value_.zpid)
    writer.name("svFeatureArea")
    stringAdapter.toJson(writer, value_.svFeatureArea)
    writer.name("zoUpsellSurfaceId")
    stringAdapter.toJson(writer, value_.zoUpsellSurfaceId)
    writer.name("zoUpsellPlacementId")
    stringAdapter.toJson(writer, value_.zoUpsellPlacementId)
    writer.name("ssid")
    nullableStringAdapter.toJson(writer, value_.ssid)
    writer.name("includeCFRD")
    booleanAdapter.toJson(writer, value_.includeCFRD)
    writer.name("includeZoUpsellDisplayInfo")
    booleanAdapter.toJson(writer, value_.includeZoUpsellDisplayInfo)
    writer.name("includeZhlData")
    booleanAdapter.toJson(writer, value_.includeZhlData)
    writer.name("includePersonalizedMortgageCta")
    booleanAdapter.toJson(writer, value_.includePersonalizedMortgageCta)
    writer.endObject()
  }
}
