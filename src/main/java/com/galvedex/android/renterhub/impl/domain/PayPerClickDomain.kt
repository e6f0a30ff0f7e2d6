/*
 * Holds a nullable flag, url and text; text is private.
 */
package com.galvedex.android.renterhub.impl.domain

data class PayPerClickDomain(
    val mobile: Boolean?,
    val url: String?,
    private val text: String?,
)
