// The stand-in of ZG Graph's guided search refinements (operation GetSearchRefinementPills): the
// active refinement pills of a search, computed from the filter state the request sends.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.NumberFormat
import java.util.Locale

/**
 * Answers `GetSearchRefinementPills`: one pill per named filter of `activeFilterState`, in its
 * order, labelled as the search shows it ("$1,500-$3,000/mo", "3+ bd", "Condos", "For rent"),
 * its filter echoing the sent values under the filter's type. A request without
 * `activeFilterState` gets the GraphQL error for a missing variable.
 */
internal object StandInRefinementPills {

    const val OPERATION = "GetSearchRefinementPills"

    private val HOME_TYPES = mapOf(
        "SINGLEFAMILY" to "Houses", "CONDO" to "Condos", "APARTMENT" to "Apartments", "TOWNHOME" to "Townhomes",
        "MULTIFAMILY" to "Multi-family", "MANUFACTURED" to "Manufactured", "LAND" to "Lots/Land",
    )
    private val TYPE_NAMES = mapOf(
        "homeType" to "NamedHomeTypeFilter", "listingStatus" to "NamedListingStatusFilter",
        "creditScoreBucket" to "NamedCreditScoreBucketFilter", "isFeaturedListing" to "FeaturedListingFilter",
    )

    fun answer(form: Map<String, String>): StandInServer.Answer {
        val state = form["activeFilterState"]
            ?: return StandInServer.Answer(200, error("Variable \"\$activeFilterState\" of required type \"[NamedSearchFilterInput!]!\" was not provided."))
        val refinements = JsonArray()
        JsonParser.parseString(state).asJsonArray.forEach { input ->
            val (name, value) = input.asJsonObject.entrySet().firstOrNull() ?: return@forEach
            if (!value.isJsonObject) return@forEach
            val filter = JsonObject().apply {
                addProperty("__typename", TYPE_NAMES[name] ?: name.replaceFirstChar { it.uppercase() } + "Filter")
                add(name, value)
            }
            refinements.add(JsonObject().apply {
                addProperty("label", label(name, value.asJsonObject))
                add("filters", JsonArray().apply { add(filter) })
            })
        }
        val data = JsonObject().apply {
            add("guidedSearchGetRefinements", JsonObject().apply { add("activeRefinements", refinements) })
        }
        return StandInServer.Answer(200, JsonObject().apply { add("data", data) }.toString())
    }

    private fun label(name: String, value: JsonObject): String {
        fun number(key: String) = value.get(key)?.takeIf { it.isJsonPrimitive }?.asInt
        return when (name) {
            "price" -> range(number("min"), number("max"), "")
            "rentalMonthlyPayment" -> range(number("min"), number("max"), "/mo")
            "beds" -> "${number("min") ?: 0}+ bd"
            "homeType" -> HOME_TYPES[value.get("value")?.asString] ?: "Home type"
            "listingStatus" -> if (value.get("value")?.asString == "FOR_RENT") "For rent" else "For sale"
            else -> name.replace(Regex("([A-Z])"), " $1").lowercase().replaceFirstChar { it.uppercase() }
        }
    }

    private fun range(min: Int?, max: Int?, suffix: String): String {
        val money = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }
        return when {
            min != null && max != null -> "${money.format(min)}-${money.format(max)}$suffix"
            min != null -> "${money.format(min)}+$suffix"
            else -> "Up to ${money.format(max ?: 0)}$suffix"
        }
    }

    private fun error(message: String) =
        JsonObject().apply { add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", message) }) }) }.toString()
}
