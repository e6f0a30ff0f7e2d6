package com.galvedex.android.hdp.climatedata

import android.content.ComponentName
import android.preference.PreferenceManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.hdp.climatedata.ui.ClimateDataSpokeEvent
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.standin.ComposeWritesRule
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.PORT
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The for-sale page's climate data hub: a home's climate risks fetched with ClimateDataQuery through
 * the app's ZG Graph client, built by the app's climate data builder and hub module factory, and shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClimateDataHubTest.App::class)
class ClimateDataHubTest {

    class App : ZillowApplication() {
        override fun onCreate() {
            // Stored with commit before super.onCreate, so the server's host is in place before
            // the app's startup runs.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:$PORT").commit()
            super.onCreate()
        }
    }

    /**
     * Robolectric's package manager knows only the activities the app declares. Registering the
     * plain component activity at order 0 happens before the Compose rule tries to launch it.
     */
    @get:Rule(order = 0)
    val hostActivity = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ZillowApplication.getInstance()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 1)
    val standIn = StandInServerRule()

    @get:Rule(order = 2)
    val composeRule = createComposeRule()

    @get:Rule(order = 3)
    val composeWrites = ComposeWritesRule()

    /**
     * A getter, so each use reads the component of the application Robolectric made for the
     * current test.
     */
    private val component get() = ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent

    /**
     * Runs the query to completion on the test thread. A network failure is rethrown so the test
     * fails with its cause, while a response that carries GraphQL errors is returned for the
     * caller to inspect.
     */
    private fun fetch(zpid: Int) = runBlocking {
        when (val answer = component.gdpApolloClientProvider.get().query(ClimateDataQuery(propertyId = zpid.toString())).execute()) {
            is ZillowApolloResponse.Response -> answer.response
            is ZillowApolloResponse.NetworkFailure -> throw answer.error
        }
    }

    @Test
    fun aHomesClimateRisksAreShownInTheHub() {
        standIn.serve(
            entry(home(5, 47.61, -122.33)).apply {
                // The climate scores and the flood zone ride on the served entry as an extra
                // object; the ratings and zone text asserted below, such as 6/10 and Zone A, come
                // from these values.
                add("standInClimate", JsonParser.parseString("""{"flood": 6, "fire": 10, "heat": 2, "femaZone": "A"}"""))
            },
        )
        // Each !! makes a missing layer fail here, at the step that lost it, rather than later in
        // the UI.
        val fragment = fetch(5).data!!.zgProperty!!.odpPropertyModels!!.climateDataFragment
        // Both the builder and the factory can return null; for these scores both are expected to
        // return a value.
        val domain = component.climateDataDomainBuilder.convertToDomain(fragment)!!
        val module = component.climateDataModuleFactory.create(DomainPartResult.Success(domain))!!

        // Collects whatever the module reports to its host through the callback passed below.
        val events = mutableListOf<HdpUserEvent>()
        composeRule.setContent {
            ConstellationThemedSurface {
                // The page's hub list scrolls; so does this host.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // The arguments a page would pass, with a callback that records each event for
                    // the click check.
                    module.GetComposable(BottomSheetExpansionBehavior.DEFAULT, true, { events += it }, Modifier, null, {})
                }
            }
        }
        composeRule.onNodeWithText("Flood Factor").assertExists()
        composeRule.onNodeWithText("6/10 Major").assertExists()
        composeRule.onNodeWithText("In FEMA Zone A, a high-risk Special Flood Hazard Area").assertExists()
        composeRule.onNodeWithText("A separate flood insurance policy is required to get a federally backed mortgage.").assertExists()
        composeRule.onNodeWithText("Fire Factor").assertExists()
        composeRule.onNodeWithText("10/10 Extreme").assertExists()
        composeRule.onNodeWithText("A separate fire insurance policy is recommended.").assertExists()
        // For the heat score of 2, only the rating text is checked.
        composeRule.onNodeWithText("2/10 Minor").assertExists()

        // The source link lies below the visible area, so it is scrolled into view before the
        // click.
        composeRule.onNodeWithText("Climate risk model").performScrollTo().performClick()
        // Exactly one event, carrying the source address built for home 5.
        assertEquals(listOf(ClimateDataSpokeEvent.OnClimateDataSourceClicked("https://climate.example/property/5")), events)
    }

    @Test
    fun anUnknownHomeOrOneWithoutScoresHasNoHub() {
        standIn.serve(entry(home(5, 47.61, -122.33)))

        // An id the server doesn't hold comes back as a response with no property and a single
        // error that names the id, not as a network failure.
        val unknown = fetch(99)
        assertNull(unknown.data?.zgProperty)
        assertTrue(unknown.errors.orEmpty().single().message.contains("99"))

        val fragment = fetch(5).data!!.zgProperty!!.odpPropertyModels!!.climateDataFragment
        // Served without the extra climate object, the home's fragment has no climate part.
        assertNull(fragment.climate)
        assertNull(component.climateDataDomainBuilder.convertToDomain(fragment))
        // A part that is still loading yields no module, just as a fragment without scores yields
        // no domain.
        assertNull(component.climateDataModuleFactory.create(DomainPartResult.Loading))
    }
}
