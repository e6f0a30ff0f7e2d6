package com.galvedex.android.data

import java.io.Serializable

/**
 * A call to action the server recommends for a home, with the text to show on its button.
 */
data class CtaRecommendation(
    val ctaType: CtaType? = null,
    val displayString: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
