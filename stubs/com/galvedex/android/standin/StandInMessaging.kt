// The local stand-in of the listing messaging service (the satellite library's
// v1/users/listingConversation REST calls): the signed-in user's conversations, read from a data
// file and the contact forms of the run, and the messages, reads, archiving and requests to apply
// of the run.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.util.UUID

/**
 * Serves the listing conversations of the signed-in user (see
 * [StandInAccounts.signedInEmail]); a request without a signed-in user gets HTTP 401, a
 * conversation of another user or an unknown one the service's "not found" answer (success false,
 * httpStatus 404). The conversations are read with [parse]: a JSON array of objects holding the
 * owner's `email`, the `conversationId`, the listing facts (`listingAlias`, `address`, `pricing`,
 * `landlordName`, ...) and `messages` (`messageId`, `senderName`, `message`, `messageDateMs`,
 * `isMessageOwner`). A data file named by the system property `standin.conversations` is read at
 * start. A message sent is kept and listed afterwards. A contact form kept by [leads] (its
 * sender's `message` or `comments`) starts the sender's conversation about the home, or is added
 * to the one they have.
 */
class StandInMessaging(private val accounts: StandInAccounts, private val leads: StandInLeads? = null) {

    private val conversations = LinkedHashMap<String, JsonObject>()
    private var leadsTaken = 0

    init {
        System.getProperty(CONVERSATIONS_PROPERTY)?.let { parse(File(it).readText()) }
    }

    @Synchronized
    fun parse(json: String) {
        JsonParser.parseString(json).asJsonArray.forEach {
            val conversation = it.asJsonObject
            conversations[conversation.get("conversationId").asString] = conversation
        }
    }

    /** The messages of [conversationId] as kept now, oldest first. */
    @Synchronized
    fun messages(conversationId: String): List<JsonObject> =
        conversations[conversationId]?.getAsJsonArray("messages")?.map { it.asJsonObject }.orEmpty()

    internal fun register(server: StandInServer, http: HttpServer) {
        listOf(
            LATEST_PATH to ::latest, ALL_FOR_CONVERSATION_PATH to ::allForConversation, ADD_MESSAGE_PATH to ::addMessage,
            UPDATE_STATUS_PATH to ::updateStatus, COUNTS_PATH to ::counts, IF_EXISTS_PATH to ::ifExists,
            REQUEST_TO_APPLY_PATH to ::requestToApply,
        ).forEach { (path, answer) ->
            http.createContext(path) { exchange ->
                server.handle(exchange, path, { form -> answerFor(exchange, form, answer) }, "GET")
            }
        }
    }

    @Synchronized
    private fun answerFor(
        exchange: HttpExchange,
        form: Map<String, String>,
        answer: (String, Map<String, String>) -> JsonObject,
    ): StandInServer.Answer {
        takeLeads()
        val email = accounts.signedInEmail(exchange.requestHeaders.getFirst("Authorization"))
            ?: return StandInServer.Answer(401, "{\"success\":false,\"httpStatus\":401}")
        return StandInServer.Answer(200, answer(email, form).toString())
    }

    /** The user's conversations, newest message first, each with its latest message; pages of `limit` from `start`. */
    private fun latest(email: String, form: Map<String, String>): JsonObject {
        val start = form["start"]?.toIntOrNull() ?: 0
        val limit = form["limit"]?.toIntOrNull() ?: 20
        val folder = form["folder"] ?: "showAll"
        val mine = conversations.values.filter { owner(it, email) }
            .filter { folder == "showAll" || (folder == "archived") == isArchived(it) }
            .sortedByDescending { latestMessage(it)?.get("messageDateMs")?.asLong ?: 0L }
        val page = mine.drop(start).take(limit)
        val list = JsonArray().apply { page.forEach { add(nested(it, listOfNotNull(latestMessage(it)))) } }
        return success(JsonObject().apply {
            add("conversations", list)
            addProperty("hasNextPage", start + limit < mine.size)
        })
    }

    /** One conversation's messages, newest first, in pages of `limit` (before `beforeMessageId` when given). */
    private fun allForConversation(email: String, form: Map<String, String>): JsonObject {
        val conversation = mineOrNull(email, form["conversationId"]) ?: return notFound()
        val limit = form["limit"]?.toIntOrNull() ?: 20
        var messages = messages(conversation).sortedByDescending { it.get("messageDateMs").asLong }
        form["beforeMessageId"]?.takeIf { it.isNotBlank() }?.let { before ->
            messages = messages.dropWhile { it.get("messageId").asString != before }.drop(1)
        }
        val page = messages.drop(form["start"]?.toIntOrNull() ?: 0).take(limit)
        return success(JsonObject().apply {
            add("conversations", JsonArray().apply { add(nested(conversation, page)) })
            addProperty("pageConversationCount", page.size)
        })
    }

    /** Keeps the text as the user's message and answers the conversation with it. An empty message is refused. */
    private fun addMessage(email: String, form: Map<String, String>): JsonObject {
        val conversation = mineOrNull(email, form["conversationId"]) ?: return notFound()
        val text = form["message"]?.trim().orEmpty()
        if (text.isEmpty()) return failure(400, "A message can't be empty.")
        val message = ownMessage(email, email, text)
        conversation.getAsJsonArray("messages").add(message)
        return success(nested(conversation, listOf(message)))
    }

    private fun ownMessage(email: String, name: String, text: String) = JsonObject().apply {
        addProperty("messageId", UUID.randomUUID().toString())
        addProperty("senderName", name)
        addProperty("senderEmail", email)
        addProperty("message", text)
        addProperty("messageDateMs", System.currentTimeMillis())
        addProperty("isMessageOwner", true)
    }

    /** The contact forms kept since the last answer, each as the sender's message about the home (the listing alias is its zpid). */
    private fun takeLeads() {
        val kept = leads?.leads().orEmpty()
        kept.drop(leadsTaken).forEach { lead ->
            val sender = lead.getAsJsonObject("sender") ?: return@forEach
            fun field(name: String) = sender.get(name)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
            val text = field("message") ?: field("comments") ?: return@forEach
            val email = field("email") ?: return@forEach
            val property = lead.getAsJsonObject("property")
            val alias = property.get("zpid").asString
            val conversation = conversations.values.firstOrNull { owner(it, email) && it.get("listingAlias")?.asString == alias }
                ?: JsonObject().apply {
                    addProperty("email", email)
                    addProperty("conversationId", UUID.randomUUID().toString())
                    addProperty("listingAlias", alias)
                    property.get("streetAddress")?.takeUnless { it.isJsonNull }?.let { add("address", it) }
                    add("messages", JsonArray())
                }.also { conversations[it.get("conversationId").asString] = it }
            conversation.getAsJsonArray("messages").add(ownMessage(email, field("name") ?: email, text))
        }
        leadsTaken = kept.size
    }

    /** Marks the conversation read up to `lastReadMs`, and moves it to the inbox, the archive or reported. */
    private fun updateStatus(email: String, form: Map<String, String>): JsonObject {
        val conversation = mineOrNull(email, form["conversationId"]) ?: return notFound()
        form["lastReadMs"]?.toLongOrNull()?.let { conversation.addProperty("lastReadTimestampMs", it) }
        form["isArchived"]?.let { conversation.addProperty("isArchived", it.toBoolean()) }
        form["isSpam"]?.let { conversation.addProperty("isSpam", it.toBoolean()) }
        return success(null)
    }

    private fun counts(email: String, @Suppress("UNUSED_PARAMETER") form: Map<String, String>): JsonObject {
        val mine = conversations.values.filter { owner(it, email) }
        return JsonObject().apply {
            addProperty("success", true)
            addProperty("inbox", mine.count { !isArchived(it) })
            addProperty("archived", mine.count { isArchived(it) })
            addProperty("unread", mine.count { unread(it) })
        }
    }

    private fun ifExists(email: String, form: Map<String, String>): JsonObject {
        val conversation = conversations.values.firstOrNull { owner(it, email) && it.get("listingAlias")?.asString == form["listingAlias"] }
        return JsonObject().apply {
            addProperty("success", true)
            conversation?.let { addProperty("conversationId", it.get("conversationId").asString) }
        }
    }

    /** A request to apply is saved as a lead when the user has a conversation about the listing. */
    private fun requestToApply(email: String, form: Map<String, String>): JsonObject {
        require(!form["renterName"].isNullOrBlank()) { "renterName is required" }
        val conversation = conversations.values.firstOrNull { owner(it, email) && it.get("listingAlias")?.asString == form["listingAlias"] }
        conversation?.addProperty("hasRequestedToApply", true)
        return JsonObject().apply {
            addProperty("success", true)
            add("response", JsonObject().apply { addProperty("isLeadSaved", conversation != null) })
        }
    }

    /** The conversation as the service nests it: its listing facts and [messages]. */
    private fun nested(conversation: JsonObject, messages: List<JsonObject>): JsonObject = conversation.deepCopy().apply {
        remove("email")
        remove("messages")
        addProperty("hasUnreadMessage", unread(conversation))
        addProperty("mostRecentMessageTimestampMs", latestMessage(conversation)?.get("messageDateMs")?.asLong ?: 0L)
        add("conversation", JsonArray().apply {
            messages.forEach { add(it.deepCopy().apply { addProperty("conversationId", conversation.get("conversationId").asString) }) }
        })
    }

    private fun mineOrNull(email: String, conversationId: String?): JsonObject? =
        conversationId?.let { conversations[it] }?.takeIf { owner(it, email) }

    private fun owner(conversation: JsonObject, email: String) =
        conversation.get("email")?.asString.equals(email, ignoreCase = true)

    private fun messages(conversation: JsonObject) = conversation.getAsJsonArray("messages").map { it.asJsonObject }

    private fun latestMessage(conversation: JsonObject) = messages(conversation).maxByOrNull { it.get("messageDateMs").asLong }

    private fun isArchived(conversation: JsonObject) = conversation.get("isArchived")?.asBoolean ?: false

    private fun unread(conversation: JsonObject): Boolean {
        val lastRead = conversation.get("lastReadTimestampMs")?.asLong ?: 0L
        return messages(conversation).any { !(it.get("isMessageOwner")?.asBoolean ?: false) && it.get("messageDateMs").asLong > lastRead }
    }

    private fun success(response: JsonObject?) = JsonObject().apply {
        addProperty("success", true)
        addProperty("httpStatus", 200)
        response?.let { add("response", it) }
    }

    private fun notFound() = failure(404, "No such conversation.")

    private fun failure(status: Int, message: String) = JsonObject().apply {
        addProperty("success", false)
        addProperty("httpStatus", status)
        add("error", JsonObject().apply { addProperty("code", status); addProperty("message", message) })
    }

    companion object {
        private const val BASE = "/v1/users/listingConversation/"
        const val LATEST_PATH = BASE + "getLatestConversations"
        const val ALL_FOR_CONVERSATION_PATH = BASE + "getAllForConversation"
        const val ADD_MESSAGE_PATH = "/v2/users/listingConversation/addMessage"
        const val UPDATE_STATUS_PATH = BASE + "updateStatus"
        const val COUNTS_PATH = BASE + "cachedConversationCounts"
        const val IF_EXISTS_PATH = BASE + "getConversationInfoIfExists"
        const val REQUEST_TO_APPLY_PATH = BASE + "requestToApply"
        const val CONVERSATIONS_PROPERTY = "standin.conversations"
    }
}
