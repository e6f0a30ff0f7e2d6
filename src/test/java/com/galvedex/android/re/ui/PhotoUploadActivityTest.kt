package com.galvedex.android.re.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import com.galvedex.android.data.ImageURL
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivityTest
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedPropertyDetailsFragment
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A photo picked from the gallery is uploaded for a home, from the home details' "Upload a photo" option. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeDetailsActivityTest.App::class, shadows = [HomeDetailsActivityTest.LoadingWebView::class])
class PhotoUploadActivityTest {

    @get:Rule
    val standIn = StandInServerRule(StandInServerRule.PORT)

    /** The details menu asks the Facebook SDK, which its manifest's provider starts on a device. */
    @Before
    fun startFacebookSdk() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    /** The gallery: every picked photo is the file [path], whose row its query lists only while [listed]; its content is the file's. */
    class Gallery : ContentProvider() {
        /**
         * Returning true reports the provider as loaded.
         */
        override fun onCreate() = true
        /**
         * Uri, projection, selection and sort are ignored: the cursor always has the single DATA
         * column, and it has one row holding path only while listed is true, so a query for any
         * image URI returns either that file path or nothing.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { if (listed) addRow(arrayOf(path)) }
        override fun getType(uri: Uri): String = "image/jpeg"
        /**
         * Nothing can be written to this gallery: insert returns null and delete and update report
         * zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        /**
         * These are static, so the provider instance Robolectric creates and the test read the
         * same values, and they keep their values from one test to the next.
         */
        companion object {
            var path = ""
            var listed = true
        }
    }

    /** Picks the porch photo on the upload screen started by [intent] and waits for the upload. */
    private fun pickAndUpload(intent: Intent, listed: Boolean = true): Activity {
        // The cache directory is writable under Robolectric, so the photo file is written there.
        val app = ApplicationProvider.getApplicationContext<Application>()
        Gallery.listed = listed
        // A 40×30 bitmap compressed to JPEG at quality 90 gives porch.jpg real image bytes, and
        // its path becomes the DATA value that the gallery query reports.
        Gallery.path = File(app.cacheDir, "porch.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }.path
        val picked = Uri.parse("content://test.gallery/images/1")
        // Opening the picked URI as a stream returns the file's bytes even when the gallery query
        // lists no row, which is the case the unlisted test relies on.
        shadowOf(app.contentResolver).registerInputStream(picked, File(Gallery.path).inputStream())
        // The authority must match the picked URI's host, test.gallery, or queries on that URI
        // would not reach this provider.
        Robolectric.setupContentProvider(Gallery::class.java, "test.gallery")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // setup() runs the screen's creation, so the grant above is already in place when the
        // screen first runs.
        val upload = Robolectric.buildActivity(PhotoUploadActivity::class.java, intent).setup().get()
        // The upload screen starts its gallery pick by itself during setup; the test checks it is
        // ACTION_PICK and answers it with RESULT_OK and the picked URI as data.
        val pick = shadowOf(upload).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // This is read straight after the result, before the main looper runs the upload, so it
        // shows the in-progress text.
        assertEquals("Uploading photo…", upload.findViewById<TextView>(R.id.upload_photo_status_text)!!.text.toString())
        // The screen finishes once the upload has completed, so waiting for isFinishing also waits
        // for the server's answer.
        awaitOnMainLooper { upload.isFinishing }
        return upload
    }

    @Test
    fun aPickedPhotoIsUploadedForTheHomeAndReturned() {
        standIn.serve(entry(home(7, 47.61, -122.34)))
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        // The sign-in completes on the main looper, so the test waits for it before it opens the
        // details page.
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        // The home's details, opened with the "Upload a photo" option (as an outside launch asks for it).
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeDetailsActivity.launch(DetailsContextLauncher(host).setMappableItemID(HomeMapItemId(7)))
        // launch() only starts an intent from the plain host; the test takes that intent and adds
        // the initial option so the details page opens straight into photo upload.
        val launch = shadowOf(host).nextStartedActivity.putExtra(TemplatedPropertyDetailsFragment.INITIAL_OPTION, R.id.menu_upload_photo)
        val details = Robolectric.buildActivity(HomeDetailsActivity::class.java, launch).setup().get()
        // The chooser appears only after the details page has loaded, so the test waits until it
        // is showing.
        awaitOnMainLooper { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // The chooser: take a photo, or pick one from the gallery.
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)

        // The intent the details page started for result is handed to pickAndUpload, so the upload
        // screen runs with the extras the details page gave it.
        val started = shadowOf(details).nextStartedActivityForResult.intent
        val upload = pickAndUpload(started)

        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        val photo = shadowOf(upload).resultIntent.getParcelableExtra<ImageURL>("UploadedPhotoImageURL")!!
        // The URL carries the home's id 7 and the picked file's name.
        assertTrue(photo.getImageURL(false), photo.getImageURL(false).endsWith("/photos/7_1/porch.jpg"))
        val sent = standIn.requests.single { it.path == "/web-services/PropertyImage" }
        assertEquals(listOf("add", "7", "porch.jpg"), listOf(sent.form["act"], sent.form["zpid"], sent.form["image"]))
        // Back on the details page, which tells the person the photo is up.
        shadowOf(details).receiveResult(started, Activity.RESULT_OK, shadowOf(upload).resultIntent)
        println("Toast: ${ShadowToast.getTextOfLatestToast()}")
        assertEquals(details.getString(com.galvedex.android.maps.R.string.upload_photo_success_msg), ShadowToast.getTextOfLatestToast())
        // LoginManager is a singleton, so signing out and waiting keeps the signed-in state out of
        // later tests.
        LoginManager.getInstance().signOut()
        awaitOnMainLooper { !LoginManager.getInstance().isUserLoggedIn() }
    }

    @Test
    fun aPhotoForAHomeTheServerDoesNotKnowFails() {
        standIn.serve(entry(home(7, 47.61, -122.34)))

        val parent = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The server has only home 7, and the 8 given here is the value that ends up as the
        // request's zpid (compare the 7 passed in the unlisted test, whose request carries zpid
        // 7).
        PhotoUploadActivity.launchActivity(1002, 8, parent, 1)
        val upload = pickAndUpload(shadowOf(parent).nextStartedActivity)

        // RESULT_OK is -1, so a result code of 1 shows the upload did not succeed.
        assertEquals(1, shadowOf(upload).resultCode)
    }

    @Test
    fun aPickedPhotoWithoutAGalleryRowIsCopiedAndUploaded() {
        standIn.serve(entry(home(7, 47.61, -122.34)))

        val parent = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhotoUploadActivity.launchActivity(1002, 7, parent, 1)
        val upload = pickAndUpload(shadowOf(parent).nextStartedActivity, listed = false)

        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        val sent = standIn.requests.single { it.path == "/web-services/PropertyImage" }
        // With no gallery row there is no file path, and the request names temp.jpg instead of
        // porch.jpg.
        assertEquals(listOf("add", "7", "temp.jpg"), listOf(sent.form["act"], sent.form["zpid"], sent.form["image"]))
    }
}
