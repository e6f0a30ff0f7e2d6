/*
 * Turns a possibly null mortgage link into a LinkState for the UI, or into null when there is
 * nothing to show.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.galvedex.android.hdp.affordability.ui.LinkState
import com.galvedex.android.hdp.personalizedpayment.domain.MortgageLink
import javax.inject.Inject

class LinkStateBuilder @Inject constructor() {
    fun build(mortgageLink: MortgageLink?): LinkState? {
        return mortgageLink?.run {
            // The result is null only when both copy and link are null, so copy without a link
            // still yields a LinkState.
            if ((copy == null) and (link == null)) {
                null
            } else {
                LinkState(copy = copy, link = link)
            }
        }
    }
}
