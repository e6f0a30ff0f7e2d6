/*
 * Defines the home-loans tab as the only finance trigger location for analytics.
 */
package com.galvedex.android.finance.impl.tracking

import com.galvedex.android.illuminate.analytics.TriggerLocation

enum class FinanceTriggerLocation(override val value: String) : TriggerLocation {
    HOME_LOANS_TAB("home_loans_tab"),
}
