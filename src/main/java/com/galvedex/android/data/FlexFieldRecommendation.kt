package com.galvedex.android.data

import java.io.Serializable

/**
 * A flex field (badge) the server recommends for a home card, with its text.
 */
data class FlexFieldRecommendation(
    val contentType: FlexFieldType = FlexFieldType.UNKNOWN,
    val displayString: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
