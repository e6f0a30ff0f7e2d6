// The stand-in of the hidden homes service (HiddenProperty): the homes that the run hides and
// unhides, kept while the server runs.
package com.galvedex.android.standin

import com.galvedex.mobile.webservices.HiddenListResults
import com.sun.net.httpserver.HttpServer

/**
 * Answers GET [HIDDEN_PROPERTY_PATH] (`act` add, del or list; `zpids` comma-separated) with the
 * hidden zpids after the change, as the service's HiddenPropertyResultsList protobuf. Another
 * `act`, or a zpid that is not a number, gets 400.
 */
class StandInHiddenHomes {

    /** The hidden zpids, in the order they were hidden. */
    private val hidden = LinkedHashSet<Int>()

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(HIDDEN_PROPERTY_PATH) { server.handle(it, HIDDEN_PROPERTY_PATH, ::hiddenProperty, "GET") }
    }

    /** The zpids hidden now. */
    @Synchronized
    fun hiddenZpids(): Set<Int> = hidden.toSet()

    @Synchronized
    private fun hiddenProperty(form: Map<String, String>): StandInServer.Answer {
        val zpids = form["zpids"].orEmpty().split(',').filter { it.isNotBlank() }.map {
            requireNotNull(it.trim().toIntOrNull()) { "zpids must be numbers: ${form["zpids"]}" }
        }
        when (form["act"]) {
            "add" -> hidden.addAll(zpids)
            "del" -> hidden.removeAll(zpids.toSet())
            "list" -> Unit
            else -> throw IllegalArgumentException("act must be add, del or list: ${form["act"]}")
        }
        val list = HiddenListResults.HiddenPropertyList.newBuilder().addAllZpid(hidden.map { it.toString() })
        val body = HiddenListResults.HiddenPropertyResultsList.newBuilder()
            .setApiVersion(1)
            .setResponseCode(0)
            .setResponseMessage("Request successfully processed")
            .setHiddenProperties(list)
            .build()
        return StandInServer.Answer(200, body.toByteArray(), "application/x-protobuf")
    }

    companion object {
        const val HIDDEN_PROPERTY_PATH = "/web-services/HiddenProperty"
    }
}
