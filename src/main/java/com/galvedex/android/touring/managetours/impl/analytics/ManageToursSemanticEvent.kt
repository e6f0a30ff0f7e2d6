package com.galvedex.android.touring.managetours.impl.analytics

import com.galvedex.android.illuminate.analytics.SemanticEvent

/**
 * Contains semantic events for manage tours feature
 */
enum class ManageToursSemanticEvent (
    override val value: String
) : SemanticEvent {
    /**
     * Lowercase value is the string sent with the event; renaming the constant leaves it intact.
     */
    CLICK_NAV("click_nav")
}
