// The stand-in of ZG Graph's rentals of the signed-in renter (operation YourRentals): the rented homes the run
// loads; none until a run or test loads some.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList

/** Answers GraphQL operation [OPERATION] with the rentals of [load] that are homes of [data]. */
class StandInYourRentals(private val data: StandInHomes) {

    private val rentals = CopyOnWriteArrayList<Int>()

    /** The zpids of the homes the viewer rents; they replace the earlier ones. */
    fun load(zpids: List<Int>) {
        rentals.apply { clear(); addAll(zpids) }
    }

    /** The answer to [form] when it names [OPERATION], else null. */
    internal fun answer(form: Map<String, String>): StandInServer.Answer? {
        if (form["operationName"] != OPERATION) return null
        val homes = rentals.filter { data.byZpid(it) != null }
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
