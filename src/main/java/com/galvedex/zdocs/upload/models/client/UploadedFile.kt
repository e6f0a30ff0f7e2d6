package com.galvedex.zdocs.upload.models.client

import android.net.Uri

/** One file of an upload: the token the server gave it, or why it failed. */
data class UploadedFile(
    val fileName: String,
    val errorMessage: String? = null,
    val isRetriable: Boolean = true,
    val uri: Uri? = null,
    val messageToken: String? = null,
)
