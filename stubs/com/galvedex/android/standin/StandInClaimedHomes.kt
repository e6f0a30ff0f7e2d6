// The stand-in of ZG Graph's list of the viewer's claimed homes (operation ListClaimedHomed): the homes the run
// loads as claimed, confirmed or verified, each with its claim type; none until a run or test loads some.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList

/** Answers GraphQL operation [OPERATION] with the claimed homes of [load]. */
class StandInClaimedHomes {

    private val confirmed = CopyOnWriteArrayList<Pair<Int, String>>()
    private val verified = CopyOnWriteArrayList<Pair<Int, String>>()

    /** The claimed homes, as zpid to claim type (OWNERSHIP, LANDLORD, ...); they replace the earlier ones. */
    fun load(confirmed: Map<Int, String>, verified: Map<Int, String> = emptyMap()) {
        this.confirmed.apply { clear(); addAll(confirmed.toList()) }
        this.verified.apply { clear(); addAll(verified.toList()) }
    }

    /** Whether [zpid] is claimed, confirmed or verified. */
    fun isClaimed(zpid: Int): Boolean = (confirmed + verified).any { it.first == zpid }

    /** Claims [zpid] as confirmed with [type], unless it is claimed already. */
    fun claim(zpid: Int, type: String) {
        if (!isClaimed(zpid)) confirmed.add(zpid to type)
    }

    /** Releases the claim of [zpid]; false when it was not claimed. */
    fun unclaim(zpid: Int): Boolean = confirmed.removeIf { it.first == zpid } or verified.removeIf { it.first == zpid }

    internal fun answer(): StandInServer.Answer {
        fun homes(claims: List<Pair<Int, String>>) = JsonArray().apply {
            claims.forEach { (zpid, type) ->
                add(JsonObject().apply { addProperty("propertyId", zpid); addProperty("propertyClaimType", type) })
            }
        }
        val viewer = JsonObject().apply {
            add("confirmedClaimedHomes", homes(confirmed))
            add("verifiedClaimedHomes", homes(verified))
        }
        val data = JsonObject().apply { add("viewer", viewer) }
        return StandInServer.Answer(200, JsonObject().apply { add("data", data) }.toString())
    }

    companion object {
        const val OPERATION = "ListClaimedHomed"
    }
}
