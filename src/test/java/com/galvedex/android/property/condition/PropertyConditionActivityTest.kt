package com.galvedex.android.property.condition

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.galvedex.zdocs.document.signer.ZDocsSigner
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A tenant's move-in report, opened as the app opens it (the app component's
 * [PropertyConditionContainer]): a room's item marked with a photo, the report sent for signing, its agreement
 * accepted and the report signed; the stand-in server keeps each step.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyConditionActivityTest {

    @get:Rule
    val standIn = StandInServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun signInWithTheReportOn() {
        standIn.serve()
        standIn.propertyCondition.load(JsonParser.parseString(DATA).asJsonObject)
        standIn.accounts.parse("""[{"email": "rae@example.com", "password": "Secret123", "zuid": "X1-ZU8"}]""")
        LoginManager.getInstance().signIn("rae@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        StandInSplit.serve(mapOf("zillow_android_rachel_property_conditions" to "on"))
    }

    @Test
    fun markARoomAddAPhotoThenSignTheReport() {
        val screen = open(501, "https://www.galvedex.com/renter-hub/property-condition/report/501?ouid=ou-7")
        click("Get started")
        click("Review")
        // A photo from the camera app goes up to the document service and is kept with the item.
        // The add-photo tile is a bordered card labelled "Add".
        wait("Photos")
        compose.onNode(hasClickAction() and hasText("Add") and SemanticsMatcher.keyIsDefined(SemanticsProperties.IsTraversalGroup))
            .performSemanticsAction(SemanticsActions.OnClick)
        click("Camera")
        val photo = File.createTempFile("walls", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(screen).receiveResult(capture(screen, MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        awaitOnMainLooper { walls()["images"].asJsonArray.size() == 1 }
        click("good")
        click("Save")
        awaitOnMainLooper { walls()["attributes"]?.asJsonObject?.get("condition")?.asString == "good" }
        // The room shows the item as updated once it has reloaded; Next before that asks to mark all as good.
        wait("Updated")
        click("Next")

        click("Start signing")
        wait("Sign this report?") // the confirm dialog asks in plain words
        click("Confirm")
        click("Agree")
        awaitOnMainLooper { standIn.propertyCondition.report(501)!!["acceptances"].asJsonArray.size() == 2 }
        val report = standIn.propertyCondition.report(501)!!
        assertEquals("sentForSigning", report["status"].asString)
        assertEquals(true, report["acceptances"].asJsonArray.single { it.asJsonObject["type"].asString == "disclaimer" }.asJsonObject["accepted"].asBoolean)
        assertEquals("good", walls()["attributes"].asJsonObject["condition"].asString)

        // The signing screen opens the document signer with the preview's token; its "completed" marks the report signed.
        val signer = capture(screen, ZDocsSigner.ACTION_SIGN_DOCUMENT)
        assertEquals("sign-501", signer.getStringExtra(ZDocsSigner.EXTRA_TOKEN))
        shadowOf(screen).receiveResult(signer, Activity.RESULT_OK, Intent().putExtra(ZDocsSigner.EXTRA_STATUS, "COMPLETED"))
        awaitOnMainLooper { standIn.propertyCondition.report(501)!!["status"].asString == "signedByTenant" }
        wait("Report signed")
        assertEquals(true, standIn.propertyCondition.report(501)!!["tenant"].asJsonObject["hasSigned"].asBoolean)
    }

    @Test
    fun aLinkToAnUnknownReportShowsTheErrorAndRetry() {
        open(502, "https://www.galvedex.com/renter-hub/property-condition/report/502?ouid=ou-9")
        wait("Something went wrong")
        compose.onNodeWithText("Retry").assertExists()
        assert(standIn.requests.any { it.path.endsWith("getPropertyConditionUserFromOuid") && it.form["ouid"] == "ou-9" })
    }

    /** Opens the report as the app does, from its start screen, through the component's container. */
    private fun open(reportId: Long, link: String): Activity {
        val main = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        val component = ApplicationProvider.getApplicationContext<ZillowApplication>().generatedComponent() as ZillowAppComponent
        component.propertyConditionContainer.launchPropertyCondition(main, reportId, "Edit", link)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PropertyConditionActivity::class.java.name, intent.component!!.className)
        var screen: Activity? = null
        ActivityScenario.launch<PropertyConditionActivity>(intent).onActivity { screen = it }
        return screen!!
    }

    /** The screen [screen] starts for a result with [action] (the report's own launch, also listed, is passed over). */
    private fun capture(screen: Activity, action: String): Intent {
        var started: Intent? = null
        awaitOnMainLooper {
            compose.waitForIdle() // lets the screen's effects run, which launch it
            started = shadowOf(screen).nextStartedActivityForResult?.intent
            started?.action == action
        }
        return started!!
    }

    private fun walls() = standIn.propertyCondition.report(501)!!["components"].asJsonArray[0].asJsonObject["items"].asJsonArray[0].asJsonObject

    private fun wait(text: String) = awaitOnMainLooper { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) {
        wait(text)
        compose.onAllNodesWithText(text).onFirst().performClick()
        compose.waitForIdle()
    }

    /** Runs the main looper until [done], for at most 30 s (the machine may be busy). */
    private fun awaitOnMainLooper(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "No answer within 30 s" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private companion object {
        val DATA = """
            {"itemTypes": [{"propertyItemType": "blinds", "displayName": "Blinds", "isDefaultItem": false}],
             "reports": [{"propertyConditionId": 501, "name": "12 Elm St, unit 4", "completeByDate": 1798761600000,
               "landlord": {"firstName": "Dana", "lastName": "Lee", "userEmail": "dana@example.com"},
               "tenant": {"ouid": "ou-7", "firstName": "Rae", "lastName": "Park", "userEmail": "rae@example.com"},
               "components": [{"propertyComponentId": 11, "name": "Bedroom 1", "type": "bedroom",
                 "items": [{"itemId": 111, "displayName": "Walls", "propertyItemType": "walls"}]}]}]}
        """
    }
}
