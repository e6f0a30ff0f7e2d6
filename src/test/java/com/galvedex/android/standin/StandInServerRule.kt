package com.galvedex.android.standin

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.data.Address
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.cancel
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Writes the test's homes to a data file, serves it with the local stand-in of the app's servers
 * and points the app's server setting (`pref_key_gdp_host`) at it. The server listens at [port],
 * or at a free port when 0; a test whose app builds its clients before the rule runs names the
 * port its application set up. All tests share one port ([PORT]), so the clients of process-wide
 * singletons, built by the first test's app, reach each test's server.
 */
class StandInServerRule(private val port: Int = PORT) : ExternalResource() {

    private val folder = TemporaryFolder()
    private var server: StandInServer? = null

    val requests: List<ReceivedRequest>
        get() = server!!.requests

    /** The server's accounts, once [serve] has started it. */
    val accounts: StandInAccounts
        get() = server!!.accounts

    /** The server's profile service (names given in the run), once [serve] has started it. */
    val profile: StandInProfile
        get() = server!!.profile

    /** The server's property condition reports, once [serve] has started it. */
    val propertyCondition: StandInPropertyCondition
        get() = server!!.propertyCondition

    /** The users' financial profiles, once [serve] has started it. */
    val finance: StandInFinance
        get() = server!!.finance

    /** The users' pre-approvals, once [serve] has started it. */
    val preApproval: StandInPreApproval
        get() = server!!.preApproval

    /** The server's seller questionnaire responses, once [serve] has started it. */
    val miso: StandInMiso
        get() = server!!.miso

    /** The server's saved searches, once [serve] has started it. */
    val savedSearches: StandInSavedSearches
        get() = server!!.savedSearches

    /** The viewer's claimed homes, once [serve] has started it. */
    val claimedHomes: StandInClaimedHomes
        get() = server!!.claimedHomes

    /** The user's agent relationships, once [serve] has started it. */
    val myAgent: StandInMyAgent
        get() = server!!.myAgent

    /** The leads the touring lead service has kept, once [serve] has started it. */
    fun leads() = server!!.leads.leads()

    /** The accounts' property tags, once [serve] has started it. */
    val savedHomesExtra: StandInSavedHomesExtra
        get() = server!!.savedHomesExtra

    /** The server's schools (details and attendance zones), once [serve] has started it. */
    val schools: StandInSchools
        get() = server!!.schools

    /** The accounts' home notes, once [serve] has started it. */
    val propertyNotes: StandInPropertyNotes
        get() = server!!.propertyNotes

    /** The accounts' co-shopping invitations, once [serve] has started it. */
    val coshopping: StandInCoshopping
        get() = server!!.coshopping

    /** The viewer's tours (the tour list), once [serve] has started it. */
    val manageTours: StandInManageTours
        get() = server!!.manageTours

    /** The touring agreements the test adds. */
    val tourAgreement: StandInTourAgreement
        get() = server!!.tourAgreement

    /** The legacy mortgage app's rates server, once [serve] has started it. */
    val mortgage: StandInMortgage
        get() = server!!.mortgage

    /** The legacy mortgage app's loan requests and quotes, once [serve] has started it. */
    val mortgageQuotes: StandInMortgageQuotes
        get() = server!!.mortgageQuotes

    /** The legacy mortgage app's lender long form, once [serve] has started it. */
    val mortgageLongForm: StandInMortgageLongForm
        get() = server!!.mortgageLongForm

    /** The agents of the homes' listings, once [serve] has started it. */
    val agents: StandInAgents
        get() = server!!.agents

    /** The agent finder's directory, once [serve] has started it. */
    val directory: StandInDirectory
        get() = server!!.directory

    /** The blog's feeds, once [serve] has started it. */
    val blog: StandInBlog
        get() = server!!.blog

    /** The listing conversations and their messages, once [serve] has started it. */
    val messaging: StandInMessaging
        get() = server!!.messaging

    /** The identity verification service, once [serve] has started it. */
    val identityVerification: StandInIdentityVerification
        get() = server!!.identityVerification

    /** The rentals contact service's tour requests, once [serve] has started it. */
    val rentals: StandInRentals
        get() = server!!.rentals

    /** The renter hub's applications, once [serve] has started it. */
    val renterHub: StandInRenterHub
        get() = server!!.renterHub

    /** The home video upload service and bucket, once [serve] has started them. */
    val videoUpload: StandInVideoUpload
        get() = server!!.videoUpload

    /** The server's address, once [serve] has started it. */
    val url: String
        get() = server!!.url

    private val composeWrites = ComposeWritesRule()

    override fun before() {
        folder.create()
        composeWrites.before()
    }

    override fun after() {
        composeWrites.after()
        // The test's app ends with it: its background work (the claimed homes sync) stops rather than reach the next test's app.
        (ApplicationProvider.getApplicationContext<Context>() as? ZillowApplication)?.let {
            (it.component as? ZillowAppComponent)?.appCoroutineScopeProvider?.get()?.cancel()
        }
        server?.close()
        folder.delete()
    }

    fun serve(vararg entries: JsonObject) {
        serve(folder.newFile("homes.json").apply { writeText(JsonArray().apply { entries.forEach(::add) }.toString()) })
    }

    /** Serves the homes of a data file in the stand-in's format (as `sample-homes.json`). */
    fun serve(homes: java.io.File) {
        val started = StandInServer(StandInHomes.read(homes), port).start()
        server = started
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
            .putString(UriProviderModule.PREF_KEY_GDP_HOST, started.url)
            .putString(UriProviderModule.PREF_KEY_OAUTH_HOST, started.url)
            .putString("pref_key_secure_apihost_domain", started.url)
            // The legacy map screens' web services (zillowmap.webservice.ZillowWebServiceClient).
            .putString("pref_key_host_domain", started.url)
            .putString("pref_key_secure_host_domain", started.url)
            .commit()
        // The device is online: the app's screens check the active network's capabilities first.
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
    }

    /**
     * Serves [data] as the consent service ([StandInEconsent]'s format), beside the homes if any,
     * and points the app's consent host setting (`pref_key_abad_host`) at it.
     */
    fun serveEconsent(data: JsonObject) {
        if (server == null) serve()
        server!!.econsent.load(data)
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
            .putString(UriProviderModule.PREF_KEY_ABAD_HOST, server!!.url)
            .commit()
    }

    companion object {
        /** The port of every test's server in this run. */
        val PORT = java.net.ServerSocket(0).use { it.localPort }

        fun home(zpid: Int, latitude: Double, longitude: Double, price: Int = 500_000) = HomeInfo(
            zpid = zpid,
            address = Address(city = "Seattle", state = "WA", streetAddress = "$zpid Pine St", zipcode = "98101"),
            price = price,
            bedrooms = 3,
            saleStatus = SaleStatus.FOR_SALE,
            homeType = HomeInfo.HomeType.SINGLE_FAMILY,
            location = ZGeoPoint(latitude, longitude),
        )

        /** The home as the data file holds it, marked to fail with [status] or to be unreadable. */
        fun entry(home: HomeInfo, status: Int? = null, unreadable: Boolean = false): JsonObject =
            Gson().toJsonTree(home).asJsonObject.apply {
                status?.let { addProperty("standInStatus", it) }
                if (unreadable) addProperty("standInUnreadable", true)
            }

        /** Runs the main looper, where the app's clients post their callbacks, until [done]. */
        fun awaitOnMainLooper(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done()) {
                check(System.currentTimeMillis() < deadline) { "No answer within 30 s" }
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }
}
