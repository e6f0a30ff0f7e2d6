// The stand-in of ZG Graph's climate risk data (ClimateDataQuery): the risk scores a home of the
// run's or the test's data file carries ("standInClimate"), as the climate data source describes them.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * Answers ClimateDataQuery (`propertyId`, the zpid) at `<host>/graphql/`. A home's entry may carry
 * "standInClimate": `{"flood": 6, "fire": 10, "wind": 1, "air": 3, "heat": 2, "femaZone": "A"}` (scores
 * out of 10, each optional). Each scored risk gets its source, its score with the source's label (1
 * minimal, 2 minor, 3-4 moderate, 5-6 major, 7-8 severe, 9-10 extreme) and, for flood, fire and wind,
 * whether a separate insurance policy is needed: required for flood in a FEMA high-risk zone (A, V),
 * recommended from a score of 5, else not required. A home without scores has no climate data; a zpid
 * the data lacks gets no property and the error the server gives.
 */
internal class StandInClimate(private val data: StandInHomes) {

    fun answer(form: Map<String, String>): StandInServer.Answer? {
        if (form["operationName"] != OPERATION) return null
        val entry = form["propertyId"]?.toIntOrNull()?.let { data.byZpid(it) }
        val answer = JsonObject()
        answer.add("data", JsonObject().apply {
            add("zgProperty", entry?.let { property(it) } ?: JsonNull.INSTANCE)
        })
        if (entry == null) {
            answer.add("errors", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("message", "No property with id ${form["propertyId"]}")
                    add("path", JsonArray().apply { add("zgProperty") })
                })
            })
        }
        return StandInServer.Answer(200, answer.toString())
    }

    private fun property(entry: StandInHome) = JsonObject().apply {
        add("odpPropertyModels", JsonObject().apply {
            addProperty("__typename", "OdpPropertyModels")
            add("climate", entry.climate?.let { climate(entry.home.zpid, it) } ?: JsonNull.INSTANCE)
        })
    }

    private fun climate(zpid: Int, scores: JsonObject) = JsonObject().apply {
        addProperty("zpid", zpid)
        val femaZone = scores.get("femaZone")?.asString
        RISKS.forEach { (name, key) ->
            val score = scores.get(name)?.asInt ?: return@forEach
            add(key, JsonObject().apply {
                add("primary", JsonObject().apply {
                    add("source", JsonObject().apply {
                        addProperty("name", SOURCE_NAME)
                        addProperty("url", "$SOURCE_URL/$zpid")
                    })
                    add("riskScore", JsonObject().apply {
                        addProperty("value", score)
                        addProperty("min", 1)
                        addProperty("max", 10)
                        addProperty("label", label(score))
                    })
                    addProperty("riskGrowth", "STATIONARY")
                    if (name == "flood") addProperty("femaZone", femaZone ?: "UNKNOWN")
                    if (name in INSURED) {
                        val required = name == "flood" && femaZone != null && (femaZone.startsWith("A") || femaZone.startsWith("V"))
                        addProperty("insuranceSeparatePolicy", if (required) "REQUIRED" else if (score >= 5) "RECOMMENDED" else "NOT_REQUIRED")
                    }
                })
            })
        }
    }

    private fun label(score: Int) = when {
        score <= 1 -> "MINIMAL"
        score == 2 -> "MINOR"
        score <= 4 -> "MODERATE"
        score <= 6 -> "MAJOR"
        score <= 8 -> "SEVERE"
        else -> "EXTREME"
    }

    companion object {
        const val OPERATION = "ClimateDataQuery"
        private const val SOURCE_NAME = "Climate risk model"
        private const val SOURCE_URL = "https://climate.example/property"
        private val RISKS = listOf("fire" to "fireSources", "flood" to "floodSources", "air" to "airSources", "wind" to "windSources", "heat" to "heatSources")
        private val INSURED = setOf("flood", "fire", "wind")
    }
}
