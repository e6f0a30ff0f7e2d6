package com.galvedex.zdocs.upload

/** How [ZDocsUpload] sends files: its token, time limit, retries and options. */
data class UploadConfiguration(
    val tokenProvider: UploadTokenProvider,
    val connectionTimeoutInMillis: Long?,
    val maxNumberOfRetry: Int,
    val uploadOptions: List<UploadOption>,
    val simultaneousUpload: Boolean,
)
