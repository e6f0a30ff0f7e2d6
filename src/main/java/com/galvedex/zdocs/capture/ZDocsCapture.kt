package com.galvedex.zdocs.capture

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.galvedex.zdocs.upload.UploadOption

/**
 * Takes pictures of documents with the device's camera app and reads the taken files from its reply.
 */
class ZDocsCapture {
    fun getActivityIntent(context: Context): Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

    /** The files in a capture reply: its data, or each item of its clip data. */
    fun extractUris(intent: Intent?): List<Uri> {
        if (intent == null) return emptyList()
        val clip = intent.clipData
        if (clip != null) return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        return listOfNotNull(intent.data)
    }

    /** The upload option that goes with captured files. */
    fun uploadCaptureOption(): UploadOption = UploadOption.CAPTURE
}
