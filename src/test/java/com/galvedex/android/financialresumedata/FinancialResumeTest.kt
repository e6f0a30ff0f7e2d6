/*
 * Saves a financial profile through the application's GraphQL client and reads it back with
 * FinancialResumeRepository, against the local server the App subclass points the client at before
 * start-up. The client is taken from the app's generated component each time it is used. One test
 * signs in, sees no profile, saves one, and checks the repository's down payment and credit score
 * bucket as well as the amount the server stored. The other stores a profile on the server but
 * never signs in, and expects nothing back.
 */
package com.galvedex.android.financialresumedata

import android.preference.PreferenceManager
import com.apollographql.apollo3.api.Optional
import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.financialresumedata.zggraph.FinancialProfileMutation
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The signed-in user's financial profile (ZG Graph), saved through the app's GraphQL client and read back by the
 * repository that fills the search filter's down payment and credit score.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FinancialResumeTest.App::class)
class FinancialResumeTest {

    /** The app, on the stand-in server from its start: its ZG Graph client is built as it starts. */
    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val standIn = StandInServerRule()

    private val app get() = ZillowApplication.getInstance()
    /**
     * Looked up through the component's provider on every access instead of being held in a field.
     */
    private val apolloClient get() = (app.generatedComponent() as ZillowAppComponent).gdpApolloClientProvider.get()

    @Before
    fun serve() = standIn.serve(entry(home(7, 47.6, -122.3)))

    private fun signIn() {
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "1001"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
    }

    @Test
    fun aSavedProfileIsReadBackAndNoneBeforeItIsSaved() {
        signIn()
        val repository = FinancialResumeRepository(apolloClient)
        // Nothing has been saved for the new account yet, so the load gives null.
        assertNull(runBlocking { repository.loadFinancialResume() })

        val saved = runBlocking {
            // Both fields are sent with Optional.present: a down payment of 35,000 and the
            // EXCELLENT credit range.
            apolloClient.mutation(FinancialProfileMutation(Optional.present(35_000), Optional.present(CreditScoreRangeType.EXCELLENT))).execute()
        }
        // The client wraps its results; the check is for the success subtype of that wrapper.
        assertTrue(saved is ZillowApolloResponse.Response)

        val resume = runBlocking { repository.loadFinancialResume() }!!
        assertEquals(35_000, resume.downPayment)
        // The saved EXCELLENT range comes back as the 720-and-above score.
        assertEquals(FinancialResumeCreditScore.CS_720_AND_ABOVE, resume.creditScore)
        // The server holds the amount under zuid 1001, the signed-in account.
        assertEquals(35_000, standIn.finance.downPayment("1001"))
    }

    @Test
    fun signedOutNoProfileIsLoaded() {
        // The server has a profile for zuid 1001, but no one signs in during this test.
        standIn.finance.load("1001", 20_000, "GOOD")

        assertNull(runBlocking { FinancialResumeRepository(apolloClient).loadFinancialResume() })
        // The repository still sends FinancialResumeQuery, so the null comes back with a request
        // made.
        assertEquals("FinancialResumeQuery", standIn.requests.last { it.path == "/graphql/" }.form["operationName"])
    }
}
