/*
 * Maps finance analytics event kinds to the identifiers exposed through EventType.value. These
 * identifiers are numeric but stored as strings.
 */
package com.galvedex.android.finance.impl.tracking

import com.galvedex.android.illuminate.analytics.EventType

enum class FinanceEventType(
    override val value: String
) : EventType {
    PAGE_VIEW("3048"),
    GET_STARTED_INTERACTION("3050"),
    SIGN_IN_INTERACTION("3052"),
    RESOURCE_INTERACTION("3054"),
    HOME_LOANS_IMPRESSION("3056"),
    PRIMARY_CTA_CLICK("6750"),
    SECONDARY_CTA_CLICK("6751"),
}
