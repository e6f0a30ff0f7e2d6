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
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.data.ImageURL
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A photo picked from the gallery is uploaded for a home, as the home details' photo button starts it. */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadActivityTest {

    @get:Rule
    val standIn = StandInServerRule()

    /** The gallery: every picked photo is the file [path]. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(path)) }
        override fun getType(uri: Uri): String = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            var path = ""
        }
    }

    /** Opens the upload screen for [zpid] from a parent screen, picks the porch photo and waits for the upload. */
    private fun pickAndUpload(zpid: Int): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Gallery.path = File(app.cacheDir, "porch.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }.path
        Robolectric.setupContentProvider(Gallery::class.java, "h99.gallery")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val parent = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhotoUploadActivity.launchActivity(1002, zpid, parent, 1)
        val upload = Robolectric.buildActivity(PhotoUploadActivity::class.java, shadowOf(parent).nextStartedActivity).setup().get()
        val pick = shadowOf(upload).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://h99.gallery/images/1")))
        assertEquals("Uploading photo…", upload.findViewById<TextView>(R.id.upload_photo_status_text)!!.text.toString())
        awaitOnMainLooper { upload.isFinishing }
        return upload
    }

    @Test
    fun aPickedPhotoIsUploadedForTheHomeAndReturned() {
        standIn.serve(entry(home(7, 47.61, -122.34)))

        val upload = pickAndUpload(7)

        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        val photo = shadowOf(upload).resultIntent.getParcelableExtra<ImageURL>("UploadedPhotoImageURL")!!
        assertTrue(photo.getImageURL(false), photo.getImageURL(false).endsWith("/photos/7_1/porch.jpg"))
        val sent = standIn.requests.single { it.path == "/web-services/PropertyImage" }
        assertEquals(listOf("add", "7", "porch.jpg"), listOf(sent.form["act"], sent.form["zpid"], sent.form["image"]))
    }

    @Test
    fun aPhotoForAHomeTheServerDoesNotKnowFails() {
        standIn.serve(entry(home(7, 47.61, -122.34)))

        val upload = pickAndUpload(8)

        assertEquals(1, shadowOf(upload).resultCode)
    }
}
