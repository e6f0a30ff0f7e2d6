package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

/**
 * A tooltip of the personalized payment sections: its title, body and optional link.
 */
data class Tooltip(
    val body_copy: String? = null,
    val title: String? = null,
    val link: MortgageLink? = null,
) : Serializable {
    val bodyCopy: String? get() = body_copy
}

/**
 * A link of the personalized payment sections: the text shown and the URL it opens.
 */
data class MortgageLink(
    val copy: String? = null,
    val link: String? = null,
) : Serializable
