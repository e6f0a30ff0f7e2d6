/*
 * Runs the home video flow end to end under Robolectric. device() signs a user in against the
 * server of StandInServerRule and installs a shadow camera, camcorder profile and mounted storage.
 * controllerFromWebPage hosts the app's web view fragment, calls its JavaScript bridge and builds
 * the VideoCaptureActivity it starts. The FrameRecorder shadow writes a real MP4 with one text
 * line per recorded second, so the review player reads a duration that follows the looper clock.
 * Tests step through the screens by idling the main looper for set times, and awaitPlaying also
 * sleeps real time for the player's thread.
 */
package com.galvedex.android.video.recorder.ui

import android.Manifest
import androidx.appcompat.app.AlertDialog
import android.app.Application
import android.app.ProgressDialog
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.ZillowWebViewFragment
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject
import com.galvedex.android.video.R
import com.galvedex.android.video.VideosManager
import com.galvedex.android.video.upload.ui.VideoReviewSubmissionActivity
import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.googlecode.mp4parser.authoring.tracks.TextTrackImpl
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

/**
 * A home video is recorded and uploaded, as a web page's `ZMOB_nativeAPI.launchVideoCapture(zpid)`
 * starts it: the tutorial, one segment recorded and kept, Done, then Upload.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VideoCaptureActivityTest.FrameRecorder::class])
class VideoCaptureActivityTest {

    /**
     * Gives the tests the url the page loads from, the accounts that sign-in checks against, and
     * the videoUpload record of what was uploaded.
     */
    @get:Rule
    val standIn = StandInServerRule()

    /** The camera's recorder: what it records between start and stop is one frame a second, written to its file. */
    @Implements(MediaRecorder::class)
    class FrameRecorder : ShadowMediaRecorder() {
        // Set by start and read by stop. SystemClock under Robolectric moves only when the looper
        // is idled for a duration, so the recorded length equals the idled time.
        private var startedAt = 0L

        @Implementation
        override fun start() {
            super.start()
            startedAt = SystemClock.uptimeMillis()
        }

        @Implementation
        override fun stop() {
            super.stop()
            // Integer division: 12,350 ms gives 12 seconds of frames, and anything under a second
            // gives none.
            val seconds = (SystemClock.uptimeMillis() - startedAt) / 1000
            val frames = TextTrackImpl().apply {
                // Each line spans one second in milliseconds, from second × 1000 to the next
                // second, so the track lasts seconds × 1000 ms.
                for (second in 0 until seconds) subs.add(TextTrackImpl.Line(second * 1000, second * 1000 + 1000, "frame $second"))
            }
            // The movie is written through the stream's channel to the recorder's output path, and
            // use closes the stream afterwards.
            FileOutputStream(outputPath).use { DefaultMp4Builder().build(Movie().apply { addTrack(frames) }).writeContainer(it.channel) }
        }
    }

    /**
     * idleFor runs due main looper tasks while moving its clock forward by millis. With the
     * default 0, it runs only what is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets the player's own thread, which waits on the device's clock, run until [done]. */
    private fun awaitPlaying(done: () -> Boolean) {
        // The deadline uses the wall clock, because the looper clock moves only when idled and
        // would never reach it on its own.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "The player did not get ready within 10 s" }
            // The sleep gives the player's thread real time to work. Idling 10 ms then runs what
            // it posted to the main thread and moves the looper clock along.
            Thread.sleep(10)
            idle(10)
        }
    }

    /** A signed-in user on a device with a camera (camera2, 720p) and room to record. */
    private fun device(zpid: Int) {
        // Serves one home under the zpid that the upload is later checked against.
        standIn.serve(entry(home(zpid, 47.61, -122.34)))
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1-ZU100001"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        // Sign-in completes asynchronously, so the main looper is run until LoginManager reports a
        // logged-in user.
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        // A camera2 device at FULL hardware level is added to CameraManager. The first test
        // expects VideoCapture2Fragment on this setup.
        shadowOf(camera).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", camera)
        // The legacy Camera API also gets a back-facing camera 0 and a 720p camcorder profile for
        // that id.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P,
            ShadowCamcorderProfile.createProfile(1, CamcorderProfile.QUALITY_720P, 2, 2, 30, 1280, 720, 3, 2, 128000, 2, 44100))
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // registerStats takes the total, free and available block counts: 500,000 of 1,000,000
        // blocks are free here.
        ShadowStatFs.registerStats(app.getExternalFilesDir(null)!!, 1_000_000, 500_000, 500_000)
    }

    /** The web page's bridge asks to record a video of [zpid]; the capture screen it starts. */
    private fun launchFromWebPage(zpid: Int): VideoCaptureActivity = controllerFromWebPage(zpid).get()

    private fun controllerFromWebPage(zpid: Int): ActivityController<VideoCaptureActivity> {
        // A bare resumed FragmentActivity hosts the page, so the capture intent is recorded on its
        // shadow.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The page url is the home details path for the zpid on the rule's server.
        val page = ZillowWebViewFragment.createInstance(host, "${standIn.url}/homedetails/${zpid}_zpid/")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The bridge is taken from the WebView's shadow by its JavaScript name and called directly
        // instead of through page script.
        val bridge = shadowOf(page.view!!.findViewById<android.webkit.WebView>(com.galvedex.android.ui.base.R.id.webview_view))
            .getJavascriptInterface("ZMOB_nativeAPI") as UniversalJavascriptObject
        bridge.launchVideoCapture(zpid)
        // Runs the posted work so the start of the capture screen is recorded on the host.
        idle()
        // When nothing was started, the latest toast text goes into the failure message.
        val started = checkNotNull(shadowOf(host).nextStartedActivity) { "Not started: ${ShadowToast.getTextOfLatestToast()}" }
        // Returns the controller after setup, so a test can drive later lifecycle steps such as
        // pause, stop and restart.
        return Robolectric.buildActivity(VideoCaptureActivity::class.java, started).setup()
    }

    private fun clickText(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // FIND_VIEWS_WITH_TEXT matches text containing the string, ignoring case, and can return
        // hidden views. Only a shown view is clicked, and first throws if none is shown.
        found.first { it.isShown }.performClick()
    }

    /** The tutorial (shown on the first run only): its pages, then "Get started" opens the camera. */
    private fun getStarted(capture: VideoCaptureActivity, wait: Long = 600) {
        // The result is nullable, because the layout may not hold the tutorial button.
        val tutorial = capture.findViewById<Button?>(R.id.tutorial_bottom_button)
        if (tutorial != null && tutorial.isShown) {
            // Each click moves one page, and the idle lets the new page's text apply. When the
            // button reads the get-started string, the final click below leaves the tutorial.
            while (tutorial.text.toString() != capture.getString(R.string.video_tutorial_get_started_button)) {
                tutorial.performClick()
                idle()
            }
            tutorial.performClick()
        }
        // The default 600 ms passes the 500 ms before the camera opens. With wait = 0, the test
        // stops before that point.
        idle(wait)
    }

    @Test
    fun leavingRightAfterTheTutorialOpensTheCameraOnReturn() {
        device(10)
        // Sets the first-run state so the tutorial is shown.
        VideosManager.getInstance().setVideoCaptureFirstRunValue(true)
        val screen = controllerFromWebPage(10)
        getStarted(screen.get(), wait = 0)

        // The screen is left before the camera opens, 500 ms after "Get started".
        screen.pause().stop()
        // 600 ms pass while the screen is stopped, so the delayed camera open falls due in that
        // time.
        idle(600)
        screen.restart().resume()
        idle()

        // After the return, the container must hold the camera2 fragment.
        assertTrue(screen.get().supportFragmentManager.findFragmentById(R.id.video_container_fragment) is VideoCapture2Fragment)
    }

    @Test
    fun aRecordedVideoIsUploadedForTheHome() {
        device(7)
        val capture = launchFromWebPage(7)

        getStarted(capture)

        // Record 12 seconds: a 3 second countdown, then the recording.
        capture.requireViewById<View>(R.id.record_video).performClick()
        // 3,100 ms covers the 3-second countdown with 100 ms to spare before recording starts.
        idle(3_100)
        // 12 seconds of looper time become 12 seconds of frames in FrameRecorder's file.
        idle(12_000)
        capture.requireViewById<View>(R.id.record_video).performClick()
        idle()

        // The review plays the segment; keep it, then Done.
        awaitPlaying { (capture.findViewById<SeekBar>(R.id.exoplayer_controller_progress)?.max ?: 0) > 1_000 }
        capture.requireViewById<View>(R.id.accept_button).performClick()
        idle()
        clickText(capture.window.decorView, "Done")
        idle()

        // The Done click recorded the submission screen's intent, and the screen is built from it.
        val submission = Robolectric.buildActivity(VideoReviewSubmissionActivity::class.java, shadowOf(capture).nextStartedActivity)
            .setup().get()
        submission.requireViewById<View>(R.id.upload_now).performClick()
        idle()
        // "Upload and publish"
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The server records the video first. Waiting for the progress dialog to reach 100 then
        // lets the upload finish on the app side.
        awaitOnMainLooper { standIn.videoUpload.videos().isNotEmpty() }
        awaitOnMainLooper { (ShadowDialog.getLatestDialog() as? ProgressDialog)?.progress == 100 }

        val video = standIn.videoUpload.videos().single()
        assertEquals(7, video.zpid)
        // 12 seconds were recorded, and a reported duration from 11 to 13 is accepted.
        assertTrue(video.durationSeconds in 11..13)
        assertTrue(video.bytes.isNotEmpty())
        // The video's byte count must match the one upload file the server received.
        assertEquals(video.bytes.size, standIn.videoUpload.uploaded().values.single().size)
    }

    @Test
    fun aVideoShorterThanTenSecondsIsNotSubmitted() {
        device(8)
        val capture = launchFromWebPage(8)
        getStarted(capture)

        capture.requireViewById<View>(R.id.record_video).performClick()
        idle(3_100)
        // 4 seconds of recording falls under the ten-second minimum.
        idle(4_000)
        capture.requireViewById<View>(R.id.record_video).performClick()
        idle()
        awaitPlaying { (capture.findViewById<SeekBar>(R.id.exoplayer_controller_progress)?.max ?: 0) > 1_000 }
        capture.requireViewById<View>(R.id.accept_button).performClick()
        idle()
        clickText(capture.window.decorView, "Done")
        idle()

        // Done shows the minimum-length toast instead of starting submission.
        assertEquals(capture.getString(R.string.video_submission_toast_min_video_length), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(capture).nextStartedActivity)
    }

    @Test
    fun keepingASegmentThatFillsTheTwoMinutesGoesOnToSubmission() {
        device(9)
        val capture = launchFromWebPage(9)
        getStarted(capture)

        capture.requireViewById<View>(R.id.record_video).performClick()
        idle(3_100)
        // 120 seconds fills the two-minute limit.
        idle(120_000)
        capture.requireViewById<View>(R.id.record_video).performClick()
        idle()
        // The threshold is 100,000 instead of 1,000, since this segment runs about 120 seconds.
        awaitPlaying { (capture.findViewById<SeekBar>(R.id.exoplayer_controller_progress)?.max ?: 0) > 100_000 }
        capture.requireViewById<View>(R.id.accept_button).performClick()
        idle()

        // No recording time is left: keeping the segment finishes the video without Done.
        assertEquals(VideoReviewSubmissionActivity::class.java.name, shadowOf(capture).nextStartedActivity?.component?.className)
    }
}
