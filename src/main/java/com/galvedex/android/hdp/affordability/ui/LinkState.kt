package com.galvedex.android.hdp.affordability.ui

/**
 * A link of the affordability modules: the text shown ([copy]) and the URL it opens ([link]).
 */
data class LinkState(
    val copy: String?,
    val link: String?,
)

/**
 * A tooltip: its title, its body text and an optional link under the body.
 */
data class LinkTooltip(
    val bodyCopy: String,
    val title: String,
    val linkState: LinkState?,
)
