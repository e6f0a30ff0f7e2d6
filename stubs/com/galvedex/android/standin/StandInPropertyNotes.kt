// The stand-in of the home notes service (PropertyNote): each account's note per home, kept while
// the server runs.
package com.galvedex.android.standin

import com.galvedex.mobile.webservices.PropertyNoteListResults.PropertyNote
import com.galvedex.mobile.webservices.PropertyNoteListResults.PropertyNoteList
import com.sun.net.httpserver.HttpServer

/**
 * Answers [PROPERTY_NOTE_PATH] for the signed-in account: POST `act=add` (`zpid`, form field
 * `note`) keeps the note, GET `act=del` drops it, GET `act=list` reads it; each answers the home's
 * note after the change as the service's PropertyNoteList protobuf. No one signed in gets invalid
 * login (1903), another `act` invalid action (1902).
 */
class StandInPropertyNotes(private val accounts: StandInAccounts) {

    /** The notes by account email, then zpid. */
    private val notes = HashMap<String, LinkedHashMap<Int, String>>()

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(PROPERTY_NOTE_PATH) {
            server.handle(it, PROPERTY_NOTE_PATH, ::propertyNote, if (it.requestMethod == "POST") "POST" else "GET")
        }
    }

    /** The note [email]'s account keeps on [zpid], or null. */
    @Synchronized
    fun note(email: String, zpid: Int): String? = notes[email.lowercase()]?.get(zpid)

    @Synchronized
    private fun propertyNote(form: Map<String, String>): StandInServer.Answer {
        val email = accounts.signedInEmail(null) ?: return answer(1903, "Login required", null)
        val zpid = requireNotNull(form["zpid"]?.toIntOrNull()) { "zpid must be a number: ${form["zpid"]}" }
        val book = notes.getOrPut(email.lowercase()) { LinkedHashMap() }
        when (form["act"]) {
            "add" -> book[zpid] = requireNotNull(form["note"]) { "note is needed" }
            "del" -> book.remove(zpid)
            "list" -> Unit
            else -> return answer(1902, "Invalid action: ${form["act"]}", null)
        }
        return answer(0, "Request successfully processed", book[zpid])
    }

    private fun answer(code: Int, message: String, note: String?): StandInServer.Answer {
        val list = PropertyNoteList.newBuilder().setApiVersion(0).setResponseCode(code).setResponseMessage(message)
        if (note != null) list.addPropertyNote(PropertyNote.newBuilder().setNote(note).build())
        return StandInServer.Answer(200, list.build().toByteArray(), "application/x-protobuf")
    }

    companion object {
        const val PROPERTY_NOTE_PATH = "/web-services/PropertyNote"
    }
}
