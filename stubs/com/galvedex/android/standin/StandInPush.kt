// The stand-in of the app's push registration service and mobile device service: it keeps the
// devices the app registers, with their push ids and notification choices, for as long as it runs.
package com.galvedex.android.standin

import com.galvedex.mobile.webservices.push.PushRegistrationResults.PushRegistration
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer

/**
 * Answers POST [PUSH_REGISTRATION_PATH] (the query's `act`, `push`, `channelID` and one field per
 * notification type, 1 on and 0 off) with the app's protobuf `PushRegistration`, and POST
 * [MOBILE_DEVICE_PATH] (the device as JSON, by its `mobileID`).
 */
internal class StandInPush {

    /** A device registered for push: its push id and its choice (1 or 0) for each type sent. */
    class Device(var pushId: String, val choices: MutableMap<String, Int> = LinkedHashMap())

    /** The registered devices by channel id, in the order they registered. */
    private val registered = LinkedHashMap<String, Device>()

    /** The devices the mobile device service holds, by mobileID, as last sent. */
    private val mobileDevices = LinkedHashMap<String, Map<String, String>>()

    fun register(server: StandInServer, http: HttpServer) {
        http.createContext(PUSH_REGISTRATION_PATH) { server.handle(it, PUSH_REGISTRATION_PATH, ::pushRegistration) }
        http.createContext(MOBILE_DEVICE_PATH) { server.handle(it, MOBILE_DEVICE_PATH, ::mobileDevice, bodyForm = ::jsonForm) }
    }

    /**
     * Init registers the channel with its push id and choices; Update gives a channel a new push id
     * (and registers it if new); UpdatePreferences changes the choices sent; GetPreferences answers
     * them; Remove forgets the channel. A missing id, an unknown act, a choice other than 0 or 1, or
     * a channel that isn't registered (except for Init and Update) gets responseCode
     * [INVALID_PARAM_CODE] with a message, as the service answers.
     */
    @Synchronized
    private fun pushRegistration(form: Map<String, String>): StandInServer.Answer {
        val answer = PushRegistration.newBuilder().setApiVersion(form["v"]?.toIntOrNull() ?: 1)
        fun invalid(message: String) = protobuf(answer.setResponseCode(INVALID_PARAM_CODE).setResponseMessage(message).build())

        val act = form["act"] ?: return invalid("act is missing")
        val channelId = form["channelID"]?.takeIf { it.isNotBlank() } ?: return invalid("channelID is missing")
        val choices = LinkedHashMap<String, Int>()
        for (type in TYPES) {
            val value = form[type] ?: continue
            choices[type] = value.toIntOrNull()?.takeIf { it == 0 || it == 1 } ?: return invalid("$type must be 0 or 1: $value")
        }
        val device = registered[channelId]
        when (act) {
            "Init", "Update" -> {
                val pushId = form["push"]?.takeIf { it.isNotBlank() } ?: return invalid("push is missing")
                val kept = device ?: Device(pushId).also { registered[channelId] = it }
                kept.pushId = pushId
                kept.choices.putAll(choices)
            }
            "UpdatePreferences" -> (device ?: return invalid("No device with channelID $channelId")).choices.putAll(choices)
            "GetPreferences" -> {
                val found = device ?: return invalid("No device with channelID $channelId")
                found.choices["saved_search"]?.let { answer.setSavedSearch(it) }
                found.choices["saved_home"]?.let { answer.setSavedHome(it) }
                found.choices["property_alert"]?.let { answer.setPropertyAlert(it) }
                found.choices["home_recs"]?.let { answer.setHomeRecs(it) }
                found.choices["rental_messages"]?.let { answer.setRentalMessages(it) }
                found.choices["renter_insurance"]?.let { answer.setRenterInsurance(it) }
                found.choices["rental_applications"]?.let { answer.setRentalApplications(it) }
            }
            "Remove" -> registered.remove(channelId) ?: return invalid("No device with channelID $channelId")
            else -> return invalid("Unknown act: $act")
        }
        return protobuf(answer.setResponseCode(0).build())
    }

    /**
     * Adds the device (201) or, when it already holds its mobileID, updates it (200); answers with
     * the device as kept. A device without a mobileID gets HTTP 400.
     */
    @Synchronized
    private fun mobileDevice(form: Map<String, String>): StandInServer.Answer {
        val mobileId = form["mobileID"]?.takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("mobileID is missing")
        val added = mobileDevices.put(mobileId, form) == null
        return StandInServer.Answer(if (added) 201 else 200, Gson().toJson(form))
    }

    private fun protobuf(message: PushRegistration) = StandInServer.Answer(200, message.toByteArray(), "application/x-protobuf")

    /** The JSON object's fields, each as its text (an object or array as its JSON); none if not JSON. */
    private fun jsonForm(body: String): Map<String, String> {
        val json = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return emptyMap()
        return json.entrySet().filter { !it.value.isJsonNull }.associate { (name, value) ->
            name to if (value.isJsonPrimitive) value.asString else value.toString()
        }
    }

    companion object {
        const val PUSH_REGISTRATION_PATH = "/web-services/PushRegistration"
        const val MOBILE_DEVICE_PATH = "/mobile-device-service/v1/device"

        /** The service's responseCode for a bad or unknown parameter (the app's INVALID_PARAM). */
        const val INVALID_PARAM_CODE = 108

        private val TYPES = listOf(
            "saved_search", "saved_home", "property_alert", "home_recs", "rental_messages", "renter_insurance", "rental_applications",
        )
    }
}
