package com.galvedex.zdocs.upload.models.client

import android.net.Uri

/** The one file that an upload with [com.galvedex.zdocs.upload.UploadOption.MERGE] makes of [uris]. */
data class MergedFile(
    val fileName: String,
    val errorMessage: String? = null,
    val uris: List<Uri> = emptyList(),
    val messageToken: String? = null,
    val isRetriable: Boolean = true,
)
