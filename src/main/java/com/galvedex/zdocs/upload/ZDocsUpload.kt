/*
 * Sends files to the document service one at a time on a single background thread. upload reads
 * the configuration set by withConfiguration and throws IllegalStateException if none was set. It
 * may derive a client with a call timeout, then for each URI posts a start event, uploads with
 * retries and posts completion. A file with a message token counts as uploaded and any other as
 * failed.
 */
package com.galvedex.zdocs.upload

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.models.client.UploadedFile
import com.galvedex.zdocs.upload.models.server.ZDocFileJsonAdapter
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import com.squareup.moshi.Moshi
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends files to the document service at [uploadUrl], one POST each with the configuration's
 * token; the service answers each with a [com.galvedex.zdocs.upload.models.server.ZDocFile] (the file's
 * message token, or why it failed). Listeners hear on the main thread.
 */
class ZDocsUpload(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val uploadUrl: String,
) {
    private var configuration: UploadConfiguration? = null
    /**
     * The single thread queues successive upload calls behind each other, so files are sent in
     * order.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val zDocFileAdapter = ZDocFileJsonAdapter(Moshi.Builder().build())

    fun withConfiguration(configuration: UploadConfiguration): ZDocsUpload {
        this.configuration = configuration
        return this
    }

    fun upload(uris: List<Uri>, listener: UploadProgressListener) {
        val config = checkNotNull(configuration) { "ZDocsUpload needs a configuration" }
        // The call timeout covers a whole attempt, including reading the answer; for example,
        // 30000 allows 30 seconds per try. A null timeout keeps the shared client unchanged.
        val client = config.connectionTimeoutInMillis?.let {
            okHttpClient.newBuilder().callTimeout(it, TimeUnit.MILLISECONDS).build()
        } ?: okHttpClient
        executor.execute {
            uris.forEach { uri ->
                mainHandler.post { listener.onUploadStarted(uri) }
                val file = uploadFile(client, config, uri, listener)
                // A 200 answer whose body has an error message but no token lands in the failed
                // list.
                val result = if (file.messageToken != null) UploadResult(listOf(file), emptyList()) else UploadResult(emptyList(), listOf(file))
                mainHandler.post { listener.onUploadComplete(uri, result) }
            }
        }
    }

    private fun uploadFile(client: OkHttpClient, config: UploadConfiguration, uri: Uri, listener: UploadProgressListener): UploadedFile {
        val fileName = uri.lastPathSegment ?: uri.toString()
        var lastError: Exception? = null
        // The retry count is the total number of attempts: 3 allows up to three tries, and 0 or
        // less still allows one.
        repeat(config.maxNumberOfRetry.coerceAtLeast(1)) {
            try {
                // The file is read again and a fresh token is asked for on every attempt.
                val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                val mimeType = context.contentResolver.getType(uri) ?: "application/octet-stream"
                val request = Request.Builder()
                    .url(uploadUrl)
                    .header("Authorization", "Bearer ${config.tokenProvider.token(UploadOption.MERGE in config.uploadOptions)}")
                    .header("X-File-Name", fileName)
                    .post(bytes.toRequestBody(mimeType.toMediaType()))
                    .build()
                client.newCall(request).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    // A non-2xx status ends the attempts at once without onError, and the third
                    // argument is true for codes of 500 and up.
                    if (!response.isSuccessful) {
                        return UploadedFile(fileName, "HTTP ${response.code}", response.code >= 500, uri)
                    }
                    // Progress is reported once, with the full size as both values, and only after
                    // a success status.
                    mainHandler.post { listener.onProgressUpdate(uri, bytes.size.toLong(), bytes.size.toLong()) }
                    // A body that is malformed or parses to null throws here and leads to another
                    // attempt.
                    val zDocFile = zDocFileAdapter.fromJson(body)!!
                    return UploadedFile(zDocFile.fileName, zDocFile.errorMessage, uri = uri, messageToken = zDocFile.messageToken)
                }
            } catch (e: Exception) {
                lastError = e
            }
        }
        val error = lastError ?: IllegalStateException("Upload failed")
        // onError fires only when every attempt threw, and the returned file carries the last
        // exception's message.
        mainHandler.post { listener.onError(error, uri) }
        return UploadedFile(fileName, error.message, uri = uri)
    }
}
