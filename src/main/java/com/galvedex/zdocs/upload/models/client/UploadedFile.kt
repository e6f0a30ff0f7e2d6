package com.galvedex.zdocs.upload.models.client

/** One file of an upload: the token the server gave it, or why it failed. */
data class UploadedFile(
    val fileName: String,
    val errorMessage: String? = null,
    val isRetriable: Boolean = true,
    val messageToken: String? = null,
)
