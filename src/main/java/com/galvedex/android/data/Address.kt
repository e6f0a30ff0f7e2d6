package com.galvedex.android.data

import java.io.Serializable

/**
 * Postal address of a home or building, as the server reports it.
 */
data class Address(
    val city: String? = null,
    val lotId: Long? = null,
    val state: String? = null,
    val streetAddress: String? = null,
    val zipcode: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
