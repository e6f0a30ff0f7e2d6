/*
 * Builds the UI tooltip model from a domain Tooltip, and hands the tooltip's nested link to
 * LinkStateBuilder for its optional link part.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.galvedex.android.hdp.affordability.ui.LinkTooltip
import com.galvedex.android.hdp.personalizedpayment.domain.Tooltip
import javax.inject.Inject

class LinkTooltipStateBuilder @Inject constructor(
    private val linkStateBuilder: LinkStateBuilder
) {
    fun build(tooltip: Tooltip?): LinkTooltip? {
        val title = tooltip?.title
        val bodyCopy = tooltip?.bodyCopy
        // Blank text counts as missing, so a title of only spaces drops the whole tooltip, even
        // when its link is valid.
        if (
            tooltip == null ||
            title.isNullOrBlank() ||
            bodyCopy.isNullOrBlank()
        ) {
            return null
        }
        // A null link state does not block the tooltip; it is shown with text only.
        val linkState = linkStateBuilder.build(tooltip.link)
        return LinkTooltip(bodyCopy = bodyCopy, title = title, linkState = linkState)
    }
}
