package com.galvedex.zdocs.upload.models.server

import com.squareup.moshi.Json

/** The document service's answer for one uploaded file: its message token, or why it failed. */
data class ZDocFile(
    val fileName: String,
    @Json(name = "message") val errorMessage: String? = null,
    val messageToken: String? = null,
)
