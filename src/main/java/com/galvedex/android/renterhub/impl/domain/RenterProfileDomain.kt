/*
 * Profile link model; private action still affects equality and copy.
 */
package com.galvedex.android.renterhub.impl.domain

data class RenterProfileDomain(
    private val action: HubCardAction?,
    val text: String?,
    val url: String?
)
