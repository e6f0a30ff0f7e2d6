// The stand-in of ZG Graph's rentals of the signed-in renter (operation YourRentals): the rented homes the run
// loads for that renter; none until a run or test loads some.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/** Answers GraphQL operation [OPERATION] with the signed-in renter's rentals of [load] that are homes of [data]. */
class StandInYourRentals(private val data: StandInHomes) {

    private val rentals = ConcurrentHashMap<String, List<Int>>()

    /** The zpids of the homes the renter [zuid] rents; they replace the earlier ones. */
    fun load(zuid: String, zpids: List<Int>) {
        rentals[zuid] = zpids
    }

    /** The answer to [form] for the renter [zuid] (null when signed out) when it names [OPERATION], else null. */
    internal fun answer(form: Map<String, String>, zuid: String?): StandInServer.Answer? {
        if (form["operationName"] != OPERATION) return null
        val homes = zuid?.let { rentals[it] }.orEmpty().filter { data.byZpid(it) != null }
        val viewer = JsonObject().apply {
            addProperty("hasActiveYourRentals", homes.isNotEmpty())
            add("yourRentals", JsonArray().apply { homes.forEach { add(JsonObject().apply { addProperty("zpid", it) }) } })
        }
        return StandInServer.Answer(200, JsonObject().apply { add("data", JsonObject().apply { add("viewer", viewer) }) }.toString())
    }

    companion object {
        const val OPERATION = "YourRentals"
    }
}
