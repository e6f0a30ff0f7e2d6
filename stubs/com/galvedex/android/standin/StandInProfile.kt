// The local stand-in of the account service's profile endpoints (the settings' name, email and
// password screens): it changes the accounts of StandInAccounts and keeps each account's name.
package com.galvedex.android.standin

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer

/**
 * Answers for the signed-in user (the account of the request's bearer token, or the one signed
 * in): GET [PROFILE_PATH] with {email, displayName, zuid, isProUser}, and the form PUTs
 * [NAME_PATH] (firstName, lastName), [EMAIL_PATH] (email) and [PASSWORD_PATH] (newPassword,
 * oldPassword). No one signed in gets 401; a blank name, an invalid email or one another account
 * has get 400; a wrong old password 403; a new password under 8 characters 499.
 */
class StandInProfile(private val accounts: StandInAccounts) {

    /** The name each account (by zuid) was given in the run. */
    private val names = HashMap<String, String>()

    internal fun register(server: StandInServer, http: HttpServer) {
        listOf(PROFILE_PATH to "GET", NAME_PATH to "PUT", EMAIL_PATH to "PUT", PASSWORD_PATH to "PUT").forEach { (path, method) ->
            http.createContext(path) { exchange ->
                val authorization = exchange.requestHeaders.getFirst("Authorization")
                server.handle(exchange, path, { form -> answer(path, authorization, form) }, method)
            }
        }
    }

    /** The name of the account of [email], if the run gave it one. */
    @Synchronized
    fun name(email: String): String? = accounts.account(email)?.let { names[it.zuid] }

    @Synchronized
    private fun answer(path: String, authorization: String?, form: Map<String, String>): StandInServer.Answer {
        val account = accounts.signedInEmail(authorization)?.let { accounts.account(it) }
            ?: return StandInServer.Answer(401, "Not signed in", TEXT)
        when (path) {
            NAME_PATH -> {
                val name = listOf(form["firstName"].orEmpty(), form["lastName"].orEmpty()).filter { it.isNotBlank() }
                require(name.size == 2) { "A first and a last name are needed" }
                names[account.zuid] = name.joinToString(" ") { it.trim() }
            }
            EMAIL_PATH -> {
                val email = form["email"].orEmpty().trim()
                require(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) { "Not a valid email: $email" }
                require(accounts.account(email).let { it == null || it === account }) { "Another account has $email" }
                accounts.changeEmail(account.email, email)
            }
            PASSWORD_PATH -> {
                if (form["oldPassword"] != account.password) return StandInServer.Answer(403, "The current password is wrong", TEXT)
                val password = form["newPassword"].orEmpty()
                if (password.length < 8) return StandInServer.Answer(499, "The new password is too short", TEXT)
                account.password = password
            }
        }
        val moved = accounts.account(form["email"]?.trim().takeIf { path == EMAIL_PATH } ?: account.email)!!
        return StandInServer.Answer(200, JsonObject().apply {
            addProperty("email", moved.email)
            addProperty("displayName", names[moved.zuid])
            addProperty("zuid", moved.zuid)
            addProperty("isProUser", moved.professional != null)
        }.toString())
    }

    companion object {
        const val PROFILE_PATH = "/zma/v1/profile"
        const val NAME_PATH = "/zma/v1/profile/name"
        const val EMAIL_PATH = "/zma/v1/profile/email"
        const val PASSWORD_PATH = "/zma/v1/profile/password"
        private const val TEXT = "text/plain; charset=utf-8"
    }
}
