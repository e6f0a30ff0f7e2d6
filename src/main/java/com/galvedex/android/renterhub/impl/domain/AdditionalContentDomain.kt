/*
 * Pairs an optional contacted-rental action link with optional description text.
 */
package com.galvedex.android.renterhub.impl.domain

data class AdditionalContentDomain(
    val textLink: ContactedRentalAction?,
    val description: String?,
)
