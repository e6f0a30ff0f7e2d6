// The stand-in of the self-tour identity verification service (`/app/v1/verified/...`): a phone gets
// a code by text, the code verifies the phone, and a verified phone with a legal name and a home
// address verifies the person. A verified phone or identity stays so for the rest of the run.
package com.galvedex.android.standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import kotlin.random.Random

/**
 * POST [PHONE_PATH] `{number, countryCode}` texts a new four-digit code to the number (read back with
 * [codeSentTo]); a number that is not ten digits gets 403 `INVALID_PHONE_NUMBER`. PATCH [PHONE_PATH]
 * `{code, phoneNumber}` verifies the phone: 404 when no code was sent to it, 401 for a wrong code.
 * POST [IDENTITY_PATH] verifies the person (412 while the phone is unverified, 400 for a blank field);
 * GET [IDENTITY_PATH] answers the status of the session (`UNKNOWN` until verified).
 */
class StandInIdentityVerification {

    private val codes = HashMap<String, String>()
    private val verifiedPhones = HashSet<String>()
    private val verifiedSessions = HashSet<String>()

    /** The code last texted to [number], as the person reads it on the phone. */
    @Synchronized
    fun codeSentTo(number: String): String? = codes[number]

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(PHONE_PATH) { exchange ->
            val method = if (exchange.requestMethod == "PATCH") "PATCH" else "POST"
            server.handle(exchange, PHONE_PATH, { if (method == "POST") sendCode(it) else confirmCode(it) }, method, ::flatten)
        }
        http.createContext(IDENTITY_PATH) { exchange ->
            val session = exchange.requestHeaders["Cookie"].orEmpty().joinToString(";")
            val method = if (exchange.requestMethod == "GET") "GET" else "POST"
            server.handle(exchange, IDENTITY_PATH, { if (method == "GET") status(session) else verify(session, it) }, method, ::flatten)
        }
    }

    @Synchronized
    private fun sendCode(form: Map<String, String>): StandInServer.Answer {
        val number = form["number"].orEmpty()
        if (!number.matches(Regex("\\d{10}"))) return error(403, "INVALID_PHONE_NUMBER")
        codes[number] = Random.nextInt(1_000, 10_000).toString()
        return StandInServer.Answer(200, "")
    }

    @Synchronized
    private fun confirmCode(form: Map<String, String>): StandInServer.Answer {
        val number = form["phoneNumber.number"].orEmpty()
        val code = codes[number] ?: return error(404, "VERIFICATION_NOT_FOUND")
        if (form["code"] != code) return error(401, "INCORRECT_CODE")
        verifiedPhones.add(number)
        return StandInServer.Answer(200, "")
    }

    @Synchronized
    private fun status(session: String) = statusAnswer(if (session in verifiedSessions) "VERIFIED" else "UNKNOWN")

    @Synchronized
    private fun verify(session: String, form: Map<String, String>): StandInServer.Answer {
        if (form["phoneNumber.number"] !in verifiedPhones) return error(412, "PHONE_NOT_VERIFIED")
        val required = listOf("legalName.first", "legalName.last", "primaryAddress.streetLine1", "primaryAddress.city",
            "primaryAddress.stateCode", "primaryAddress.postalCode")
        required.firstOrNull { form[it].isNullOrBlank() }?.let { return error(400, "MISSING_${it.uppercase()}") }
        verifiedSessions.add(session)
        return statusAnswer("VERIFIED")
    }

    private fun statusAnswer(status: String) = StandInServer.Answer(200, JsonObject().apply { addProperty("status", status) }.toString())

    private fun error(status: Int, code: String) =
        StandInServer.Answer(status, "{\"errors\":[{\"error\":\"$code\"}]}")

    /** A JSON body's fields, nested ones as `outer.inner`. */
    private fun flatten(body: String): Map<String, String> {
        if (body.isBlank()) return emptyMap()
        val fields = HashMap<String, String>()
        fun walk(prefix: String, json: JsonObject) {
            json.entrySet().forEach { (name, value) ->
                if (value.isJsonObject) walk("$prefix$name.", value.asJsonObject)
                else if (!value.isJsonNull) fields["$prefix$name"] = value.asString
            }
        }
        walk("", JsonParser.parseString(body).asJsonObject)
        return fields
    }

    companion object {
        const val PHONE_PATH = "/app/v1/verified/phonenumber"
        const val IDENTITY_PATH = "/app/v1/verified/identity"
    }
}
