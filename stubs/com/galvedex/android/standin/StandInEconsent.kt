// The stand-in of the consent service that the e-consent and ABAD screens call through
// feature.econsent.api.EconsentApi: it keeps each user's consents and seen ABADs for as long as
// the server runs.
package com.galvedex.android.standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.URLDecoder

/**
 * Answers `/api/v1/econsent/...` and `/api/v1/abad/...` from its data, a JSON object:
 * - `document`: the e-consent disclosure, `{documentVersion, text, downloadLink}`;
 * - `products`: the products one can consent to, each `{productId, label, description}`;
 * - `abads`: the ABAD documents, each `{productId, documentVersion, text, token, downloadLink}`; a
 *   product's current ABAD is its highest version;
 * - `users`: the known users, each `{zuid, consented: [productIds], fullName}`.
 *
 * A zuid, product or ABAD product the data lacks gets HTTP 404 with `{"error": ...}`; a request
 * body the API doesn't take (a missing field, a stale documentVersion, consent without a name)
 * gets HTTP 400.
 */
class StandInEconsent {

    private val gson = Gson()
    private var document = JsonObject()
    private var products = listOf<JsonObject>()
    private var abads = listOf<JsonObject>()

    /** Each known user: the products consented to and the name signed with. */
    private class User(val consented: MutableSet<String>, var fullName: String?)

    private val users = LinkedHashMap<String, User>()

    /** For each zuid, the ABADs seen: productId to (documentVersion to when, in ms). */
    private val seen = HashMap<String, MutableMap<String, MutableMap<Int, Long>>>()

    /** Replaces the data with [data] (the format above); what earlier requests changed is dropped. */
    @Synchronized
    fun load(data: JsonObject) {
        document = data.getAsJsonObject("document") ?: JsonObject()
        products = data.getAsJsonArray("products")?.map { it.asJsonObject }.orEmpty()
        abads = data.getAsJsonArray("abads")?.map { it.asJsonObject }.orEmpty()
        users.clear()
        seen.clear()
        data.getAsJsonArray("users")?.forEach { entry ->
            val user = entry.asJsonObject
            users[user["zuid"].asString] = User(
                user.getAsJsonArray("consented")?.map { it.asString }.orEmpty().toMutableSet(),
                user["fullName"]?.takeUnless { it.isJsonNull }?.asString,
            )
        }
    }

    /** Replaces the data with the JSON object of [file]. */
    fun load(file: File) = load(JsonParser.parseString(file.readText()).asJsonObject)

    /** Serves the econsent and abad paths of [server], handing each request to [record] first. */
    fun register(server: HttpServer, record: (ReceivedRequest) -> Unit) {
        server.createContext(PATH) { exchange -> handle(exchange, record) }
    }

    private class Failure(val status: Int, message: String) : Exception(message)

    private fun handle(exchange: HttpExchange, record: (ReceivedRequest) -> Unit) {
        exchange.use {
            val body = it.requestBody.readBytes().decodeToString()
            val query = parseQuery(it.requestURI.rawQuery.orEmpty())
            val path = it.requestURI.path
            record(ReceivedRequest(it.requestMethod, path, if (it.requestMethod == "GET") query else mapOf("body" to body)))
            val (status, answer) = try {
                200 to answer(it.requestMethod, path.trimEnd('/').split('/').drop(1), query, body)
            } catch (e: Failure) {
                e.status to JsonObject().apply { addProperty("error", e.message) }
            }
            val bytes = gson.toJson(answer).toByteArray()
            it.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            it.sendResponseHeaders(status, bytes.size.toLong())
            it.responseBody.write(bytes)
        }
    }

    /** [segments] are the path's parts after the first slash: api, v1, econsent|abad, ... */
    @Synchronized
    private fun answer(method: String, segments: List<String>, query: Map<String, String>, body: String): JsonElement {
        val route = segments.drop(2)
        return when {
            method == "GET" && route.size == 3 && route[0] == "econsent" && route[1] == "consentAll" ->
                consentAll(route[2])
            method == "PUT" && route.size == 3 && route[0] == "econsent" && route[1] == "consent" ->
                putAll(route[2], parseBody(body))
            method == "PUT" && route.size == 4 && route[0] == "econsent" && route[1] == "consent" ->
                putOne(route[2], route[3], parseBody(body))
            method == "GET" && route.size == 2 && route[0] == "abad" && route[1] == "token" ->
                currentAbad(required(query, "productId")).let {
                    JsonObject().apply {
                        add("documentVersion", it["documentVersion"])
                        add("text", it["text"])
                        add("token", it["token"] ?: JsonNull.INSTANCE)
                    }
                }
            method == "GET" && route.size == 3 && route[0] == "abad" && route[1] == "user" ->
                abadSeen(route[2], required(query, "productId"))
            method == "PUT" && route.size == 3 && route[0] == "abad" && route[1] == "user" ->
                putAbadSeen(route[2], parseBody(body))
            else -> throw Failure(404, "No such endpoint: $method /${segments.joinToString("/")}")
        }
    }

    /** The user's consent per product, the current disclosure and the ABADs of the app (product Z). */
    private fun consentAll(zuid: String): JsonObject {
        val user = user(zuid)
        val viewed = seen[zuid]?.get(APP_ABAD_PRODUCT).orEmpty()
        val appAbads = abads.filter { it["productId"].asString == APP_ABAD_PRODUCT }
            .sortedByDescending { it["documentVersion"].asInt }
        return settings(user).apply {
            add("abadDocuments", JsonObject().apply {
                appAbads.firstOrNull()?.let { add("currentDocument", abadDocument(it, null)) }
                add("previouslyViewedAbads", JsonArray().apply {
                    appAbads.forEach { add(abadDocument(it, viewed[it["documentVersion"].asInt])) }
                })
            })
        }
    }

    /** consentedProducts null gives consent to every product (with fullName), a list to exactly those. */
    private fun putAll(zuid: String, request: JsonObject): JsonObject {
        val user = user(zuid)
        checkVersion(request)
        val chosen = request["consentedProducts"]?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asString }
        chosen?.firstOrNull { id -> products.none { it["productId"].asString == id } }?.let {
            throw Failure(400, "Unknown product $it")
        }
        val consented = chosen ?: products.map { it["productId"].asString }
        if (consented.isNotEmpty()) user.fullName = signedName(request)
        user.consented.clear()
        user.consented.addAll(consented)
        return settings(user)
    }

    private fun putOne(productId: String, zuid: String, request: JsonObject): JsonObject {
        val user = user(zuid)
        if (products.none { it["productId"].asString == productId }) throw Failure(404, "No product $productId")
        checkVersion(request)
        if (request["hasConsented"]?.asBoolean == true) {
            user.fullName = signedName(request)
            user.consented.add(productId)
        } else {
            user.consented.remove(productId)
        }
        return settings(user)
    }

    private fun abadSeen(zuid: String, productId: String): JsonObject {
        user(zuid)
        currentAbad(productId)
        val version = seen[zuid]?.get(productId)?.keys?.maxOrNull()
            ?: throw Failure(404, "User $zuid has seen no ABAD of $productId")
        return JsonObject().apply {
            addProperty("documentVersion", version)
            addProperty("hasSeenAbad", true)
        }
    }

    private fun putAbadSeen(zuid: String, request: JsonObject): JsonObject {
        user(zuid)
        val productId = request["productId"]?.asString ?: throw Failure(400, "productId is required")
        val version = request["documentVersion"]?.asInt ?: throw Failure(400, "documentVersion is required")
        if (abads.none { it["productId"].asString == productId && it["documentVersion"].asInt == version }) {
            throw Failure(404, "No ABAD $productId version $version")
        }
        val versions = seen.getOrPut(zuid) { HashMap() }.getOrPut(productId) { HashMap() }
        if (request["hasSeenAbad"]?.asBoolean == true) versions[version] = System.currentTimeMillis() else versions.remove(version)
        return JsonObject().apply { addProperty("documentVersion", version) }
    }

    private fun settings(user: User) = JsonObject().apply {
        add("consentSettings", JsonArray().apply {
            products.forEach { product ->
                add(JsonObject().apply {
                    add("label", product["label"])
                    add("description", product["description"])
                    addProperty("hasConsented", product["productId"].asString in user.consented)
                    add("productId", product["productId"])
                })
            }
        })
        add("currentDocument", JsonObject().apply {
            add("documentVersion", document["documentVersion"])
            add("text", document["text"])
            add("downloadLink", document["downloadLink"] ?: JsonNull.INSTANCE)
        })
    }

    private fun abadDocument(abad: JsonObject, viewedAt: Long?) = JsonObject().apply {
        add("documentVersion", abad["documentVersion"])
        add("text", abad["text"])
        viewedAt?.let { addProperty("timestamp", it) }
        add("downloadLink", abad["downloadLink"] ?: JsonNull.INSTANCE)
    }

    private fun user(zuid: String): User = users[zuid] ?: throw Failure(404, "No user with zuid $zuid")

    private fun currentAbad(productId: String): JsonObject =
        abads.filter { it["productId"].asString == productId }.maxByOrNull { it["documentVersion"].asInt }
            ?: throw Failure(404, "No ABAD for product $productId")

    private fun checkVersion(request: JsonObject) {
        val version = request["documentVersion"]?.asInt ?: throw Failure(400, "documentVersion is required")
        if (version != document["documentVersion"]?.asInt) {
            throw Failure(400, "documentVersion $version is not the current disclosure")
        }
    }

    private fun signedName(request: JsonObject): String =
        request["fullName"]?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
            ?: throw Failure(400, "Consent needs the signer's fullName")

    private fun required(query: Map<String, String>, name: String): String =
        query[name]?.takeIf { it.isNotBlank() } ?: throw Failure(400, "$name is required")

    private fun parseBody(body: String): JsonObject = try {
        JsonParser.parseString(body).asJsonObject
    } catch (e: RuntimeException) {
        throw Failure(400, "The body is not a JSON object")
    }

    private fun parseQuery(query: String): Map<String, String> =
        query.split('&').filter { it.isNotEmpty() }.associate { pair ->
            URLDecoder.decode(pair.substringBefore('='), Charsets.UTF_8) to
                URLDecoder.decode(pair.substringAfter('=', ""), Charsets.UTF_8)
        }

    companion object {
        const val PATH = "/api/v1/"

        /** The ABAD product of the app, whose documents the e-consent answer lists. */
        const val APP_ABAD_PRODUCT = "Z"

    }
}
