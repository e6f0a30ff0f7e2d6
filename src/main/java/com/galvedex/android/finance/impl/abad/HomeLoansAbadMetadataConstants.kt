/*
 * Holds the fixed analytics metadata for the home loans tab's Abad module.
 */
package com.galvedex.android.finance.impl.abad

import com.galvedex.android.finance.impl.telemetry.HomeLoansTelemetry
import com.galvedex.android.finance.impl.tracking.FinanceTriggerLocation
import com.galvedex.android.finance.impl.tracking.FinanceTriggerObject
import com.galvedex.android.illuminate.abad.AbadMetadata

/**
 * Built from the trigger location, the trigger object and the telemetry feature type, passed in
 * that order.
 */
internal val homeLoansTabAbadAnalytics: AbadMetadata = AbadMetadata(
    FinanceTriggerLocation.HOME_LOANS_TAB.value,
    FinanceTriggerObject.HOME_LOANS_ABAD_MODULE.value,
    HomeLoansTelemetry.featureType
)
