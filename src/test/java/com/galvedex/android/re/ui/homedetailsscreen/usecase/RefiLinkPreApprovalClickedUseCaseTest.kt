/*
 * Runs the financing link use case, taken from the app component, for a home and checks the
 * result. It checks the web view intent that opens and the home price and zip stored in the
 * mortgage DataStore. A plain activity gives both the started-intent queue and a context for
 * reading the DataStore back.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.app.Activity
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.mortgage.data.DataStore
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase.HomeRefinanceInformation
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A home's financing link keeps the home for the mortgage screens and opens its pre-qualification page. */
@RunWith(RobolectricTestRunner::class)
class RefiLinkPreApprovalClickedUseCaseTest {

    /**
     * Polls with peek so the intent stays queued, then takes it with nextStartedActivity and
     * checks it targets the web view. It returns the activity and the URL it opens.
     */
    private fun clickFinancingLink(home: HomeRefinanceInformation): Pair<Activity, String> {
        val details = Robolectric.buildActivity(Activity::class.java).setup().get()
        (ZillowApplication.getInstance().component as ZillowAppComponent).refiLinkPreApprovalClickedUseCaseProvider.get()
            .onLinkClicked(home)
        awaitOnMainLooper { shadowOf(details).peekNextStartedActivity() != null }
        val page = shadowOf(details).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        return details to page.data.toString()
    }

    @Test
    fun aHomeForSaleOpensThePreQualificationFormFilledWithTheHome() {
        val (details, url) = clickFinancingLink(
            HomeRefinanceInformation(450_000, SaleStatus.FOR_SALE, "98101", HomeInfo.HomeType.SINGLE_FAMILY, null, null),
        )

        // Each expected query parameter is checked on its own, and a failing message shows the
        // whole URL.
        listOf("zipCode=98101", "propertyValue=450000", "propertyType=SingleFamilyHome", "loanType=purchase").forEach {
            assertTrue("$it in $url", url.contains(it))
        }
        assertEquals(450_000, DataStore(details).savedHomePrice)
        assertEquals("98101", DataStore(details).savedPropertyZip)
    }

    @Test
    fun aSoldHomeWithANegativePriceGoesToRefinanceAtTheListingsRoutingUrl() {
        val (details, url) = clickFinancingLink(
            HomeRefinanceInformation(-1, SaleStatus.SOLD, "98102", HomeInfo.HomeType.CONDO_COOP, null, null,
                routingUrl = "https://www.galvedex.com/homeloans/prequal?zpid=9"),
        )

        // With a routing URL given, the page opened is exactly that URL, not one built from the
        // home's fields.
        assertEquals("https://www.galvedex.com/homeloans/prequal?zpid=9", url)
        // A price of -1 is stored as 0, not as the negative value.
        assertEquals(0, DataStore(details).savedHomePrice)
    }
}
