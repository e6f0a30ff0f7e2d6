package com.galvedex.android.feature.unassistedhomeshowing

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import com.galvedex.android.feature.unassistedhomeshowing.model.IdentityVerificationStatus
import com.galvedex.android.feature.unassistedhomeshowing.ui.activity.IdentityVerificationActivity
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.zillowmap.R
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        standIn.serve()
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
            check(button.isEnabled) { "Continue is disabled" }
            button.performClick()
        }

    private fun ActivityScenario<IdentityVerificationActivity>.awaitView(id: Int) =
        awaitOnMainLooper { var shown = false; onActivity { shown = it.findViewById<android.view.View>(id) != null }; shown }

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneLeadsToAVerifiedIdentity() {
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
        val code = standIn.identityVerification.codeSentTo("2065550100")!!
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
        scenario.type(R.id.state_edit_text, "wa")
        scenario.type(R.id.zip_edit_text, "98101")
        scenario.onActivity { it.requireViewById<CheckBox>(R.id.terms_and_conditions_checkbox).isChecked = true }
        scenario.clickContinue()

        awaitOnMainLooper { var done = false; scenario.onActivity { done = it.isFinishing }; done }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        assertEquals(IdentityVerificationStatus.VERIFIED, scenario.result.resultData.getSerializableExtra("VerificationStatus"))
        val verify = standIn.requests.last { it.path == "/app/v1/verified/identity" }
        assertEquals("WA", verify.form["primaryAddress.stateCode"])
        assertEquals("ada@example.com", verify.form["primaryEmail"])
    }
}
