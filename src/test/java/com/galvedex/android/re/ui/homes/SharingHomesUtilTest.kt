/*
 * Calls SharingHomesUtil.launchEmailActivity on a bare activity and reads the email intent that
 * Robolectric records instead of starting it. The tests cover the text and links for two homes, an
 * empty array that starts nothing, and the sale line of a sold home.
 */
package com.galvedex.android.re.ui.homes

import android.app.Activity
import android.content.Intent
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.standin.StandInServerRule.Companion.home
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.GregorianCalendar

/** Emailing homes from their details: one email naming each home with its address, price and link. */
@RunWith(RobolectricTestRunner::class)
class SharingHomesUtilTest {

    @Test
    fun anEmailOfTwoHomesListsEachWithItsLink() {
        val details = Robolectric.buildActivity(Activity::class.java).setup().get()

        SharingHomesUtil.launchEmailActivity(details, arrayOf(home(7, 47.61, -122.34), home(8, 47.62, -122.35, price = 725_000)))

        // The intent is recorded together with the request code passed to startActivityForResult.
        val email = shadowOf(details).nextStartedActivityForResult
        assertEquals(163, email.requestCode)
        assertEquals(Intent.ACTION_SENDTO, email.intent.action)
        val body = email.intent.getStringExtra(Intent.EXTRA_TEXT)!!
        // Each fragment must occur in the body; "/7_zpid/" and "/8_zpid/" are the parts of each
        // home's link that carry its number.
        listOf("Take a look at these homes I found:", "7 Pine St", "8 Pine St", "\$725,000", "/7_zpid/", "/8_zpid/").forEach {
            assertTrue("$it in $body", body.contains(it))
        }
    }

    @Test
    fun noHomesSendsNoEmail() {
        val details = Robolectric.buildActivity(Activity::class.java).setup().get()

        SharingHomesUtil.launchEmailActivity(details, arrayOf<com.galvedex.android.data.HomeInfo>())

        // null means no activity was started at all.
        assertEquals(null, shadowOf(details).nextStartedActivityForResult)
    }

    @Test
    fun aHomeSoldInJanuary1980ShowsItsSaleDate() {
        val details = Robolectric.buildActivity(Activity::class.java).setup().get()
        // GregorianCalendar months start at 0, so month 0 is January and the body is expected to
        // read 1/15/80.
        val sold = home(9, 47.61, -122.34).copy(saleStatus = SaleStatus.RECENTLY_SOLD, dateSold = GregorianCalendar(1980, 0, 15).timeInMillis)

        SharingHomesUtil.launchEmailActivity(details, arrayOf(sold))

        val body = shadowOf(details).nextStartedActivityForResult.intent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.contains("Sold 1/15/80: \$500,000"))
    }
}
