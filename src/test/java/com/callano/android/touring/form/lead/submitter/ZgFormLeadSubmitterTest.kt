package com.callano.android.touring.form.lead.submitter

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.callano.android.touring.repo.ZgTourRestRepo
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadInfoData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.webservices.di.UriProviderModule
import com.google.gson.JsonParser
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sending a contact form's lead to the stand-in lead service, and its refusals. */
@RunWith(RobolectricTestRunner::class)
class ZgFormLeadSubmitterTest {

    @get:Rule
    val standIn = StandInServerRule()

    /** The submitter on the app's server setting, as the app's component sets up ZgTour. */
    private fun submitter(): ZgFormLeadSubmitter {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        val host = UriProviderModule().providesGdpGraphUriProvider(prefs)
        return ZgFormLeadSubmitter(ZgFormLeadSubmitterSource.CONTACT_FORM, Moshi.Builder().build(), ZgTourRestRepo(OkHttpClient()) { host.uri })
    }

    private fun lead(zpid: Int, email: String) = ZgFormLeadSubmissionData(
        zpid, null, null, null, null, ZgFormLeadInfoData("lead-1", null, null),
        ZgTourContactFormImpressionData(ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE, ContactFormLocation.HDP_MAIN_CTA, null, null, null),
        ZgFormContactFormSubmissionData("Ann Lee", "2065550100", email, null, "Is it still available?"),
        ZgFormPropertyData(null, "WA", "Seattle", null, null, null, null, 1200.0, "/homedetails/${zpid}_zpid/", "$zpid Pine St, Seattle, WA 98101",
            "$zpid Pine St", "98101", 500_000, null, null, null, null, null, 2.0, 3.0, null, false, false, null, null, null, null, null, zpid),
        isTouringLead = false, domainUrl = "https://www.homes.example", webHostUrl = null,
    )

    @Test
    fun sentLeadIsKeptWithTheMessage() {
        standIn.serve(entry(home(7, 47.6, -122.3)))
        val result = runBlocking { submitter().submitLead(lead(7, "ann@example.com")) }
        assertEquals(ZgFormLeadSubmitterResult.Success(true), result)
        val body = JsonParser.parseString(standIn.requests.single { it.path.endsWith("/lead") }.form["body"]).asJsonObject
        assertEquals("Is it still available?", body.getAsJsonObject("sender").get("message").asString)
        assertEquals(7, body.getAsJsonObject("property").get("zpid").asInt)
    }

    @Test
    fun malformedEmailIsRefusedWithTheServersMessage() {
        standIn.serve(entry(home(7, 47.6, -122.3)))
        val result = runBlocking { submitter().submitLead(lead(7, "ann.example.com")) } as ZgFormLeadSubmitterResult.Failure
        assertEquals(ZgFormLeadSubmitError.INVALID_EMAIL, result.leadSubmitError)
        assertEquals("Enter a valid email address.", result.userFriendlyMessage)
    }
}
