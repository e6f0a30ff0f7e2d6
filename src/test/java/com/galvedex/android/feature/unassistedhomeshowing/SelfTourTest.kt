/*
 * Drives the self-tour screens under Robolectric against the HTTP server of StandInServerRule, and
 * asserts on its recorded requests and on StandInDoorLocks counts. The @Before step must run
 * before any screen is launched: it signs in a fixed account, switches identity verification on,
 * installs a lock for the showing's zpid and grants location. onboard() clicks through onboarding,
 * waits for the identity check to be started for a result, answers it with VERIFIED and returns
 * the unlock screen's intent. The two unlock tests launch that intent and then place a simulated
 * GPS fix. The other tests start their screens from bare FragmentActivity hosts and read the
 * started intents from Robolectric shadows.
 */
package com.galvedex.android.feature.unassistedhomeshowing

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.galvedex.android.feature.unassistedhomeshowing.model.AccessCode
import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData
import com.galvedex.android.feature.unassistedhomeshowing.model.IdentityVerificationStatus
import com.galvedex.android.feature.unassistedhomeshowing.ui.activity.IdentityVerificationActivity
import com.galvedex.android.feature.unassistedhomeshowing.ui.activity.TINDisabledActivity
import com.galvedex.android.feature.unassistedhomeshowing.ui.activity.TINOnboardingActivity
import com.galvedex.android.feature.unassistedhomeshowing.ui.OpenHouseDialogFragment
import com.galvedex.android.feature.unassistedhomeshowing.ui.activity.UnassistedHomeShowingActivity
import com.galvedex.android.feature.unassistedhomeshowing.ui.activity.homeshowingDataVal
import com.galvedex.android.feature.unassistedhomeshowing.ui.fragment.TINAccessCodeFragment
import com.galvedex.android.feature.unassistedhomeshowing.ui.fragment.TINSuccessSurveyFragment
import com.galvedex.android.feature.unassistedhomeshowing.ui.fragment.TourItNowActionFragment
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.TourItNowViewModel
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.standin.StandInDoorLocks
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.util.ABTestManager
import com.galvedex.android.util.RemoteConfigManager
import com.galvedex.android.zillowmap.R
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.callano.android.lib.iv.ZgIvActivity
import com.callano.android.lib.iv.core.ZgIvActivityZoDisabledTourConfirmationStartDestinationData
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowDialog

/**
 * Self-tour now, opened as a home's details open it (TINOnboardingActivity.launchFromHDP): the
 * onboarding pages, the identity check at the stand-in verification service, then the unlock screen,
 * whose door is a stand-in lock.
 */
@RunWith(RobolectricTestRunner::class)
class SelfTourTest {

    /**
     * Starts the server for each test; its accounts feed the sign-in below and its requests list
     * is what the assertions search.
     */
    @get:Rule
    val standIn = StandInServerRule()

    private val app = ZillowApplication.getInstance()
    /**
     * XXX writes an ISO 8601 offset, so a formatted time ends in an offset such as -07:00, or in Z
     * at zero offset.
     */
    private val hours = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
    /**
     * The window runs from one hour before to one hour after the moment this test instance is
     * built, so the current time falls inside it while the test runs; JUnit builds a new instance,
     * with new times, for each test.
     */
    private val showing = HomeShowingData(
        zpid = 4711, homeAddress = "7 Pine St", city = "Seattle", state = "WA", zipCode = "98101",
        latitude = 47.611, longitude = -122.331,
        showingStartTime = hours.format(Date(System.currentTimeMillis() - 3_600_000)),
        showingEndTime = hours.format(Date(System.currentTimeMillis() + 3_600_000)),
        showingTimeStamp = "today 6am - 8pm", phone = "2065550199",
    )

    @Before
    fun signInWithIdentityVerificationOn() {
        // Serve first, then parse the accounts, then sign in and wait on the main looper until the
        // login completes; the flags and the lock are set only after that.
        standIn.serve()
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        // Self-tour identity verification is on (its A/B treatment and remote switch, as the debug screens set them).
        ABTestManager.getInstance(app).processChangeRequests(
            listOf(ABTestManager.ChangeRequest("AndroidZOHomeAccessVerification", "ON", false)))
        RemoteConfigManager.getInstance().setOverride("android_zo_home_access_identity_verification", "true")
        // Registers a lock for the showing's zpid so StandInDoorLocks.unlockCount can report
        // unlocks for that home; the away test expects it to stay at 0.
        StandInDoorLocks.install(showing.zpid)
        // Both location permissions are granted up front so the unlock screen's location read is
        // not blocked by a missing permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Pops the next intent from the activity's queue of started activities; each call consumes
     * one, so a second call gives the next start, not the same one.
     */
    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /**
     * Feeds one GPS fix, stamped with the current time, through the shadow LocationManager; the
     * unlock tests call it after launching the unlock screen and before tapping unlock.
     */
    private fun standAt(latitude: Double, longitude: Double) =
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() },
        )

    /** Onboarding to the verified identity; gives the unlock screen's intent. */
    private fun onboard(): Intent {
        // A bare FragmentActivity acts as the home details screen: launchFromHDP starts onboarding
        // from it, and started(details) hands that intent to ActivityScenario.
        val details = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TINOnboardingActivity.launchFromHDP(details, showing, home(showing.zpid, showing.latitude, showing.longitude), false)
        val onboarding = ActivityScenario.launch<TINOnboardingActivity>(started(details))
        var identityCheck: Intent? = null
        onboarding.onActivity { screen ->
            // Three pages: the intro, how to unlock, and getting verified.
            val progressButton = screen.requireViewById<ViewGroup>(R.id.button)
            // The progress button is a container, and the clickable view is the first child that
            // holds a descendant with the same R.id.button id; firstNotNullOf throws
            // NoSuchElementException if no child has one.
            val button = (0 until progressButton.childCount).firstNotNullOf { progressButton.getChildAt(it).findViewById<View>(R.id.button) }
            repeat(3) { button.performClick() }
        }
        // Polled on the main looper; each pass drains the for-result queue until the
        // IdentityVerificationActivity intent or the end of the queue (generateSequence stops at
        // the first null), and discards any other starts.
        awaitOnMainLooper {
            onboarding.onActivity { identityCheck = generateSequence { shadowOf(it).nextStartedActivityForResult?.intent }
                .firstOrNull { i -> i.component?.className == IdentityVerificationActivity::class.java.name } }
            identityCheck != null
        }
        // last picks the most recent request to the verified-identity path, so the test fails with
        // NoSuchElementException if no such request was made.
        assertEquals("GET", standIn.requests.last { it.path == "/app/v1/verified/identity" }.method)

        // The verification screens hand back a verified identity.
        var unlock: Intent? = null
        onboarding.onActivity {
            // The intent passed back must be the one captured above, because Robolectric matches
            // the result to the request that started it.
            shadowOf(it).receiveResult(identityCheck, Activity.RESULT_OK,
                Intent().putExtra("VerificationStatus", IdentityVerificationStatus.VERIFIED))
            // Drained the same way, now from the plain start queue, keeping the first
            // UnassistedHomeShowingActivity intent.
            unlock = generateSequence { shadowOf(it).nextStartedActivity }
                .firstOrNull { i -> i.component?.className == UnassistedHomeShowingActivity::class.java.name }
            // Onboarding finishes itself once it has handed off to the unlock screen.
            assertEquals(true, it.isFinishing)
        }
        // Throws NullPointerException if no unlock screen was started, failing the calling test at
        // this point.
        return unlock!!
    }

    @Test
    fun aVerifiedPersonAtTheHomeUnlocksItsDoor() {
        val unlock = ActivityScenario.launch<UnassistedHomeShowingActivity>(onboard())
        // The fix is placed exactly at the showing's latitude and longitude.
        standAt(47.611, -122.331)
        unlock.onActivity {
            assertEquals("Need help? Call 2065550199.", it.requireViewById<TextView>(R.id.unlock_door_point_3).text.toString())
            it.requireViewById<View>(R.id.unlock_door).performClick()
        }
        // Polls until the first child of unlocking_door_actions is a TextView with the unlocked
        // message; findViewById is checked first because that container may not exist yet.
        awaitOnMainLooper { var shown = false; unlock.onActivity { shown = it.findViewById<View>(R.id.unlocking_door_actions) != null && (it.requireViewById<ViewGroup>(R.id.unlocking_door_actions).getChildAt(0) as? TextView)?.text == "The door is unlocked. Come on in!" }; shown }
        // Exactly one unlock reached the lock for this zpid.
        assertEquals(1, StandInDoorLocks.unlockCount(showing.zpid))
    }

    @Test
    fun aPersonAwayFromTheHomeIsToldToComeToItAndTheDoorStaysLocked() {
        val unlock = ActivityScenario.launch<UnassistedHomeShowingActivity>(onboard())
        // About 0.009 degrees of latitude and 0.019 of longitude off the home, roughly 1 km north
        // and 1.4 km west, so about 1.7 km away.
        standAt(47.62, -122.35)
        unlock.onActivity { it.requireViewById<View>(R.id.unlock_door).performClick() }
        // Either AlertDialog class, AppCompat or framework, ends the wait, because the check is by
        // type only.
        awaitOnMainLooper { ShadowDialog.getLatestDialog() is AlertDialog || ShadowDialog.getLatestDialog() is android.app.AlertDialog }
        val dialog = ShadowDialog.getLatestDialog()
        // If the dialog has no message view, ?.text is null and toString() gives "null", so the
        // assertion below fails instead of this line throwing.
        val message = dialog.findViewById<TextView>(android.R.id.message)?.text.toString()
        assertEquals("You need to be at the home to unlock its door.", message)
        // The unlock was refused before it reached the lock, so the count is still 0.
        assertEquals(0, StandInDoorLocks.unlockCount(showing.zpid))
    }

    @Test
    fun aPausedSelfTourSubscribesThePersonAndOpensTheIdentityLibrary() {
        val details = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Launched with the showing's zpid and phone; the subscription request later carries both.
        TINDisabledActivity.launch(details, showing.zpid, showing.phone)
        val disabled = ActivityScenario.launch<TINDisabledActivity>(started(details))
        disabled.onActivity { it.requireViewById<View>(R.id.tin_disabled_subscribe_button).performClick() }
        // Allow push notifications: the subscription goes to the self-tour service, then the identity library opens.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var library: Intent? = null
        // Polled until the identity library's activity shows up in the for-result queue; other
        // queued starts are discarded.
        awaitOnMainLooper {
            disabled.onActivity { library = generateSequence { shadowOf(it).nextStartedActivityForResult?.intent }
                .firstOrNull { i -> i.component?.className == ZgIvActivity::class.java.name } }
            library != null
        }
        // The library is started with its start destination data under this extra key, and its
        // ivData carries the signed-in person's details.
        val person = library!!.getParcelableExtra<ZgIvActivityZoDisabledTourConfirmationStartDestinationData>(
            "BUNDLE_EXTRA_IV_ACTIVITY_START_DESTINATION_DATA_KEY")!!.ivData
        assertEquals("ada@example.com", person.email)
        // single fails if the subscription was posted zero times or more than once; form values
        // are strings, so zpid 4711 is compared as "4711".
        val subscription = standIn.requests.single { it.path == "/app/v1/selftour/subscription" }.form
        assertEquals("4711" to "2065550199", subscription["zpid"] to subscription["phoneNumber"])
    }

    @Test
    fun theDisabledScreenWithoutAPhoneNumberClosesAtOnce() {
        val details = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TINDisabledActivity.launch(details, showing.zpid, null)
        val disabled = ActivityScenario.launch<TINDisabledActivity>(started(details))
        // The state is DESTROYED as soon as launch returns: with a null phone number, the screen
        // finished before anything was shown.
        assertEquals(Lifecycle.State.DESTROYED, disabled.state)
    }

    @Test
    fun theOpenHouseDialogStartsTheSelfTourAndTheTourItNowScreensUnlockTheDoorAndShowItsCode() {
        val details = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The dialog is built with the showing, and the main looper is idled so the show
        // transaction runs and ShadowDialog can find the dialog.
        OpenHouseDialogFragment.showOpenHouseDialogFragment(showing).show(details.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.get_started_button)!!.performClick()
        // Get started launches the unlock screen from the host, carrying the showing under the
        // homeshowingDataVal extra key.
        val unlock = started(details)
        assertEquals(UnassistedHomeShowingActivity::class.java.name, unlock.component?.className)
        assertEquals(showing, unlock.getParcelableExtra<HomeShowingData>(homeshowingDataVal))

        // The Tour It Now screens, in the activity that holds their shared view model.
        val tour = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A ViewModelProvider scoped to this activity returns the same TourItNowViewModel instance
        // to later lookups on it.
        val viewModel = ViewModelProvider(tour)[TourItNowViewModel::class.java]
        // The home data is set before the fragment is added, so its first layout already has the
        // showing.
        viewModel.homeData.value = showing
        tour.supportFragmentManager.beginTransaction().add(android.R.id.content, TourItNowActionFragment()).commitNow()
        viewModel.startUnlock(tour, false)
        // Idling runs the queued main-looper work, so the unlock and the phone text are complete
        // before the assertions.
        ShadowLooper.idleMainLooper()
        // The ten-digit phone is shown with its area code in parentheses and a hyphen before the
        // last four digits.
        assertEquals("(206) 555-0199", tour.requireViewById<TextView>(R.id.bt_phone).text.toString())
        assertEquals(1, StandInDoorLocks.unlockCount(showing.zpid))

        tour.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, TINAccessCodeFragment.newInstance(AccessCode("\u2714", "1234"), showing.phone!!)).commitNow()
        val digits = listOf(R.id.tin_access_code_digit_1, R.id.tin_access_code_digit_2, R.id.tin_access_code_digit_3,
            R.id.tin_access_code_digit_4, R.id.tin_access_code_digit_5, R.id.tin_access_code_digit_6).map { tour.requireViewById<TextView>(it) }
        // There are six digit views; for the four-digit code only four are visible, each holding
        // one digit in order, and the hidden ones are filtered out before comparing.
        assertEquals(listOf("1", "2", "3", "4"), digits.filter { it.visibility == View.VISIBLE }.map { it.text.toString() })
        assertEquals("\u2713", tour.requireViewById<TextView>(R.id.tin_access_code_button).text.toString())
        assertEquals("(206) 555-0199", tour.requireViewById<TextView>(R.id.tin_access_code_phone).text.toString())

        // After the tour: the visitor notifications question, then Rate this home opens the survey the service links.
        tour.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, TINSuccessSurveyFragment.newInstance(showing.zpid, "/homedetails/4711_zpid/", showing.phone)).commitNow()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        tour.requireViewById<View>(R.id.tin_post_tour_rate_this_home).performClick()
        var survey: Intent? = null
        // Polled until the host records a started activity; that first start is the survey.
        awaitOnMainLooper { survey = shadowOf(tour).nextStartedActivity; survey != null }
        assertEquals(WebViewActivity::class.java.name, survey!!.component?.className)
        // The survey address carries zpid=4711, response=1 and source set to the application's
        // package name, which is why the expected string is built from app.packageName.
        assertEquals("https://survey.standin.test/self-tour?zpid=4711&response=1&source=" + app.packageName, survey!!.dataString)
    }

    @Test
    fun theOpenHouseDialogWithoutShowingDataHidesGetStarted() {
        val details = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Created with the no-argument constructor, so no showing data reaches it.
        OpenHouseDialogFragment().show(details.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        // GONE rather than INVISIBLE, so the button also takes up no space.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.get_started_button)!!.visibility)
    }
}
