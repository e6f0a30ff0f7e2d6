// The stand-in of the renter hub's property condition service that property.condition.api
// .PropertyConditionRetrofitService calls, and of the document service's upload that its photos go
// through: it keeps each report's spaces, marked items, photos, acceptances and signatures for as
// long as the server runs.
package com.galvedex.android.standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder

/**
 * Answers `/renter-hub-api/api/v1/users/propertyCondition/...` and POST `/zdocs/upload` from its
 * data, a JSON object with `itemTypes` (the item types one can add, each `{propertyItemType,
 * displayName, isDefaultItem}`) and `reports`, each:
 * `{propertyConditionId, name, status, completeByDate (ms), landlord: {firstName, lastName, userEmail},
 * tenant: {ouid, firstName, lastName, userEmail}, components: [{propertyComponentId, name, type,
 * items: [{itemId, displayName, propertyItemType}]}]}`.
 *
 * Every answer is the API's envelope `{response, success, error, httpStatus}`. An unknown report,
 * item, image or ouid gets HTTP 404; a change to an item that another change got to first (a stale
 * itemVersionId without override) gets HTTP 409 with `CONFLICT_UPDATE`, a ninth photo 409 with
 * `IMAGE_UPLOAD_LIMIT`; a missing parameter or a change to a report out of its editing or signing
 * step gets HTTP 400.
 */
class StandInPropertyCondition(private val server: StandInServer) {

    private val gson = Gson()
    private var itemTypes = JsonArray()
    private val reports = LinkedHashMap<Long, JsonObject>()
    private val uploadTokens = HashMap<String, Long>()
    private val uploads = HashMap<String, Pair<Long, ByteArray>>()
    private var nextId = 1000L

    private class Failure(val status: Int, message: String, val errorType: String? = null) : Exception(message)

    /** Replaces the data with [data] (the format above); what earlier requests changed is dropped. */
    @Synchronized
    fun load(data: JsonObject) {
        itemTypes = data.getAsJsonArray("itemTypes") ?: JsonArray()
        reports.clear()
        data.getAsJsonArray("reports")?.forEach { create(it.asJsonObject) }
    }

    /** Adds a report, as its landlord creates it: not started, no item reviewed, nobody signed. */
    @Synchronized
    fun create(report: JsonObject) {
        val copy = report.deepCopy()
        copy.addProperty("status", copy["status"]?.asString ?: "notStarted")
        copy.getAsJsonObject("tenant").addProperty("isUserTokenAssociated", false)
        copy.getAsJsonObject("tenant").addProperty("hasSigned", false)
        copy.add("acceptances", JsonArray())
        copy.getAsJsonArray("components").forEach { component ->
            component.asJsonObject.getAsJsonArray("items").forEach { item ->
                item.asJsonObject.add("attributes", JsonObject())
                item.asJsonObject.add("images", JsonArray())
                item.asJsonObject.addProperty("itemVersionId", 1)
            }
        }
        reports[copy["propertyConditionId"].asLong] = copy
    }

    /** What is kept of report [id] now: its status, users, spaces, items (attributes, images) and acceptances. */
    @Synchronized
    fun report(id: Long): JsonObject? = reports[id]?.deepCopy()

    /** Serves the service's paths on [http], handing each request to [record] first. */
    internal fun register(http: HttpServer, record: (ReceivedRequest) -> Unit) {
        http.createContext(PATH) { handle(it, record) }
        http.createContext(UPLOAD_PATH) { handle(it, record) }
    }

    private fun handle(exchange: HttpExchange, record: (ReceivedRequest) -> Unit) {
        exchange.use {
            val body = it.requestBody.readBytes()
            val query = parseQuery(it.requestURI.rawQuery.orEmpty())
            val path = it.requestURI.path
            record(ReceivedRequest(it.requestMethod, path, query + mapOf("body" to body.decodeToString())))
            val (status, answer) = try {
                200 to envelope(
                    synchronized(this) {
                        if (path == UPLOAD_PATH) upload(it, body) else answer(it.requestMethod, path.removePrefix(PATH), query, body)
                    }, 200
                )
            } catch (e: Failure) {
                e.status to JsonObject().apply {
                    add("response", JsonNull.INSTANCE)
                    addProperty("success", false)
                    add("error", JsonObject().apply {
                        addProperty("message", e.message)
                        add("data", JsonObject().apply { addProperty("propertyConditionErrorType", e.errorType) })
                    })
                    addProperty("httpStatus", e.status)
                }
            }
            val bytes = gson.toJson(if (path == UPLOAD_PATH && status == 200) answer.asJsonObject["response"] else answer).toByteArray()
            it.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            it.sendResponseHeaders(status, bytes.size.toLong())
            it.responseBody.write(bytes)
        }
    }

    private fun envelope(response: JsonElement, status: Int) = JsonObject().apply {
        add("response", response)
        addProperty("success", true)
        add("error", JsonNull.INSTANCE)
        addProperty("httpStatus", status)
    }

    private fun answer(method: String, route: String, query: Map<String, String>, body: ByteArray): JsonElement {
        val json = if (method == "POST" && body.isNotEmpty()) JsonParser.parseString(body.decodeToString()) else JsonNull.INSTANCE
        return when ("$method $route") {
            "GET getPropertyCondition" -> JsonObject().apply { add("propertyCondition", reportDto(report(query), query["includeSigningParticipants"] == "true")) }
            "GET getPropertyConditionUsers" -> JsonObject().apply {
                val report = report(query)
                val role = required(query, "filterUserRoleBy")
                add("users", JsonArray().apply { users(report).filter { it["userType"].asString == role }.forEach(::add) })
            }
            "GET participant/getPropertyConditionUserFromOuid" -> {
                val ouid = required(query, "ouid")
                val report = reports.values.firstOrNull { it.getAsJsonObject("tenant")["ouid"]?.asString == ouid }
                    ?: throw Failure(404, "No participant with ouid $ouid")
                JsonObject().apply { add("user", users(report).first { it["userType"].asString == "tenant" }) }
            }
            "GET getPropertyConditionUser" -> {
                val report = report(query)
                if (!report.getAsJsonObject("tenant")["isUserTokenAssociated"].asBoolean) throw Failure(404, "No user of this report")
                JsonObject().apply { add("user", users(report).first { it["userType"].asString == "tenant" }) }
            }
            "POST associatePropertyConditionUser" -> {
                val tenant = report(query).getAsJsonObject("tenant")
                if (tenant["ouid"].asString != required(query, "ouid")) throw Failure(404, "The ouid is not of this report")
                tenant.addProperty("isUserTokenAssociated", true)
                JsonObject()
            }
            "GET getPropertyComponentsForPropertyCondition" -> JsonObject().apply {
                val report = report(query)
                add("components", JsonArray().apply { report.getAsJsonArray("components").forEach { add(componentDto(report, it.asJsonObject, query)) } })
            }
            "GET getAllPropertyItemTypes" -> JsonObject().apply { add("itemTypes", itemTypes) }
            "GET getPropertyComponentItem" -> JsonObject().apply { add("item", itemDto(item(query, "propertyItemId").second)) }
            "GET getPropertyComponentItems" -> JsonObject().apply {
                val id = required(query, "propertyComponentId").toLong()
                val component = reports.values.flatMap { it.getAsJsonArray("components").map { c -> c.asJsonObject } }
                    .firstOrNull { it["propertyComponentId"].asLong == id } ?: throw Failure(404, "No space $id")
                add("items", JsonArray().apply { component.getAsJsonArray("items").forEach { add(itemDto(it.asJsonObject)) } })
            }
            "POST createPropertyItem" -> {
                val request = json.asJsonObject.getAsJsonObject("item")
                val componentId = request["propertyComponentId"].asLong
                val (report, component) = reports.values.flatMap { r -> r.getAsJsonArray("components").map { r to it.asJsonObject } }
                    .firstOrNull { it.second["propertyComponentId"].asLong == componentId } ?: throw Failure(404, "No space $componentId")
                editable(report)
                val item = JsonObject().apply {
                    addProperty("itemId", nextId++)
                    addProperty("displayName", request["displayName"].asString)
                    add("propertyItemType", request["propertyItemType"] ?: JsonNull.INSTANCE)
                    add("attributes", JsonObject())
                    add("images", JsonArray())
                    addProperty("itemVersionId", 1)
                }
                component.getAsJsonArray("items").add(item)
                report.addProperty("status", "inProgress")
                JsonObject().apply { add("item", itemDto(item)) }
            }
            "POST storeItemAttributes" -> {
                val request = json.asJsonObject
                val (report, item) = item(mapOf("propertyItemId" to request["propertyItemId"].asString), "propertyItemId")
                editable(report)
                val override = request["override"]?.takeUnless { it.isJsonNull }?.asBoolean ?: false
                if (!override && request["itemVersionId"].asLong != item["itemVersionId"].asLong) {
                    throw Failure(409, "This item was changed since you opened it.", "CONFLICT_UPDATE")
                }
                val attributes = item.getAsJsonObject("attributes")
                request.getAsJsonArray("itemAttributes").forEach { attributes.add(it.asJsonObject["type"].asString, it.asJsonObject["value"]) }
                item.addProperty("itemVersionId", item["itemVersionId"].asLong + 1)
                report.addProperty("status", "inProgress")
                JsonObject()
            }
            "POST markItemsCondition" -> {
                val report = report(query)
                editable(report)
                val condition = required(query, "itemAttributeConditionType")
                val items = report.getAsJsonArray("components").flatMap { it.asJsonObject.getAsJsonArray("items").map { i -> i.asJsonObject } }
                    .filter { !it.getAsJsonObject("attributes").has("condition") }
                items.forEach {
                    it.getAsJsonObject("attributes").addProperty("condition", condition)
                    it.addProperty("itemVersionId", it["itemVersionId"].asLong + 1)
                }
                report.addProperty("status", "inProgress")
                JsonObject().apply { add("items", JsonArray().apply { items.forEach { add(itemDto(it)) } }) }
            }
            "POST removePropertyItem" -> {
                val (report, item) = item(query, "propertyItemId")
                editable(report)
                report.getAsJsonArray("components").forEach { it.asJsonObject.getAsJsonArray("items").remove(item) }
                JsonObject()
            }
            "GET getUploadToken" -> {
                val (_, item) = item(query, "propertyItemId")
                val token = "upload-${item["itemId"].asLong}-${nextId++}"
                uploadTokens[token] = item["itemId"].asLong
                JsonObject().apply { addProperty("uploadToken", token) }
            }
            "POST storeItemImages" -> {
                val request = json.asJsonObject
                val (report, item) = item(mapOf("propertyItemId" to request["propertyItemId"].asString), "propertyItemId")
                editable(report)
                val images = item.getAsJsonArray("images")
                request.getAsJsonArray("messageTokens").forEach { token ->
                    val (itemId, _) = uploads[token.asString] ?: throw Failure(404, "No upload ${token.asString}")
                    if (itemId != item["itemId"].asLong) throw Failure(400, "The upload ${token.asString} is of another item")
                    if (images.size() >= MAX_IMAGES) throw Failure(409, "An item holds at most $MAX_IMAGES photos.", "IMAGE_UPLOAD_LIMIT")
                    val imageId = nextId++
                    images.add(JsonObject().apply {
                        addProperty("itemImageId", imageId)
                        addProperty("imageUrl", "${server.url}$UPLOAD_PATH/$imageId")
                        addProperty("order", images.size().toLong())
                        addProperty("itemId", itemId)
                    })
                }
                report.addProperty("status", "inProgress")
                JsonObject().apply { add("itemImages", images) }
            }
            "GET getItemImages" -> JsonObject().apply { add("itemImages", item(query, "propertyItemId").second.getAsJsonArray("images")) }
            "POST removeItemImage" -> {
                val id = required(query, "propertyItemImageId").toLong()
                val images = reports.values.flatMap { r -> r.getAsJsonArray("components").flatMap { c -> c.asJsonObject.getAsJsonArray("items").map { it.asJsonObject.getAsJsonArray("images") } } }
                    .firstOrNull { list -> list.any { it.asJsonObject["itemImageId"].asLong == id } } ?: throw Failure(404, "No photo $id")
                images.remove(images.first { it.asJsonObject["itemImageId"].asLong == id })
                JsonObject()
            }
            "GET getPropertyConditionUserAcceptances" -> JsonObject().apply { add("acceptances", report(query).getAsJsonArray("acceptances")) }
            "POST createPropertyConditionUserAcceptance" -> {
                val acceptance = json.asJsonObject.getAsJsonObject("userAcceptance").deepCopy()
                val report = reports[acceptance["propertyConditionId"].asLong] ?: throw Failure(404, "No report ${acceptance["propertyConditionId"]}")
                acceptance.addProperty("propertyConditionUserAcceptanceId", nextId++)
                report.getAsJsonArray("acceptances").add(acceptance)
                acceptance
            }
            "POST updatePropertyConditionUserAcceptances" -> {
                json.asJsonObject.getAsJsonArray("acceptances").forEach { update ->
                    val id = update.asJsonObject["propertyConditionUserAcceptanceId"].asLong
                    val kept = reports.values.flatMap { it.getAsJsonArray("acceptances").map { a -> a.asJsonObject } }
                        .firstOrNull { it["propertyConditionUserAcceptanceId"].asLong == id } ?: throw Failure(404, "No acceptance $id")
                    kept.add("accepted", update.asJsonObject["accepted"])
                }
                json
            }
            "POST startSigning" -> {
                val report = report(query)
                editable(report)
                val unreviewed = report.getAsJsonArray("components").flatMap { it.asJsonObject.getAsJsonArray("items").map { i -> i.asJsonObject } }
                    .filter { !it.getAsJsonObject("attributes").has("condition") }
                if (unreviewed.isNotEmpty()) throw Failure(400, "${unreviewed.size} items are not reviewed")
                report.addProperty("status", "sentForSigning")
                JsonObject()
            }
            "GET getPropertyConditionDocumentPreview" -> {
                val report = report(query)
                val id = report["propertyConditionId"].asLong
                JsonObject().apply {
                    addProperty("previewUrl", "${server.url}/renter-hub/property-condition/report/$id/preview?token=sign-$id")
                    add("documentActions", JsonArray())
                }
            }
            "POST markAsSigned" -> {
                val report = report(query)
                if (report["status"].asString != "sentForSigning") throw Failure(400, "The report is not out for signing")
                val accepted = report.getAsJsonArray("acceptances").map { it.asJsonObject }.filter { it["accepted"].asBoolean }.map { it["type"].asString }
                if ("disclaimer" !in accepted) throw Failure(400, "The disclaimer is not accepted")
                report.getAsJsonObject("tenant").addProperty("hasSigned", true)
                report.getAsJsonObject("tenant").addProperty("signedDate", System.currentTimeMillis())
                report.addProperty("status", "signedByTenant")
                JsonObject()
            }
            else -> throw Failure(404, "No such endpoint: $method $route")
        }
    }

    /** A photo for the document service: the bearer token names the item it is for. */
    private fun upload(exchange: HttpExchange, body: ByteArray): JsonElement {
        if (exchange.requestMethod != "POST") throw Failure(405, "Only POST is served")
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val itemId = uploadTokens[token] ?: throw Failure(401, "Unknown upload token")
        val messageToken = "message-${nextId++}"
        uploads[messageToken] = itemId to body
        return JsonObject().apply {
            addProperty("fileName", exchange.requestHeaders.getFirst("X-File-Name") ?: messageToken)
            addProperty("messageToken", messageToken)
        }
    }

    private fun editable(report: JsonObject) {
        if (report["status"].asString !in listOf("notStarted", "inProgress")) throw Failure(400, "The report is ${report["status"].asString}")
    }

    private fun report(query: Map<String, String>): JsonObject {
        val id = required(query, "propertyConditionId").toLongOrNull() ?: throw Failure(400, "propertyConditionId is no number")
        return reports[id] ?: throw Failure(404, "No report $id")
    }

    private fun item(query: Map<String, String>, name: String): Pair<JsonObject, JsonObject> {
        val id = required(query, name).toLong()
        return reports.values.flatMap { r -> r.getAsJsonArray("components").flatMap { c -> c.asJsonObject.getAsJsonArray("items").map { r to it.asJsonObject } } }
            .firstOrNull { it.second["itemId"].asLong == id } ?: throw Failure(404, "No item $id")
    }

    private fun users(report: JsonObject): List<JsonObject> = listOf("landlord", "tenant").map { role ->
        report.getAsJsonObject(role).deepCopy().apply {
            remove("ouid")
            addProperty("propertyConditionId", report["propertyConditionId"].asLong)
            addProperty("userType", role)
            addProperty("order", 0)
            if (!has("isUserTokenAssociated")) addProperty("isUserTokenAssociated", false)
            if (!has("hasSigned")) addProperty("hasSigned", false)
        }
    }

    private fun reportDto(report: JsonObject, withSigners: Boolean) = JsonObject().apply {
        listOf("propertyConditionId", "name", "status").forEach { add(it, report[it]) }
        add("fieldsData", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("field", "completeByDate")
                addProperty("fieldValue", report["completeByDate"].asLong.toString())
                addProperty("propertyConditionId", report["propertyConditionId"].asLong)
            })
        })
        val action = when (report["status"].asString) {
            "notStarted", "inProgress" -> "Start signing"
            "sentForSigning" -> "Sign"
            else -> "View PDF"
        }
        add("summaryActions", JsonArray().apply { add(JsonObject().apply { addProperty("actionName", action); addProperty("isPrimaryAction", true) }) })
        if (withSigners) add("signingParticipants", JsonArray().apply { users(report).forEach(::add) })
    }

    private fun componentDto(report: JsonObject, component: JsonObject, query: Map<String, String>) = JsonObject().apply {
        addProperty("propertyComponentId", component["propertyComponentId"].asLong)
        addProperty("propertyConditionId", report["propertyConditionId"].asLong)
        listOf("name", "type").forEach { add(it, component[it]) }
        if (query["includeItems"] == "true") add("items", JsonArray().apply { component.getAsJsonArray("items").forEach { add(itemDto(it.asJsonObject)) } })
    }

    private fun itemDto(item: JsonObject) = JsonObject().apply {
        val itemId = item["itemId"].asLong
        addProperty("itemId", itemId)
        add("displayName", item["displayName"])
        add("propertyItemType", item["propertyItemType"] ?: JsonNull.INSTANCE)
        add("attributes", JsonArray().apply {
            item.getAsJsonObject("attributes").entrySet().forEachIndexed { index, (type, value) ->
                add(JsonObject().apply { addProperty("itemAttributeId", itemId * 10 + index); addProperty("itemId", itemId); addProperty("type", type); add("value", value) })
            }
        })
        add("images", item.getAsJsonArray("images"))
        add("latestVersion", JsonObject().apply { addProperty("itemVersionId", item["itemVersionId"].asLong) })
    }

    private fun required(query: Map<String, String>, name: String): String =
        query[name] ?: throw Failure(400, "$name is missing")

    private fun parseQuery(query: String): Map<String, String> =
        query.split('&').filter { it.isNotEmpty() }.associate { pair ->
            URLDecoder.decode(pair.substringBefore('='), "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }

    companion object {
        const val PATH = "/renter-hub-api/api/v1/users/propertyCondition/"
        const val UPLOAD_PATH = "/zdocs/upload"
        const val MAX_IMAGES = 8
    }
}
