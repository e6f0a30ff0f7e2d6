/*
 * Fetches an upload token for the current item, then sends a list of file URIs through the ZDocs
 * upload feature and acts as that upload's own progress listener. initialize must return Success
 * before uploadToZdocs, because the token provider reads the lateinit token. Progress callbacks
 * feed a state flow that drives the upload dialog. Completion callbacks count down the pending
 * files and pass each result to the caller's callback unless the upload was cancelled.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.state.upload

import android.net.Uri

import com.galvedex.android.property.condition.data.repositories.pub.ImagesRepository
import com.galvedex.android.property.condition.ui.items.markcondition.state.ItemIdProvider
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.common.ZDocs
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.UploadTokenProvider
import com.galvedex.zdocs.upload.ZDocsUpload
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import com.callano.networking.models.RepoResult

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Handles uploads to z docs
 */
class ZDocsUploadHandler @Inject constructor(
    private val repository: ImagesRepository,
    private val zDocs: ZDocs,
    private val itemIdProvider: ItemIdProvider,
) : UploadProgressListener {
    /**
     * Set only by a successful initialize; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var zDocsToken: String
    /**
     * Stays true after cancelUpload() until the last file of the upload completes or a new upload
     * starts, so one cancel drops every remaining result.
     */
    private var isCancelled = false
    /**
     * Files of the current upload still awaiting onUploadComplete; with 3 files it goes 3, 2, 1,
     * 0.
     */
    private var pendingUploads = 0
    /**
     * Replaced by each uploadToZdocs call, so only the latest caller receives results.
     */
    private var onUploadComplete: ((UploadResult) -> Unit)? = null

    private val _zDocsUploadDialogState = MutableStateFlow<ZDocsUploadDialogState>(ZDocsUploadDialogState.Hide)
    val zDocsUploadDialogState = _zDocsUploadDialogState.asStateFlow()

    override fun onError(e: Throwable, vararg fileUri: Uri) {
        super.onError(e, *fileUri)
    }

    override fun onUploadStarted(fileUri: Uri) {
        super.onUploadStarted(fileUri)
    }

    /**
     * Initializes the upload handler to be in a ready state to upload to ZDocs
     */
    suspend fun initialize(): InitializationResult {
        return when (val result = repository.getUploadToken(itemIdProvider.itemId)) {
            is RepoResult.Content -> {
                zDocsToken = result.data
                InitializationResult.Success
            }
            RepoResult.NetworkError -> InitializationResult.NetworkError
            RepoResult.Error -> InitializationResult.Error
        }
    }
    fun uploadToZdocs(uris: List<Uri>, onUploadComplete: (UploadResult) -> Unit) {
        val zDocsCapture = zDocs.feature("zDocsCapture") as ZDocsCapture

        // configure uploader
        val uploadConfig = UploadConfiguration(
            tokenProvider = object : UploadTokenProvider {
                // Ignores includeMerging and hands back the same token on every request.
                override fun token(includeMerging: Boolean): String = zDocsToken
            },
            connectionTimeoutInMillis = null,
            maxNumberOfRetry = 8,
            uploadOptions = listOf(zDocsCapture.uploadCaptureOption()),
            simultaneousUpload = false
        )
        // These fields are reset before upload is called, so any callback from this upload already
        // sees its own callback, a cleared cancel flag and its file count.
        this.onUploadComplete = onUploadComplete
        isCancelled = false
        pendingUploads = uris.size
        (zDocs.feature("zDocsUploader") as ZDocsUpload)
            .withConfiguration(uploadConfig)
            .upload(uris, this)
    }

    /**
     * Each update replaces the dialog state with the bytes of the file reporting it. After a
     * cancel, late updates keep the dialog hidden.
     */
    override fun onProgressUpdate(fileUri: Uri, bytesWritten: Long, contentLength: Long) {
        if (!isCancelled) {
            _zDocsUploadDialogState.value =
                ZDocsUploadDialogState.Show(
                    bytesWritten,
                    contentLength
                )
        } else {
            _zDocsUploadDialogState.value = ZDocsUploadDialogState.Hide
        }
    }

    override fun onUploadComplete(fileUri: Uri, result: UploadResult) {
        // Hidden after every file, so the dialog shows again only when the next file reports
        // progress.
        _zDocsUploadDialogState.value = ZDocsUploadDialogState.Hide
        pendingUploads--
        if (!isCancelled) {
            onUploadComplete?.invoke(result)
        } else if (pendingUploads <= 0) {
            // Clears the flag once the last file completes without delivering the result, so the
            // next upload reports normally.
            isCancelled = false
        }
    }

    /**
     * Only sets the flag and hides the dialog; it does not call into the uploader, so files keep
     * uploading and their results are dropped.
     */
    fun cancelUpload() {
        isCancelled = true
        _zDocsUploadDialogState.value = ZDocsUploadDialogState.Hide
    }

    /**
     * Looks up the capture feature afresh on each call, with the same cast as uploadToZdocs.
     */
    fun getZDocsCapture() = zDocs.feature("zDocsCapture") as ZDocsCapture

    sealed interface InitializationResult {
        data object Success : InitializationResult
        data object NetworkError : InitializationResult
        data object Error : InitializationResult
    }
}
