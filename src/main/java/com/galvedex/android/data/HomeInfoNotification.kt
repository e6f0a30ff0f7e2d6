package com.galvedex.android.data

import java.io.Serializable

/**
 * A change on a home the user follows, e.g. a price cut or a new open house. changeStatusDisplay is
 * the text shown for the change; read is null when the server did not say.
 */
data class HomeInfoNotification(
    val changeStatusDisplay: String? = null,
    val read: Boolean? = null,
) : Serializable {

    fun hasRead(): Boolean = read != null

    companion object {
        private const val serialVersionUID = 1L
    }
}
