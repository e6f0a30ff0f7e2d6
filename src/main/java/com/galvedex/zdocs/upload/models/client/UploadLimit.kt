package com.galvedex.zdocs.upload.models.client

/** The largest file, in bytes, that the document service takes in one upload. */
data class UploadLimit(
    val maxSingleFileUploadSize: Long,
)
