// The local stand-in of the app's servers: the accounts it signs in, registers and signs out, read
// from the run's or the test's data file of users plus the accounts registered while it runs.
package com.galvedex.android.standin

import com.galvedex.mobile.webservices.ForgotPasswordResult
import com.galvedex.mobile.webservices.GetUserStatusResult
import com.galvedex.mobile.webservices.ProfessionalData
import com.galvedex.mobile.webservices.ProfessionalUser
import com.galvedex.mobile.webservices.RegisterUserResult
import com.galvedex.mobile.webservices.SignInResult
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayInputStream
import java.io.File
import java.util.UUID

/**
 * One account: its [password] (null for a free pass account, made without one), the [external]
 * provider it was made with ("GOOGLE" or "FACEBOOK", signed in with no password), whether it is
 * [disabled], whether its owner is Canadian, and the professional profile of a pro user.
 */
class StandInAccount(
    val email: String,
    var password: String?,
    val zuid: String,
    val external: String? = null,
    val disabled: Boolean = false,
    val canadian: Boolean = false,
    val professional: JsonObject? = null,
)

/**
 * Serves the account endpoints of the legacy web services (form POSTs answered with the app's
 * protobuf results) and the OAuth token endpoint, from the accounts of [read] data files and
 * those registered in the run. A sign-in or registration starts a session, named by the
 * ZILLOW_SID cookie it sets; ProData, SignOut and the OAuth token calls read it back. A data
 * file named by the system property `standin.users` is read at start.
 */
class StandInAccounts internal constructor(private val server: StandInServer) {

    private val accounts = LinkedHashMap<String, StandInAccount>()

    /** The signed-in email of each session id. */
    private val sessions = HashMap<String, String>()

    /** The session of each OAuth access and refresh token. */
    private val accessTokens = HashMap<String, String>()
    private val refreshTokens = HashMap<String, String>()

    /** The password-reset tokens sent by mail, by email: the last one of each email counts. */
    val resetTokens: Map<String, String>
        @Synchronized get() = resetTokensByEmail.toMap()
    private val resetTokensByEmail = HashMap<String, String>()

    init {
        serve(SIGN_IN_PATH, ::signIn)
        serve(SIGN_OUT_PATH, ::signOut)
        serve(USER_STATUS_PATH, ::userStatus)
        serve(REGISTER_PATH, ::register)
        serve(FORGOT_PASSWORD_PATH, ::forgotPassword)
        serve(CHANGE_PASSWORD_PATH, ::changePassword)
        serve(PRO_DATA_PATH, ::proData)
        serve(OAUTH_TOKENS_PATH, ::oauthTokens, json = true)
        System.getProperty(USERS_PROPERTY)?.let { read(File(it)) }
    }

    /**
     * Adds the accounts of a data file: a JSON array of {email, password, zuid, and optionally
     * external, disabled, canadian, professional: {displayName, screenName, companyName,
     * phoneNumber}}. A missing password makes a free pass account.
     */
    fun read(file: File) = parse(file.readText())

    @Synchronized
    fun parse(json: String) {
        JsonParser.parseString(json).asJsonArray.map { it.asJsonObject }.forEach { entry ->
            val email = requireNotNull(entry.get("email")?.asString) { "An account needs an email: $entry" }
            accounts[key(email)] = StandInAccount(
                email = email,
                password = entry.get("password")?.takeUnless { it.isJsonNull }?.asString,
                zuid = entry.get("zuid")?.asString ?: newZuid(),
                external = entry.get("external")?.asString,
                disabled = entry.get("disabled")?.asBoolean ?: false,
                canadian = entry.get("canadian")?.asBoolean ?: false,
                professional = entry.getAsJsonObject("professional"),
            )
        }
    }

    /** The account of [email], if the data file or a registration made one. */
    @Synchronized
    fun account(email: String): StandInAccount? = accounts[key(email)]

    /** Whether an account has the user id [zuid]. */
    @Synchronized
    fun hasZuid(zuid: String): Boolean = accounts.values.any { it.zuid == zuid }

    /** The account whose user id is [zuid], if any. */
    @Synchronized
    fun accountOfZuid(zuid: String): StandInAccount? = accounts.values.firstOrNull { it.zuid == zuid }

    /** Moves the account of [email] to [newEmail], its sessions with it (a profile's email change). */
    @Synchronized
    fun changeEmail(email: String, newEmail: String) {
        val old = accounts.remove(key(email)) ?: return
        accounts[key(newEmail)] = StandInAccount(newEmail, old.password, old.zuid, old.external, old.disabled, old.canadian, old.professional)
        sessions.replaceAll { _, signedIn -> if (key(signedIn) == key(email)) newEmail else signedIn }
    }

    /** A [json] endpoint's body is no form: its answer reads the body itself. */
    private fun serve(path: String, answerFor: (Request) -> StandInServer.Answer, json: Boolean = false) {
        server.server.createContext(path) { exchange ->
            // The body is read here for the JSON endpoints, and handed on for the form.
            val body = exchange.requestBody.readBytes()
            exchange.setStreams(ByteArrayInputStream(body), null)
            val answer = { form: Map<String, String> -> synchronized(this) { answerFor(Request(exchange, form, body)) } }
            if (json) server.handle(exchange, path, answer, bodyForm = { emptyMap() }) else server.handle(exchange, path, answer)
        }
    }

    private class Request(val exchange: HttpExchange, val form: Map<String, String>, val body: ByteArray) {
        /** The value after the first "|" of a session cookie, as the OAuth client reads it too. */
        fun session(cookie: String): String? =
            exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }.map { it.trim() }
                .firstOrNull { it.startsWith("$cookie=") }?.substringAfter('=')?.split('|')?.getOrNull(1)
    }

    /**
     * Signs in with email and pwd: an unknown email and a wrong password both get
     * [LOGIN_FAILED], as the API tells neither apart; a missing field and a disabled account get
     * their own codes.
     */
    private fun signIn(request: Request): StandInServer.Answer {
        val email = request.form["email"].orEmpty().trim()
        val password = request.form["pwd"].orEmpty()
        val account = account(email)
        val result = SignInResult.Result.newBuilder()
        when {
            email.isEmpty() -> result.setResponseCode(MISSING_EMAIL).setResponseMessage("Please enter your email address.")
            password.isEmpty() -> result.setResponseCode(MISSING_PASSWORD).setResponseMessage("Please enter your password.")
            account == null || account.password == null || account.password != password ->
                result.setResponseCode(LOGIN_FAILED).setResponseMessage("The email or password you entered is incorrect.")
            account.disabled -> result.setResponseCode(DISABLED_USER).setResponseMessage("This account has been disabled.")
            else -> {
                startSession(request, account)
                result.setResponseCode(0).setZuid(account.zuid).setEmailAddress(account.email)
                    .setIsProfessionalUser(account.professional != null)
            }
        }
        return protobuf(result.build().toByteArray())
    }

    /** Ends the session of the request's cookie, if any; signing out always succeeds. */
    private fun signOut(request: Request): StandInServer.Answer {
        request.session(SESSION_COOKIE)?.let { session ->
            sessions.remove(session)
            accessTokens.values.removeAll { it == session }
            refreshTokens.values.removeAll { it == session }
        }
        request.exchange.responseHeaders.add("Set-Cookie", "$SESSION_COOKIE=; Path=/; Max-Age=0")
        return protobuf(SignInResult.Result.newBuilder().setResponseCode(0).build().toByteArray())
    }

    /**
     * The kind of account an email has: 1 password, 2 free pass, 3 external (1 Google, 2
     * Facebook), 4 none. An unknown email is Canadian when the request's locale is.
     */
    private fun userStatus(request: Request): StandInServer.Answer {
        val email = request.form["email"].orEmpty().trim()
        val result = GetUserStatusResult.Result.newBuilder().setApiVersion(1)
        if (email.isEmpty()) {
            result.setResponseCode(MISSING_EMAIL).setResponseMessage("Please enter your email address.")
            return protobuf(result.build().toByteArray())
        }
        val account = account(email)
        val localeCanadian = request.exchange.requestURI.rawQuery.orEmpty().split('&')
            .any { it.startsWith("locale=") && it.endsWith("_CA") }
        result.setResponseCode(0).setIsCanadian(account?.canadian ?: localeCanadian)
        when {
            account == null -> result.setUserStatus(4)
            account.external != null -> result.setUserStatus(3).setExternalAccountType(if (account.external == "GOOGLE") 1 else 2)
            account.password == null -> result.setUserStatus(2)
            else -> result.setUserStatus(1)
        }
        return protobuf(result.build().toByteArray())
    }

    /**
     * Registers email and pwd (freepass=true: with no password) and signs it in; an email that
     * has an account gets [EXISTING_USER].
     */
    private fun register(request: Request): StandInServer.Answer {
        val email = request.form["email"].orEmpty().trim()
        val password = request.form["pwd"].orEmpty()
        val freepass = request.form["freepass"].toBoolean()
        val result = RegisterUserResult.Result.newBuilder()
        when {
            email.isEmpty() || !email.contains('@') ->
                result.setResponseCode(MISSING_EMAIL).setResponseMessage("Please enter a valid email address.")
            account(email) != null ->
                result.setResponseCode(EXISTING_USER).setResponseMessage("An account already exists for $email.")
            password.isEmpty() && !freepass ->
                result.setResponseCode(MISSING_PASSWORD).setResponseMessage("Please enter a password.")
            else -> {
                val account = StandInAccount(email, password.takeUnless { freepass || it.isEmpty() }, newZuid())
                accounts[key(email)] = account
                startSession(request, account)
                result.setResponseCode(0).setZuid(account.zuid).setIsProfessionalUser(false)
            }
        }
        return protobuf(result.build().toByteArray())
    }

    /** Mails a reset link to an account's email (kept in [resetTokens]); an unknown email is refused. */
    private fun forgotPassword(request: Request): StandInServer.Answer {
        val email = request.form["email"].orEmpty().trim()
        val account = account(email)
        val result = ForgotPasswordResult.Result.newBuilder()
        if (account == null) {
            result.setResponseCode(UNKNOWN_EMAIL).setResponseMessage("There is no account for $email.")
        } else {
            resetTokensByEmail[account.email] = UUID.randomUUID().toString()
            result.setResponseCode(0)
        }
        return protobuf(result.build().toByteArray())
    }

    /**
     * Sets a new pwd with a mailed reset token and signs the account in; a token that was never
     * sent, or was used already, gets [INVALID_TOKEN].
     */
    private fun changePassword(request: Request): StandInServer.Answer {
        val token = request.form["token"].orEmpty()
        val password = request.form["pwd"].orEmpty()
        val account = resetTokensByEmail.entries.firstOrNull { it.value == token }?.key?.let { account(it) }
        val result = SignInResult.Result.newBuilder()
        when {
            account == null || token.isEmpty() -> result.setResponseCode(INVALID_TOKEN).setResponseMessage("This reset link is no longer valid.")
            password.isEmpty() -> result.setResponseCode(BAD_CREDENTIALS).setResponseMessage("Please enter a new password.")
            else -> {
                resetTokensByEmail.remove(account.email)
                account.password = password
                startSession(request, account)
                result.setResponseCode(0).setZuid(account.zuid).setEmailAddress(account.email)
                    .setIsProfessionalUser(account.professional != null)
            }
        }
        return protobuf(result.build().toByteArray())
    }

    /** The signed-in user's professional profile; [NOT_PRO] for a user without one or no session. */
    private fun proData(request: Request): StandInServer.Answer {
        val account = request.session(SESSION_COOKIE)?.let { sessions[it] }?.let { account(it) }
        val pro = account?.professional
            ?: return protobuf(
                ProfessionalData.ProData.newBuilder().setResponseCode(NOT_PRO)
                    .setResponseMessage(if (account == null) "Not signed in" else "Not a professional user").build().toByteArray(),
            )
        val details = ProfessionalUser.ProUserDetails.newBuilder()
        pro.get("displayName")?.asString?.let { details.setDisplayName(it) }
        pro.get("screenName")?.asString?.let { details.setScreenName(it) }
        pro.get("companyName")?.asString?.let { details.setCompanyName(it) }
        pro.get("phoneNumber")?.asString?.let { details.setPhoneNumber(it) }
        return protobuf(ProfessionalData.ProData.newBuilder().setResponseCode(0).setUserDetails(details.build()).build().toByteArray())
    }

    /**
     * Issues OAuth tokens: with a refreshToken in the JSON body, a new pair for the session that
     * token belongs to; otherwise a pair for the session named by the X-Z-SID header. An unknown
     * refresh token or session gets HTTP 401.
     */
    private fun oauthTokens(request: Request): StandInServer.Answer {
        val body = runCatching { JsonParser.parseString(request.body.decodeToString()).asJsonObject }.getOrNull()
            ?: throw IllegalArgumentException("The body must be a JSON object")
        val refreshToken = body.get("refreshToken")?.asString
        val session = if (refreshToken != null) {
            refreshTokens.remove(refreshToken)
        } else {
            request.exchange.requestHeaders.getFirst("X-Z-SID")?.takeIf { sessions.containsKey(it) }
        } ?: return StandInServer.Answer(401, "Unknown session or refresh token", "text/plain; charset=utf-8")
        val tokens = JsonObject().apply {
            addProperty("accessToken", UUID.randomUUID().toString().also { accessTokens[it] = session })
            addProperty("refreshToken", UUID.randomUUID().toString().also { refreshTokens[it] = session })
        }
        return StandInServer.Answer(200, tokens.toString())
    }

    /**
     * The email whom a request's `Authorization: Bearer <access token>` signs in; without one, the
     * account signed in on the device (the one open session), as the app's REST client sends no
     * session of its own. Null when no one (or more than one account) is signed in.
     */
    @Synchronized
    fun signedInEmail(authorization: String?): String? =
        authorization?.removePrefix("Bearer")?.trim()?.let { accessTokens[it] }?.let { sessions[it] }
            ?: sessions.values.distinct().singleOrNull()

    /**
     * The zuid of the session that a GraphQL request's `X-Z-SID` header (the session cookie's value)
     * names; without one, of the account signed in on the device, as [signedInEmail] finds it.
     */
    @Synchronized
    fun sessionZuid(sid: String?): String? =
        (sid?.split('|')?.getOrNull(1)?.let { sessions[it] } ?: signedInEmail(null))?.let { account(it)?.zuid }

    /** Ends the session that a request's `Cookie` headers name, as the legacy map screens' sign-out does. */
    @Synchronized
    internal fun endSession(cookieHeaders: List<String>) {
        cookieHeaders.flatMap { it.split(';') }.map { it.trim() }.filter { it.startsWith("$SESSION_COOKIE=") }
            .mapNotNull { it.substringAfter('=').split('|').getOrNull(1) }.forEach { sessions.remove(it) }
    }

    private fun startSession(request: Request, account: StandInAccount) {
        val session = UUID.randomUUID().toString()
        sessions[session] = account.email
        request.exchange.responseHeaders.add("Set-Cookie", "$SESSION_COOKIE=1|$session; Path=/")
    }

    private fun newZuid() = "X1-ZU" + (100_000 + accounts.size)

    private fun key(email: String) = email.trim().lowercase()

    private fun protobuf(bytes: ByteArray) = StandInServer.Answer(200, bytes, "application/x-protobuf")

    companion object {
        const val SIGN_IN_PATH = "/web-services/SignIn"
        const val SIGN_OUT_PATH = "/web-services/SignOut"
        const val USER_STATUS_PATH = "/web-services/GetUserStatus"
        const val REGISTER_PATH = "/web-services/RegisterUser"
        const val FORGOT_PASSWORD_PATH = "/web-services/ForgotPassword"
        const val CHANGE_PASSWORD_PATH = "/web-services/ChangePassword"
        const val PRO_DATA_PATH = "/web-services/ProData"
        const val OAUTH_TOKENS_PATH = "/api/public/v1/mobile-auth/oauth/tokens"
        const val USERS_PROPERTY = "standin.users"
        const val SESSION_COOKIE = "ZILLOW_SID"

        // The API's result codes (SignInApiError, RegisterUserApi, ProDataApi).
        const val LOGIN_FAILED = 1101
        const val MISSING_EMAIL = 1104
        const val MISSING_PASSWORD = 1105
        const val DISABLED_USER = 1106
        const val EXISTING_USER = 1213
        const val NOT_PRO = 3601
        const val INVALID_TOKEN = 3502
        const val BAD_CREDENTIALS = 3505

        /** The result code of a password reset for an email without an account. */
        const val UNKNOWN_EMAIL = 404
    }
}
