/*
 * Runs the push opt-in prompt, the app start and the app's messaging service against the server
 * rule, which records each request with its path and form fields. The prompt is hosted by
 * PromptHost, which records every dismissal. Push tests start MainTabActivity first, hand a
 * RemoteMessage to NotificationFirebaseMessagingService, idle the main looper, and read the shadow
 * NotificationManager. The saved-home tests reuse one payload whose notification id, 77, is how
 * the shown notification is found and muted.
 */
package com.galvedex.android.re.ui.notification

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.notifications.NotificationStateListener
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.re.ui.onboarding.PushNotificationPermissionLauncher
import com.galvedex.android.re.ui.onboarding.notifications.PushNotificationPermissionFragment
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The push opt-in prompt and the push itself: opting in and opening the app registers the device
 * with the push registration service; a push handed to the app's messaging service is shown as a
 * notification that opens the app.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {

    /**
     * Order 0 makes the server rule the outer one, so the server is up before the compose rule
     * starts and still up until it ends.
     */
    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    @get:Rule(order = 1)
    val composeRule = createEmptyComposeRule()

    private val application = ApplicationProvider.getApplicationContext<ZillowApplication>()

    /** Stands for the onboarding screen, which shows the prompt and opens the tabs when it is done. */
    class PromptHost : FragmentActivity(), PushNotificationPermissionLauncher.DismissListener {
        // Each entry pairs the tab passed to the prompt with whether the dialog was cancelled.
        val dismissals = mutableListOf<Pair<MainTabItem.Type, Boolean>>()

        override fun dismissDialog(dialogFragment: DialogFragment, focussedTab: MainTabItem.Type, dialogCancelled: Boolean) {
            dismissals += focussedTab to dialogCancelled
            // A cancel only closes the dialog; any other dismissal starts the main tabs from this
            // activity, which the tests read as its next started activity.
            if (dialogCancelled) dialogFragment.dismiss() else MainTabActivity.launch(this, true)
        }
    }

    /** Hears the outcome of turning saved-home notifications on or off, as the settings screen does. */
    class SavedHomeListener : NotificationStateListener {
        /**
         * Stays null until the manager reports back, which lets the test wait on it.
         */
        var turnedOn: Boolean? = null
        override fun onSavedHomeNotificationStateUpdated(enabled: Boolean) { turnedOn = enabled }
        /**
         * Only the saved-home outcome is used; the other callbacks are ignored.
         */
        override fun onNotificationStateUpdateFailed() = Unit
        override fun onRentalMessagesNotificationStateUpdated(enabled: Boolean) = Unit
        override fun onSavedSearchNotificationStateUpdated(enabled: Boolean) = Unit
        override fun onHomeRecommendationNotificationStateUpdated(enabled: Boolean) = Unit
        override fun onRentalApplicationsNotificationStateUpdated(enabled: Boolean) = Unit
        override fun onRenterInsuranceNotificationStateUpdated(enabled: Boolean) = Unit
    }

    @Before
    fun setUp() {
        // Serves with no home entries; these tests only need the registration endpoints.
        standIn.serve()
        // Adds PromptHost to the package manager so Robolectric can resolve and build it like a
        // declared activity.
        shadowOf(application.packageManager).addActivityIfNotPresent(ComponentName(application, PromptHost::class.java))
    }

    private fun startTheApp(): MainTabActivity {
        // Uses the package's launcher intent so the app starts as from the home screen; the !!
        // fails if the package has no launch activity.
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        return Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
    }

    @Test
    fun optingInRegistersTheDeviceForPush() {
        // Granted before the prompt opens; the two tests show different headings for the true and
        // false instances.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val host = Robolectric.buildActivity(PromptHost::class.java).setup().get()
        PushNotificationPermissionFragment.createInstance(true, MainTabItem.Type.MAIN_MAP)
            .show(host.supportFragmentManager, "PushNotificationPermissionFragment")
        shadowOf(Looper.getMainLooper()).idle()

        composeRule.onNodeWithText("Get updates on your search").assertExists()
        composeRule.onNodeWithText("Notify me").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One dismissal, not cancelled, with the tab given to createInstance.
        assertEquals(listOf(MainTabItem.Type.MAIN_MAP to false), host.dismissals)
        val next = shadowOf(host).nextStartedActivity
        // Starting the tabs from the prompt's intent is what sets off the device registration
        // awaited below.
        Robolectric.buildActivity(MainTabActivity::class.java, next).setup()

        // The device call is awaited first; the PushRegistration lookup then throws if that
        // request was never sent.
        awaitOnMainLooper { standIn.requests.any { it.path == "/mobile-device-service/v1/device" } }
        val registration = standIn.requests.first { it.path == "/web-services/PushRegistration" }
        println("Received: ${standIn.requests}")
        assertEquals("Init", registration.form["act"])
        assertTrue(registration.form["push"]!!.isNotEmpty())
        val device = standIn.requests.first { it.path == "/mobile-device-service/v1/device" }.form
        // Both registrations must carry the same channel id and push token, under different field
        // names.
        assertEquals(registration.form["channelID"], device["uaChannelID"])
        assertEquals(registration.form["push"], device["pushID"])
        assertEquals("on", device["notificationPermission"])
    }

    @Test
    fun backOnThePromptClosesItWithoutOpeningTheApp() {
        val host = Robolectric.buildActivity(PromptHost::class.java).setup().get()
        PushNotificationPermissionFragment.createInstance(false, MainTabItem.Type.MAIN_MAP)
            .show(host.supportFragmentManager, "PushNotificationPermissionFragment")
        shadowOf(Looper.getMainLooper()).idle()

        composeRule.onNodeWithText("Stay in the know").assertExists()
        composeRule.onNodeWithContentDescription("Back").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Back reports a cancelled dismissal, the fragment is removed, and no activity is started.
        assertEquals(listOf(MainTabItem.Type.MAIN_MAP to true), host.dismissals)
        assertNull(host.supportFragmentManager.findFragmentByTag("PushNotificationPermissionFragment"))
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun aPushIsShownAsANotificationThatOpensTheApp() {
        startTheApp()
        val service = Robolectric.setupService(NotificationFirebaseMessagingService::class.java)
        // The message carries a title and an alert under the keys shown; those two become the
        // notification's title and text.
        service.onMessageReceived(
            RemoteMessage.Builder("1234@fcm.googleapis.com")
                .addData("com.urbanairship.title", "Price cut")
                .addData("com.urbanairship.push.ALERT", "1 Pine St is now \$480,000")
                .build()
        )
        shadowOf(Looper.getMainLooper()).idle()

        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        val shown = shadowOf(notifications.single())
        assertEquals("Price cut", shown.contentTitle)
        assertEquals("1 Pine St is now \$480,000", shown.contentText)

        // Sending the content intent starts the activity from the application, which is why the
        // application's shadow is read next.
        notifications.single().contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(application).nextStartedActivity
        assertEquals(MainTabActivity::class.java.name, opened.component!!.className)
    }

    /**
     * The zpush JSON sets the push type, the deep link, the title and subtitle shown, and
     * notification id 77; ${'$'} keeps a literal dollar sign in the raw string.
     */
    private val savedHomePush = mapOf(
        "com.urbanairship.push.ALERT" to "Price cut",
        "zpush" to """{"push_type":"SAVED_HOME","uri":"app://homedetails/123","androidFormattedTitle":"Price cut on 123 Pine St",""" +
            """"androidSubtitle":"Now ${'$'}480,000","favoriteHomeDetails":{"notificationId":77}}""",
    )

    /**
     * Builds a fresh service for each push and idles the main looper so the notification is posted
     * before the caller asserts.
     */
    private fun hand(data: Map<String, String>) {
        Robolectric.setupService(NotificationFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("1234@fcm.googleapis.com").setData(data).build())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSavedHomePushOpensTheSavedHomesTab() {
        startTheApp()
        hand(savedHomePush)

        // Looked up by id 77 from favoriteHomeDetails.notificationId, not by position.
        val notification = shadowOf(application.getSystemService(NotificationManager::class.java)).getNotification(77)
        assertEquals("Price cut on 123 Pine St", shadowOf(notification).contentTitle)
        assertEquals("Now ${'$'}480,000", shadowOf(notification).contentText)
        // savedIntent reads the intent inside the PendingIntent without sending it.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainTabActivity::class.java.name, opens.component!!.className)
        // The tab travels as a serializable extra, so it is compared as the enum value.
        assertEquals(TabLayoutController.Tab.SAVED_HOME, opens.getSerializableExtra("starting-tab-index"))

        notification.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, shadowOf(application).nextStartedActivity).setup().get()
        assertEquals(TabLayoutController.Tab.SAVED_HOME, tabs.tabLayoutController.currentTab)
    }

    @Test
    fun aSavedHomePushIsDroppedOnceTheUserTurnedThemOff() {
        startTheApp()
        // Waits for the app's start-up registration to finish before changing preferences.
        awaitOnMainLooper { standIn.requests.any { it.path == "/mobile-device-service/v1/device" } }
        val listener = SavedHomeListener()
        application.notificationManager().configureSavedHomeNotifications(false, listener)
        awaitOnMainLooper { listener.turnedOn != null }
        assertEquals(false, listener.turnedOn)
        // last picks the newest UpdatePreferences request; "0" is how the server hears saved-home
        // pushes as off.
        assertEquals("0", standIn.requests.last { it.form["act"] == "UpdatePreferences" }.form["saved_home"])

        hand(savedHomePush)
        // With saved-home pushes off, the same payload posts nothing.
        assertEquals(0, shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun theUsersChoicesAreBackOnceTheSystemAllowsNotificationsAgain() {
        val system = shadowOf(application.getSystemService(NotificationManager::class.java))
        // Notifications are blocked before the app starts, so its first registration is made while
        // they are blocked.
        system.setNotificationsEnabled(false)
        startTheApp()
        awaitOnMainLooper { standIn.requests.any { it.path == "/mobile-device-service/v1/device" } }
        // While the system blocks notifications, the server hears every type as off.
        assertEquals("0", standIn.requests.first { it.path == "/web-services/PushRegistration" }.form["saved_home"])

        system.setNotificationsEnabled(true)
        // Only the local state is checked here; no new server request is awaited.
        assertTrue(application.notificationManager().isSavedHomeNotificationsTurnedOn())
    }

    @Test
    fun mutingASavedHomeCancelsItsNotificationAndDropsItsNextPush() {
        startTheApp()
        hand(savedHomePush)
        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        assertEquals(1, notifications.allNotifications.size)

        // Builds the mute PendingIntent for home 123, the same id as in the push's uri, and for
        // notification id 77.
        val mute = NotificationMuteIntentService.getMuteIntent(
            application, 123, NotificationMuteIntentService.MuteAction.MUTE, NotificationType.SAVED_HOME.apply { notificationId = 77 },
        )
        // handleIntent runs the service's work synchronously on the intent inside the
        // PendingIntent.
        Robolectric.buildIntentService(NotificationMuteIntentService::class.java, shadowOf(mute).savedIntent).handleIntent()
        assertEquals(0, notifications.allNotifications.size)

        hand(savedHomePush)
        // After muting, a second identical push is not posted again.
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun aPushWithoutTextShowsNothing() {
        startTheApp()
        val service = Robolectric.setupService(NotificationFirebaseMessagingService::class.java)
        // The message has a title but no alert text.
        service.onMessageReceived(RemoteMessage.Builder("1234@fcm.googleapis.com").addData("com.urbanairship.title", "Price cut").build())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}
