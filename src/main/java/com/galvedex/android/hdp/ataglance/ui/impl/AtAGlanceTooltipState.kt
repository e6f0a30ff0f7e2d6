/*
 * Holds a tooltip's title, body text and bullet lines for display.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

data class AtAGlanceTooltipState(
    val title: String,
    val text: String,
    val bulletPoints: List<String>
)
