/*
 * Every callback has an empty default body, so a listener overrides only what it needs; onError
 * can name several files.
 */
package com.galvedex.zdocs.upload.utils

import android.net.Uri
import com.galvedex.zdocs.upload.models.client.UploadResult

/** Hears how an upload goes, file by file. */
interface UploadProgressListener {
    fun onUploadStarted(fileUri: Uri) {}

    fun onProgressUpdate(fileUri: Uri, bytesWritten: Long, contentLength: Long) {}

    fun onUploadComplete(fileUri: Uri, result: UploadResult) {}

    fun onError(e: Throwable, vararg fileUri: Uri) {}
}
