// The stand-in of the ZG Graph user notes a tour page keeps on its home (CreateTourNote,
// UpdateTourNote); StandInTourPage lists them back as the home's personalized shopping data.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * One tour note per home (by zpid) and signed-in user. CreateTourNote adds it (a second create on
 * the same home gets the server's error), UpdateTourNote replaces it (false when there is none).
 * Only the "TOUR_NOTES" form on a zpid is taken.
 */
internal class StandInTourNotes {

    /** A saved note: its id and text. */
    class Note(val noteId: String, val text: String)

    private val notes = mutableMapOf<Pair<String, String>, Note>()

    @Synchronized
    fun note(zuid: String, zpid: String): Note? = notes[zuid to zpid]

    @Synchronized
    fun answer(form: Map<String, String>, zuid: String): StandInServer.Answer? {
        val name = when (form["operationName"]) {
            CREATE -> "createUserNoteInput"
            UPDATE -> "updateUserNoteInput"
            else -> return null
        }
        val input = form[name]?.let { JsonParser.parseString(it).asJsonObject }
            ?: return error(form["operationName"]!!, "Variable \$$name of required type was not provided.")
        val zpid = input.get("propertyId")?.asString.orEmpty()
        if (input.get("propertyIdType")?.asString != "zpid" || input.get("noteForms")?.asString != "TOUR_NOTES" || zpid.isEmpty()) {
            return error(form["operationName"]!!, "Unsupported note: $input")
        }
        val text = input.get("note")?.asString.orEmpty()
        val key = zuid to zpid
        return if (form["operationName"] == CREATE) {
            if (key in notes) return error(CREATE, "A note already exists on property $zpid")
            notes[key] = Note("note-${notes.size + 1}", text)
            data { add("createUserNote", JsonObject().apply { addProperty("success", true) }) }
        } else {
            val saved = notes[key]
            if (saved != null) notes[key] = Note(saved.noteId, text)
            data { addProperty("updateUserNote", saved != null) }
        }
    }

    private fun data(fill: JsonObject.() -> Unit) =
        StandInServer.Answer(200, JsonObject().apply { add("data", JsonObject().apply(fill)) }.toString())

    private fun error(operation: String, message: String) = StandInServer.Answer(200, JsonObject().apply {
        add("data", JsonObject().apply { add(if (operation == CREATE) "createUserNote" else "updateUserNote", null) })
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", message) }) })
    }.toString())

    companion object {
        const val CREATE = "CreateTourNote"
        const val UPDATE = "UpdateTourNote"
    }
}
