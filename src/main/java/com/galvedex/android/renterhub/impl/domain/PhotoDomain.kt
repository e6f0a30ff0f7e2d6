/*
 * Pairs a required photo url with an optional, private caption.
 */
package com.galvedex.android.renterhub.impl.domain

data class PhotoDomain(
    val url: String,
    private val caption: String?,
)
