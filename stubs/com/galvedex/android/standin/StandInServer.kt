// The local stand-in of the app's servers: one small HTTP server on this machine that answers the
// endpoints the app's own clients call, from the homes of the run's or the test's data file, and
// keeps every request the app sends.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyList
import com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyResultsList
import com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyType
import com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyTypeList
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.system.exitProcess

/** A request as the server received it: its method, path and form fields (query fields for a GET). */
class ReceivedRequest(val method: String, val path: String, val form: Map<String, String>) {
    override fun toString(): String = "$method $path $form"
}

/**
 * Serves the home search (POST [PROPERTY_SEARCH_PATH]), the home lookup by zpid
 * (POST [HOME_LOOKUP_PATH]) and the saved homes (GET [FAVORITE_PROPERTY_PATH]) from [data] on localhost, at [port] or, when 0, at a free port. The app
 * reaches it once its `pref_key_gdp_host` setting holds [url].
 */
class StandInServer @JvmOverloads constructor(
    private val data: StandInHomes,
    port: Int = 0,
    private val onRequest: (ReceivedRequest) -> Unit = {},
) : Closeable {

    internal val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val received = CopyOnWriteArrayList<ReceivedRequest>()
    private val gson = Gson()

    /** The consent service (e-consent and ABAD); its data is loaded with [StandInEconsent.load]. */
    val econsent = StandInEconsent().also { it.register(server) { request -> received.add(request); onRequest(request) } }

    /** The school boundary service; its schools are loaded with [StandInSchools.load]. */
    val schools = StandInSchools().also { it.register(this, server) }

    /** The hidden homes service; what the run hides is listed afterwards. */
    val hiddenHomes = StandInHiddenHomes().also { it.register(this, server) }

    /** The saved search service; its searches are loaded with [StandInSavedSearches.load]. */
    val savedSearches = StandInSavedSearches().also { it.register(this, server) }

    /** The property photo service; what the run uploads is listed afterwards. */
    val propertyImages = StandInPropertyImages(data).also { it.register(this, server) }

    /** The viewer's claimed homes (ZG Graph `ListClaimedHomed`); loaded with [StandInClaimedHomes.load]. */
    val claimedHomes = StandInClaimedHomes()
    /** The signed-in renter's rentals (ZG Graph `YourRentals`); loaded with [StandInYourRentals.load]. */
    val yourRentals = StandInYourRentals(data)
    /** The property condition reports (renter hub); loaded with [StandInPropertyCondition.load]. */
    val propertyCondition = StandInPropertyCondition(this).also { it.register(server) { request -> received.add(request); onRequest(request) } }
    /** The touring lead service; the leads the run sends are listed afterwards. */
    val leads = StandInLeads(data).also { it.register(this, server) }
    /** The user's agent relationships (touring `my-agent/relationship`); loaded with [StandInMyAgent.load]. */
    val myAgent = StandInMyAgent().also { it.register(this, server) }
    val videos = StandInVideos(data).also { it.register(this, server) }

    /** The viewer's tours (ZG Graph `TourListPage`): the leads' tour times and the tours the test adds. */
    val manageTours = StandInManageTours(leads)
    /** The touring agreements (ZG Graph `TouringAgreementData`) the test adds, read by document id. */
    val tourAgreement = StandInTourAgreement()
    /** The seller questionnaire's answers (ZG Graph `UpsertQuestionnaireAnswers`). */
    val miso = StandInMiso(data)

    /** The agents of the homes' listings (ZG Graph ShowcaseHDPAgentProfileSheetQuery); loaded with [StandInAgents.load]. */
    val agents = StandInAgents(data)

    /** The mortgage rates server of the legacy mortgage app; its rates are loaded with [StandInMortgage.load]. */
    val mortgage = StandInMortgage().also { it.register(this, server) }
    /** The mortgage app's loan requests and rate quotes; its lenders are loaded with [StandInMortgageQuotes.loadLenders]. */
    val mortgageQuotes = StandInMortgageQuotes().also { it.register(this, server) }
    /** The mortgage app's lender long form; its ZIP codes are loaded with [StandInMortgageLongForm.loadLocations], its lenders are [mortgageQuotes]'. */
    val mortgageLongForm = StandInMortgageLongForm(mortgageQuotes).also { it.register(this, server) }

    /** The buyer journey plans (ZG Graph PlanModule, CreatePlan, ResetPlan, UpdateResourceStatus), per user. */
    val journeyPlan = StandInJourneyPlan()

    /** The real estate blog's feeds (the Daydream's pages); loaded with [StandInBlog.load]. */
    val blog = StandInBlog().also { it.register(this, server) }

    /** The users' financial profiles (ZG Graph FinancialResumeQuery, FinancialProfileMutation, saveFinancialProfile). */
    val finance = StandInFinance()

    /** The users' pre-approvals (ZG Graph ZhlPreApprovalDashboard), computed from their financial profiles. */
    val preApproval = StandInPreApproval(finance)

    /** The home loans tab's modules (ZG Graph HomeLoansBuyingPowerModuleQuery, HomeLoansNextStepsModuleQuery). */
    val homeLoans = StandInHomeLoans(finance, preApproval)

    /** The pre-approvals' asset wizards (ZG Graph ZhlAssetWizardCurrentPage, ZhlAssetWizardSubmitPage, ZhlCreatePlaidLinkToken). */
    val assetWizard = StandInAssetWizard(preApproval)

    /** The zpids saved so far in this run, in the order they were saved. */
    internal val savedZpids = LinkedHashSet<Int>()

    /** What to send back: an HTTP status and a body. */
    internal class Answer(val status: Int, val body: ByteArray, val contentType: String = JSON) {
        constructor(status: Int, body: String, contentType: String = JSON) :
            this(status, body.toByteArray(), contentType)
    }

    val url: String
        get() = "http://localhost:${server.address.port}"

    /** Every request received so far, oldest first. */
    val requests: List<ReceivedRequest>
        get() = received.toList()

    init {
        server.createContext(PROPERTY_SEARCH_PATH) { handle(it, PROPERTY_SEARCH_PATH, ::search) }
        server.createContext(HOME_LOOKUP_PATH) { handle(it, HOME_LOOKUP_PATH, ::lookup) }
        server.createContext(FAVORITE_PROPERTY_PATH) { handle(it, FAVORITE_PROPERTY_PATH, ::favoriteProperty, "GET") }
        StandInPush().register(this, server)
        StandInOnboarding(data, claimedHomes, leads).register(this, server)
        StandInHomeDetails(data) { url }.register(this, server)
        StandInZoEligibility(data, claimedHomes).register(this, server)
        StandInCompare(data).register(this, server)
        StandInZRect(data).register(this, server)
        com.galvedex.android.standin.maps.StandInMaps.install()
    }

    /** The accounts: sign in and out, registration, password reset, ProData, OAuth tokens. */
    val accounts = StandInAccounts(this)

    /** The profile service (name, email, password of the signed-in account), over [accounts]. */
    val profile = StandInProfile(accounts).also { it.register(this, server) }

    /** The listing messaging service (satellite's listingConversation calls), over [accounts]. */
    val messaging = StandInMessaging(accounts, leads).also { it.register(this, server) }

    /** The saved homes' extras (property tags), over [accounts]. */
    val savedHomesExtra = StandInSavedHomesExtra(accounts).also { it.register(this, server) }

    /** The accounts' home notes, over [accounts]. */
    val propertyNotes = StandInPropertyNotes(accounts).also { it.register(this, server) }

    /** The accounts' co-shoppers (invitations and links), over [accounts]. */
    val coshopping = StandInCoshopping(accounts).also { it.register(this, server) }

    /** The home tracker's saved homes list, over [savedZpids] and the tags of [savedHomesExtra]. */
    val homeTracker = StandInHomeTracker(data, accounts, savedHomesExtra).also { it.register(this, server) }

    /** The home recommendations (homes like the saved ones), over [savedZpids]. */
    val homeRecommendations = StandInHomeRecommendations(data, accounts).also { it.register(this, server) }

    /** The legacy map screens' web services (map search, place and home look-up, photos, favorites, sign-out). */
    val legacyMap = StandInLegacyMap(data, accounts).also { it.register(this, server) }

    /** The self-tour identity verification service (phone code, identity). */
    val identityVerification = StandInIdentityVerification().also { it.register(this, server) }

    /** The self-tour service's "tell me when self-tours are on again" subscriptions. */
    val selfTourSubscriptions = StandInSelfTourSubscriptions().also { it.register(this, server) }

    /** The rentals contact service (the rental contact form's data, contact check and tour requests). */
    val rentals = StandInRentals(data, accounts, profile).also { it.register(this, server) }

    /** The renter hub (ZG Graph ContactedRentalsQuery, WithdrawApplication), over [rentals]' contacts; applications loaded with [StandInRenterHub.load]. */
    val renterHub = StandInRenterHub(data, rentals, accounts)

    /** The home video upload (video service and bucket); what the run uploads is listed afterwards. */
    val videoUpload = StandInVideoUpload(data) { accounts }.also { it.register(this, server) }

    /** The agent directory (Directory) of the agent finder; its agents are loaded with [StandInDirectory.load]. */
    val directory = StandInDirectory().also { it.register(this, server) }

    fun start(): StandInServer = apply { server.start() }

    override fun close() {
        server.stop(0)
        videoUpload.close()
    }

    /** The form is the query's fields and, for a POST, the body's fields as [bodyForm] reads them. */
    internal fun handle(
        exchange: HttpExchange,
        path: String,
        answerFor: (Map<String, String>) -> Answer,
        method: String = "POST",
        bodyForm: (String) -> Map<String, String> = ::parseForm,
    ) {
        exchange.use {
            val body = it.requestBody.readBytes().decodeToString()
            val query = parseForm(it.requestURI.rawQuery.orEmpty())
            val form = if (method == "GET") query else query + bodyForm(body)
            val request = ReceivedRequest(it.requestMethod, it.requestURI.path, form)
            received.add(request)
            onRequest(request)
            val answer = when {
                request.path != path -> Answer(404, "No such endpoint: ${request.path}", TEXT)
                request.method != method -> Answer(405, "Only $method is served", TEXT)
                else -> try {
                    answerFor(form)
                } catch (e: IllegalArgumentException) {
                    Answer(400, e.message.orEmpty(), TEXT)
                }
            }
            val bytes = answer.body
            it.responseHeaders.add("Content-Type", answer.contentType)
            it.sendResponseHeaders(answer.status, bytes.size.toLong())
            it.responseBody.write(bytes)
        }
    }

    /**
     * The homes inside the bounds (all homes when none are sent), filtered, sorted and paged; the matching units of a
     * building (for-rent homes sharing a lot id) are answered as one building under "buildings".
     */
    private fun search(form: Map<String, String>): Answer {
        val southWest = form["southWest"]?.let { parsePoint("southWest", it) }
        val northEast = form["northEast"]?.let { parsePoint("northEast", it) }
        require((southWest == null) == (northEast == null)) { "southWest and northEast come together" }
        val bounds = if (southWest != null && northEast != null) ZGeoRect(northEast, southWest) else null
        val category = form["listingCategory"]?.takeUnless { it == "ALL" }
        val origin = form["lat"]?.let { lat -> form["lng"]?.let { lng -> parsePoint("lat,lng", "$lat,$lng") } }
        val matches = sorted(
            data.homes.filter { home ->
                (bounds == null || bounds.contains(home.home.location)) &&
                    (category == null || home.home.propertyDisplayRules?.listingCategory?.name == category) &&
                    StandInSearchFilter.matches(home.home, form)
            },
            form,
            origin,
        )
        // The matching units of a building make one result, in the place of its first unit.
        val results = matches.groupBy { StandInBuildings.lotOf(it.home) ?: it }.values.toList()
        val pageSize = form["pageSize"]?.let { parseCount("pageSize", it) } ?: results.size.coerceAtLeast(1)
        val page = form["page"]?.let { parseCount("page", it) } ?: 1
        val (pageBuildings, pageHomes) = results.drop((page - 1) * pageSize).take(pageSize)
            .partition { StandInBuildings.lotOf(it.first().home) != null }
        return homesAnswer(pageHomes.map { it.first() }) {
            add("buildings", gson.toJsonTree(pageBuildings.map { units -> StandInBuildings.searchResult(units.map { it.home }) }))
            addProperty("page", page)
            addProperty("totalCount", results.size)
            addProperty("requestId", UUID.randomUUID().toString())
        }
    }

    /** The homes of the zpids sent that the data holds, in the order asked for unless sorted. */
    private fun lookup(form: Map<String, String>): Answer {
        val zpids = form["zpids"].orEmpty().split(',').filter { it.isNotBlank() }.map {
            requireNotNull(it.trim().toIntOrNull()) { "zpids must be numbers: $it" }
        }
        return homesAnswer(sorted(zpids.mapNotNull { data.byZpid(it) }, form, null)) {}
    }

    /**
     * The saved homes: act=add saves the `zpids` sent, act=del unsaves them, act=list changes
     * nothing; each answers with every saved home the data holds, as the protobuf message the app's
     * FavoritePropertyAdapter reads. Saving a zpid the data lacks saves nothing and answers with
     * responseCode [UNKNOWN_HOME_CODE]. A saved home marked to fail fails the answer with its status;
     * one marked unreadable cuts the answer's bytes in half.
     */
    @Synchronized
    private fun favoriteProperty(form: Map<String, String>): Answer {
        val act = form["act"]
        require(act == "add" || act == "del" || act == "list") { "act must be add, del or list: $act" }
        val zpids = form["zpids"].orEmpty().split(',').filter { it.isNotBlank() }.map {
            requireNotNull(it.trim().toIntOrNull()) { "zpids must be numbers: $it" }
        }
        require(act == "list" || zpids.isNotEmpty()) { "act=$act needs zpids" }
        val message = FavoritePropertyResultsList.newBuilder().setApiVersion(form["v"]?.toIntOrNull() ?: 1)
        val unknown = zpids.filter { data.byZpid(it) == null }
        when {
            act == "add" && unknown.isNotEmpty() ->
                return protobufAnswer(
                    message.setResponseCode(UNKNOWN_HOME_CODE).setResponseMessage("No home with zpid ${unknown.joinToString(",")}")
                        .build().toByteArray(),
                )
            act == "add" -> savedZpids.addAll(zpids)
            act == "del" -> savedZpids.removeAll(zpids.toSet())
        }
        val saved = savedZpids.mapNotNull { data.byZpid(it) }
        saved.firstOrNull { it.failStatus != null }?.let {
            return Answer(it.failStatus!!, "Home ${it.home.zpid} could not be loaded", TEXT)
        }
        val bytes = message.setResponseCode(0)
            .setFavorites(FavoritePropertyList.newBuilder().addAllZpid(saved.map { it.home.zpid.toString() }))
            .setFavoriteTypes(FavoritePropertyTypeList.newBuilder().addAllType(saved.map { FavoritePropertyType.SAVED }))
            .setMoreFavoritesAvailable(false)
            .build().toByteArray()
        return protobufAnswer(if (saved.any { it.unreadable }) bytes.copyOf(bytes.size / 2) else bytes)
    }

    private fun protobufAnswer(bytes: ByteArray) = Answer(200, bytes, PROTOBUF)

    /**
     * The JSON answer {homes: [...], ...more}. A home marked to fail fails the whole answer with
     * its status; a home marked unreadable cuts the answer off inside its record.
     */
    private fun homesAnswer(homes: List<StandInHome>, more: JsonObject.() -> Unit): Answer {
        homes.firstOrNull { it.failStatus != null }?.let {
            return Answer(it.failStatus!!, "Home ${it.home.zpid} could not be loaded", TEXT)
        }
        val records = homes.map { gson.toJson(it.home) }
        val cut = homes.indexOfFirst { it.unreadable }
        if (cut >= 0) {
            val kept = records.take(cut) + records[cut].take(records[cut].length / 2)
            return Answer(200, "{\"homes\":[" + kept.joinToString(","))
        }
        val rest = JsonObject().apply(more).entrySet().joinToString("") { ",\"${it.key}\":${it.value}" }
        return Answer(200, "{\"homes\":[" + records.joinToString(",") + "]" + rest + "}")
    }

    /** Sorts by the form's sort and asc, homes lacking the value last; other orders keep the data's. */
    private fun sorted(homes: List<StandInHome>, form: Map<String, String>, origin: ZGeoPoint?): List<StandInHome> {
        val ascending = form["asc"]?.toBoolean() ?: true
        val order: Comparator<HomeInfo> = when (form["sort"]) {
            "price" -> order(ascending) { it.price }
            "beds" -> order(ascending) { it.bedrooms }
            "baths" -> order(ascending) { it.bathrooms }
            "size" -> order(ascending) { it.livingArea }
            "built" -> order(ascending) { it.yearBuilt }
            "days", "rentaldays" -> order(ascending) { it.daysOnZillow }
            "changed" -> order(ascending) { it.priceChangedDate }
            "distance" -> order(ascending) { home -> origin?.let { o -> home.location?.let { o.distanceInMetersFrom(it) } } }
            else -> return homes
        }
        return homes.sortedWith(compareBy(order) { it.home })
    }

    private fun <T : Comparable<T>> order(ascending: Boolean, key: (HomeInfo) -> T?): Comparator<HomeInfo> =
        compareBy(nullsLast(if (ascending) naturalOrder<T>() else reverseOrder<T>()), key)

    private fun parsePoint(name: String, value: String): ZGeoPoint {
        val parts = value.split(',').map { it.trim().toDoubleOrNull() }
        require(parts.size == 2 && parts[0] != null && parts[1] != null) { "$name must be \"lat,lng\": $value" }
        return ZGeoPoint(parts[0]!!, parts[1]!!)
    }

    private fun parseCount(name: String, value: String): Int =
        requireNotNull(value.toIntOrNull()?.takeIf { it >= 1 }) { "$name must be a whole number from 1: $value" }

    private fun parseForm(body: String): Map<String, String> =
        body.split('&').filter { it.isNotEmpty() }.associate { pair ->
            val name = pair.substringBefore('=')
            val value = pair.substringAfter('=', "")
            URLDecoder.decode(name, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
        }

    companion object {
        const val PROPERTY_SEARCH_PATH = "/mobile/v3/propertysearch"
        const val HOME_LOOKUP_PATH = "/mobile/v3/homelookup"
        const val FAVORITE_PROPERTY_PATH = "/web-services/FavoriteProperty"
        const val DEFAULT_PORT = 8787

        /** The responseCode of a saved-homes answer that names a zpid the data lacks. */
        const val UNKNOWN_HOME_CODE = 404
        private const val PROTOBUF = "application/x-protobuf"
        private const val JSON = "application/json; charset=utf-8"
        private const val TEXT = "text/plain; charset=utf-8"

        /** Serves the homes of the data file named first, at the port named second (8787 if none). */
        @JvmStatic
        fun main(args: Array<String>) {
            if (args.isEmpty()) {
                System.err.println("Usage: StandInServer <homes.json> [port] [econsent.json]")
                exitProcess(2)
            }
            val data = StandInHomes.read(File(args[0]))
            val port = args.getOrNull(1)?.toInt() ?: DEFAULT_PORT
            val server = StandInServer(data, port) { println("Received: $it") }.start()
            args.getOrNull(2)?.let { server.econsent.load(File(it)) }
            println("Serving ${data.homes.size} homes at ${server.url} (set the app's pref_key_gdp_host to it)")
        }
    }
}
