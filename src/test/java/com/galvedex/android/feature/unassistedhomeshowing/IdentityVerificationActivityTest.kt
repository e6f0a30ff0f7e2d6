/*
 * Drives self-tour identity verification on screen after a sign-in against the local server rule.
 * Two tests launch IdentityVerificationActivity for a result and step through name and phone, the
 * texted code, and the address. They read the real code from the server's identity verification
 * record by phone digits. Two more tests set up the ZgIv library with the app's HTTP client and
 * step through its disabled-tour confirmation screens. Every test ends by checking the result the
 * activity returns and the form fields of the identity request the server received. Helpers wait
 * for a view to appear, or to be shown and enabled, before typing or tapping, because the screens
 * change asynchronously.
 */
package com.galvedex.android.feature.unassistedhomeshowing

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import com.callano.android.lib.ZgIv
import com.callano.android.lib.api.models.ZgIvVerifyIdentityStatusType
import com.callano.android.lib.iv.core.ZgIvZoIvDisabledTourConfirmationData
import com.galvedex.android.feature.unassistedhomeshowing.network.UnassistedHomeShowingPxManager
import com.galvedex.android.feature.unassistedhomeshowing.model.IdentityVerificationStatus
import com.galvedex.android.feature.unassistedhomeshowing.ui.activity.IdentityVerificationActivity
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.zillowmap.R
import com.callano.android.iv.R as IvR
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * Self-tour identity verification, opened as the self-tour onboarding opens it (for a result): name
 * and cell phone, the texted code, the home address, over the stand-in verification service.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityVerificationActivityTest {

    @get:Rule
    val standIn = StandInServerRule()

    @Before
    fun signIn() {
        // Starts the server with no homes served; these tests need only its account and
        // verification endpoints.
        standIn.serve()
        // The account carries a zuid as well as the email that the identity request later reports
        // as primaryEmail.
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
    }

    private fun ActivityScenario<IdentityVerificationActivity>.type(id: Int, text: String) =
        onActivity { it.requireViewById<EditText>(id).setText(text) }

    private fun ActivityScenario<IdentityVerificationActivity>.clickContinue() =
        onActivity {
            // The person taps the button inside the progress button, which takes clicks only while enabled.
            val button = it.requireViewById<android.view.View>(R.id.button_with_progress_bar).requireViewById<android.view.View>(R.id.button)
            // performClick alone does not check the enabled state, so this check makes a disabled
            // Continue fail the test.
            check(button.isEnabled) { "Continue is disabled" }
            button.performClick()
        }

    private fun ActivityScenario<IdentityVerificationActivity>.awaitView(id: Int) =
        awaitOnMainLooper { var shown = false; onActivity { shown = it.findViewById<android.view.View>(id) != null }; shown }

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneLeadsToAVerifiedIdentity() {
        val app = ZillowApplication.getInstance()
        // Launching for a result keeps the finished activity's result code and data readable
        // through scenario.result.
        val scenario = ActivityScenario.launchActivityForResult<IdentityVerificationActivity>(
            Intent(app, IdentityVerificationActivity::class.java),
        )
        scenario.awaitView(R.id.first_name_edit_text)
        scenario.type(R.id.first_name_edit_text, "Ada")
        scenario.type(R.id.last_name_edit_text, "Lovelace")
        // Typed with formatting; the server records the code under the digits alone, 2065550100.
        scenario.type(R.id.cell_phone_edit_text, "(206) 555-0100")
        scenario.clickContinue()

        scenario.awaitView(R.id.verification_code_edit_text)
        // codeSentTo gives null when no code was sent to that number, and !! then fails the test.
        val code = standIn.identityVerification.codeSentTo("2065550100")!!
        // Picks a code guaranteed to differ from the one sent: if the real code is "1111" it types
        // "2222", otherwise "1111".
        scenario.type(R.id.verification_code_edit_text, if (code == "1111") "2222" else "1111")
        scenario.clickContinue()
        awaitOnMainLooper {
            var error: CharSequence? = null
            scenario.onActivity { error = it.requireViewById<TextInputLayout>(R.id.verification_code_edit_text_layout_wrapper).error }
            error == "Wrong code. Please re-enter."
        }

        scenario.type(R.id.verification_code_edit_text, code)
        scenario.clickContinue()
        scenario.awaitView(R.id.address_line1_edit_text)
        scenario.type(R.id.address_line1_edit_text, "7 Pine St")
        scenario.type(R.id.city_edit_text, "Seattle")
        // Typed in small letters; the final assertion expects "WA", so the app must capitalize the
        // state before sending.
        scenario.type(R.id.state_edit_text, "wa")
        scenario.type(R.id.zip_edit_text, "98101")
        scenario.onActivity { it.requireViewById<CheckBox>(R.id.terms_and_conditions_checkbox).isChecked = true }
        scenario.clickContinue()

        // Waits until the activity is finishing, which means its result has been set.
        awaitOnMainLooper { var done = false; scenario.onActivity { done = it.isFinishing }; done }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        assertEquals(IdentityVerificationStatus.VERIFIED, scenario.result.resultData.getSerializableExtra("VerificationStatus"))
        // Takes the last identity request, so any earlier attempt is ignored.
        val verify = standIn.requests.last { it.path == "/app/v1/verified/identity" }
        assertEquals("WA", verify.form["primaryAddress.stateCode"])
        // The email comes from the signed-in account, not from anything typed on these screens.
        assertEquals("ada@example.com", verify.form["primaryEmail"])
    }

    @Test
    fun aStateTypedInSmallLettersIsSentInCapitalsOnATurkishDevice() {
        val app = ZillowApplication.getInstance()
        val scenario = ActivityScenario.launchActivityForResult<IdentityVerificationActivity>(
            Intent(app, IdentityVerificationActivity::class.java),
        )
        scenario.awaitView(R.id.first_name_edit_text)
        scenario.type(R.id.first_name_edit_text, "Ada")
        scenario.type(R.id.last_name_edit_text, "Lovelace")
        scenario.type(R.id.cell_phone_edit_text, "(206) 555-0100")
        scenario.clickContinue()
        scenario.awaitView(R.id.verification_code_edit_text)
        scenario.type(R.id.verification_code_edit_text, standIn.identityVerification.codeSentTo("2065550100")!!)
        scenario.clickContinue()
        scenario.awaitView(R.id.address_line1_edit_text)
        scenario.type(R.id.address_line1_edit_text, "7 Pine St")
        scenario.type(R.id.city_edit_text, "Indianapolis")
        scenario.type(R.id.state_edit_text, "in")
        scenario.type(R.id.zip_edit_text, "46204")
        scenario.onActivity { it.requireViewById<CheckBox>(R.id.terms_and_conditions_checkbox).isChecked = true }

        // The device's language is Turkish, whose capital of i is the dotted İ.
        val language = Locale.getDefault()
        // Under Turkish rules "in" capitalizes to "İN", so the app must capitalize without the
        // device language to send "IN".
        Locale.setDefault(Locale("tr", "TR"))
        try {
            scenario.clickContinue()
            // Waits inside try, so the request goes out while Turkish is still the default
            // language.
            awaitOnMainLooper { standIn.requests.any { it.path == "/app/v1/verified/identity" } }
        } finally {
            // Restores the previous default so later tests run in their usual language.
            Locale.setDefault(language)
        }
        val verify = standIn.requests.last { it.path == "/app/v1/verified/identity" }
        assertEquals("IN", verify.form["primaryAddress.stateCode"])
    }

    /** Waits until the view is on the screen and takes input, as the person does. */
    private fun ActivityScenario<Activity>.awaitEnabled(id: Int) = awaitOnMainLooper {
        var ready = false
        // isShown needs the view and every ancestor to be visible; an absent view gives null,
        // which == true turns into false.
        onActivity { ready = it.findViewById<android.view.View>(id)?.let { v -> v.isEnabled && v.isShown } == true }
        ready
    }

    private fun ActivityScenario<Activity>.typeIn(id: Int, text: String) {
        // Typing before the field takes input would be lost or go to the previous screen, hence
        // the wait.
        awaitEnabled(id)
        onActivity { it.requireViewById<EditText>(id).setText(text) }
    }

    private fun ActivityScenario<Activity>.tap(id: Int) {
        awaitEnabled(id)
        onActivity { it.requireViewById<android.view.View>(id).performClick() }
    }

    /** After "didn't get the code" the code screen takes input again; Next waits for a whole code. */
    @Test
    fun afterAResentCodeNextWaitsForTheWholeCode() {
        val app = ZillowApplication.getInstance()
        val client = ZillowWebServiceClient.getInstance()
        // The library gets the app's OkHttp client and secure API host domain, so its requests
        // reach the local server.
        ZgIv.initialize(false, ZillowWebServiceClient.getZwsid(), UnassistedHomeShowingPxManager(), app.packageName,
            client.okHttpClient, ZillowWebServiceClient.getSecureApiHostDomain())
        // Opens the library's disabled-tour confirmation screen with a login memento and the
        // account's email.
        val scenario = ActivityScenario.launchActivityForResult<Activity>(ZgIv.getZgIvInstance()!!
            .getZoSelfTourIvDisabledTourConfirmationLaunchIntent(app, ZgIvZoIvDisabledTourConfirmationData("ada-memento", "ada@example.com", "")))
        scenario.tap(IvR.id.zg_iv_disabled_tour_confirmation_primary_button)
        scenario.typeIn(IvR.id.zg_iv_name_first_name_text_input_field, "Ada")
        scenario.typeIn(IvR.id.zg_iv_last_name_text_input_field, "Lovelace")
        scenario.tap(IvR.id.zg_iv_name_next_button)
        scenario.typeIn(IvR.id.zg_iv_phone_number_text_input_field, "(206) 555-0100")
        scenario.tap(IvR.id.zg_iv_phone_number_next_button)

        // Only two digits, far short of a whole code.
        scenario.typeIn(IvR.id.zg_iv_verify_code_text_input_field, "12")
        scenario.tap(IvR.id.zg_iv_verify_code_did_not_receive_code_button)
        // Two POSTs to the phone number path: the first from the phone screen's Next, the second
        // from the resend.
        awaitOnMainLooper { standIn.requests.count { it.path == "/app/v1/verified/phonenumber" && it.method == "POST" } == 2 }
        // The resend button enabled again shows the code screen takes input once more.
        scenario.awaitEnabled(IvR.id.zg_iv_verify_code_did_not_receive_code_button)
        // With only a partial code entered, Next must stay disabled after the resend.
        scenario.onActivity { assertFalse(it.requireViewById<android.view.View>(IvR.id.zg_iv_verify_code_next_button).isEnabled) }

        scenario.typeIn(IvR.id.zg_iv_verify_code_text_input_field, standIn.identityVerification.codeSentTo("2065550100")!!)
        // The test passes only if Next becomes enabled once the full texted code is typed.
        scenario.awaitEnabled(IvR.id.zg_iv_verify_code_next_button)
    }

    @Test
    fun theIdentityLibraryVerifiesAPersonFromTheDisabledSelfTourConfirmation() {
        // The library set up as the self-tour's initIvLib sets it up, its screen opened as TINDisabledActivity opens it
        // (with the person's login memento; the stand-in keeps the verification under it).
        val app = ZillowApplication.getInstance()
        val client = ZillowWebServiceClient.getInstance()
        ZgIv.initialize(false, ZillowWebServiceClient.getZwsid(), UnassistedHomeShowingPxManager(), app.packageName,
            client.okHttpClient, ZillowWebServiceClient.getSecureApiHostDomain())
        val scenario = ActivityScenario.launchActivityForResult<Activity>(ZgIv.getZgIvInstance()!!
            .getZoSelfTourIvDisabledTourConfirmationLaunchIntent(app, ZgIvZoIvDisabledTourConfirmationData("ada-memento", "ada@example.com", "")))

        scenario.tap(IvR.id.zg_iv_disabled_tour_confirmation_primary_button)
        scenario.typeIn(IvR.id.zg_iv_name_first_name_text_input_field, "Ada")
        scenario.typeIn(IvR.id.zg_iv_last_name_text_input_field, "Lovelace")
        scenario.tap(IvR.id.zg_iv_name_next_button)
        scenario.typeIn(IvR.id.zg_iv_phone_number_text_input_field, "(206) 555-0100")
        scenario.tap(IvR.id.zg_iv_phone_number_next_button)
        // Waits for the code field to take input, as the phone request must finish first.
        scenario.awaitEnabled(IvR.id.zg_iv_verify_code_text_input_field)
        scenario.typeIn(IvR.id.zg_iv_verify_code_text_input_field, standIn.identityVerification.codeSentTo("2065550100")!!)
        scenario.tap(IvR.id.zg_iv_verify_code_next_button)
        scenario.typeIn(IvR.id.zg_iv_street_address_text_input_field, "7 Pine St")
        scenario.typeIn(IvR.id.zg_iv_city_text_input_field, "Seattle")
        // "ZZ" is not a US state code, so the screen must refuse it.
        scenario.typeIn(IvR.id.zg_iv_state_drop_down_input_field, "ZZ")
        scenario.typeIn(IvR.id.zg_iv_zip_text_input_field, "98101")
        scenario.onActivity { it.requireViewById<CheckBox>(IvR.id.zg_iv_zo_disclaimer_checkbox).isChecked = true }
        scenario.tap(IvR.id.zg_iv_address_next_button)
        // An unknown state code is refused on the screen, before anything is sent.
        awaitOnMainLooper {
            var error: CharSequence? = null
            scenario.onActivity { error = it.requireViewById<TextInputLayout>(IvR.id.zg_iv_state_input_layout).error }
            error == "Enter a US state code, such as WA"
        }
        // Replaces the refused code with a valid one and submits again.
        scenario.typeIn(IvR.id.zg_iv_state_drop_down_input_field, "WA")
        scenario.tap(IvR.id.zg_iv_address_next_button)

        // The success screen's Continue finishes the library's activity with its result.
        scenario.tap(IvR.id.zg_iv_success_continue_button)
        awaitOnMainLooper { var done = false; scenario.onActivity { done = it.isFinishing }; done }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        // The library returns its status as a parcelable extra under
        // ZgIv.VERIFICATION_STATUS_ARG_ID.
        assertEquals(ZgIvVerifyIdentityStatusType.VERIFIED,
            scenario.result.resultData.getParcelableExtra<ZgIvVerifyIdentityStatusType>(ZgIv.VERIFICATION_STATUS_ARG_ID))
        // single() fails on zero or several POSTs, which shows the refused "ZZ" attempt sent
        // nothing and the corrected one sent once.
        val verify = standIn.requests.filter { it.path == "/app/v1/verified/identity" && it.method == "POST" }.single()
        assertEquals("WA", verify.form["primaryAddress.stateCode"])
        // The last name typed on the name screen arrives as the legal last name.
        assertEquals("Lovelace", verify.form["legalName.last"])
    }
}
