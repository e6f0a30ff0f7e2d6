// The stand-in of the Galvedex Offers eligibility services: whether the offers business can buy a home (the
// `zoAvailability` of the home details answer) and the seller questionnaire's eligibility check
// (GET /jmp/v1/questionnaire-eligibility-check), computed from the data file's homes and the viewer's claims.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer

/**
 * Answers GET [PATH]?zpid=… with {isEligible, result: {sellerQuestionnairePageUrlWithoutZpid}}: a claimed home
 * that offers can buy ([zoAvailable]) and that has a Zestimate to base the offer on is eligible. A zpid the
 * data lacks is a bad request (400).
 */
internal class StandInZoEligibility(private val data: StandInHomes, private val claimedHomes: StandInClaimedHomes) {

    fun register(server: StandInServer, http: HttpServer) {
        http.createContext(PATH) { server.handle(it, PATH, ::eligibility, "GET") }
    }

    private fun eligibility(form: Map<String, String>): StandInServer.Answer {
        val zpid = requireNotNull(form["zpid"]?.toIntOrNull()) { "zpid must be a number: ${form["zpid"]}" }
        val home = requireNotNull(data.byZpid(zpid)) { "No property with zpid $zpid" }.home
        val answer = JsonObject().apply {
            addProperty("isEligible", claimedHomes.isClaimed(zpid) && zoAvailable(home) && home.hasValidZestimate())
            add("result", JsonObject().apply { addProperty("sellerQuestionnairePageUrlWithoutZpid", QUESTIONNAIRE_URL) })
        }
        return StandInServer.Answer(200, answer.toString())
    }

    companion object {
        const val PATH = "/jmp/v1/questionnaire-eligibility-check"
        const val QUESTIONNAIRE_URL = "https://www.galvedex.com/offers/questionnaire"

        /** Offers buy homes that are not on the market: off market or recently sold, unless the data says otherwise. */
        fun zoAvailable(home: HomeInfo): Boolean =
            home.zoAvailable ?: (home.saleStatus == SaleStatus.ZESTIMATE || home.saleStatus == SaleStatus.RECENTLY_SOLD)
    }
}
