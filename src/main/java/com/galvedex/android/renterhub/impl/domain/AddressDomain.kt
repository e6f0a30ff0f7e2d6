/*
 * Holds a postal address in which each part may be absent.
 */
package com.galvedex.android.renterhub.impl.domain

data class AddressDomain(
    val city: String?,
    val state: String?,
    val zip: String?,
    val streetAddress: String?,
)
