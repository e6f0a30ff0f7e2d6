/*
 * Ties an optional HubCardAction to a label, url and private payload.
 */
package com.galvedex.android.renterhub.impl.domain

data class ContactedRentalAction(
    val action: HubCardAction?,
    val text: String?,
    val url: String?,
    private val payload: String? = null,
    val data: String? = null,
)
