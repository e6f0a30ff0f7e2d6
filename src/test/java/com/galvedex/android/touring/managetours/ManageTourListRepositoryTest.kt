package com.galvedex.android.touring.managetours

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInManageTours
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.touring.managetours.pub.data.models.domain.TourListItem
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user's tour list (TourListPage), loaded through the app's repository from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ManageTourListRepositoryTest {

    @get:Rule
    val standIn = StandInServerRule()

    /**
     * This is a getter rather than a stored value, so each use asks the app component's provider
     * again, once the application for the current test exists.
     */
    private val repository
        get() = (ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent).manageTourListRepositoryProvider.get()

    @Before
    fun serve() = standIn.serve(entry(home(7, 47.6, -122.3)))

    /**
     * The account's zuid is X1. awaitOnMainLooper is given the login check, so the repository
     * calls that follow run with the user signed in.
     */
    private fun signIn() {
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
    }

    @Test
    fun aRequestedTourIsListedWithItsTimeAndOpensItsPage() {
        signIn()
        standIn.manageTours.add(StandInManageTours.Tour(7, "7 Pine St", "Seattle, WA 98101", "2026-12-16T10:00"))

        val items = runBlocking { repository.getTourListModule() }.getOrThrow().tourListItems
        // filterIsInstance drops the other item kinds, and single() fails the test unless exactly
        // one card remains.
        val card = items.filterIsInstance<TourListItem.TourListCardModuleItem>().single()

        assertEquals("7 Pine St", card.title!!.text)
        assertEquals("2026-12-16T10:00", card.heading!!.text)
        assertEquals("Requested", card.tag!!.content!!.text)
        assertEquals("tour-7-1", (card.action as ZgIlluminateHubNavAction.TourManagementPage).appointmentHash)
        assertTrue(runBlocking { repository.getTourListEligibility() }.getOrThrow().eligible)
        // An earlier test's page may still send its own queries to this port: the list's is among them.
        assertTrue(standIn.requests.any { it.path == "/graphql/" && it.form["operationName"] == "TourListPage" })
    }

    @Test
    fun withoutToursThePageSaysSoAndIsNotOffered() {
        signIn()
        val items = runBlocking { repository.getTourListModule() }.getOrThrow().tourListItems

        // With no tours, the list must hold exactly one item, and it must be a heading; the cast
        // fails otherwise.
        assertEquals("No tours yet", (items.single() as TourListItem.TourListHeadingModuleItem).heading!!.text)
        assertFalse(runBlocking { repository.getTourListEligibility() }.getOrThrow().eligible)
    }

    @Test
    fun signedOutTheListFailsWithTheServersError() {
        val result = runBlocking { repository.getTourListModule() }

        // There is no sign-in here, so the Result is a failure whose message is the server's.
        assertEquals("Sign in to see your tours", result.exceptionOrNull()!!.message)
    }
}
