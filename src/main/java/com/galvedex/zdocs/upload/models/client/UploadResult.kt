package com.galvedex.zdocs.upload.models.client

/** The files of an upload, split into those the server took and those it didn't. */
data class UploadResult(
    val successfulFiles: List<UploadedFile>,
    val failedFiles: List<UploadedFile>,
)
