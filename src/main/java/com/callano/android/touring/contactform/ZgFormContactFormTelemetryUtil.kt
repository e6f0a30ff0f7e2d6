package com.callano.android.touring.contactform

import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.galvedex.android.touring.models.CheckboxData

/**
 * Logs that a form showed its financing checkbox: its finance type, where it came from and whether
 * it started checked.
 */
fun ZgTourTelemetryContract.logCheckboxTelemetry(
    financeCheckboxData: CheckboxData.FinancingCheckboxData,
    customData: HashMap<String, Any> = hashMapOf()
) {
    customData["cfe-finance-checkbox-type"] = financeCheckboxData.financeCheckboxType?.name ?: "NONE"
    financeCheckboxData.financeCheckboxSource?.let { customData["cfe-finance-checkbox-source"] = it.name }
    customData["cfe-finance-checkbox-checked"] = financeCheckboxData.isCheckboxChecked
    logEvent("contactFormFinanceCheckboxImpression", customData)
}

/**
 * Logs which disclaimer the form showed, California's or the default one.
 */
fun ZgTourTelemetryContract.logDisclaimerImpression(isCaliforniaDisclaimer: Boolean) {
    logEvent(
        "contactFormDisclaimerImpression",
        mapOf("cfe-disclaimer-type" to if (isCaliforniaDisclaimer) "california" else "default")
    )
}

fun ZgTourTelemetryContract.logDisclaimerHyperlinkClick() {
    logEvent("contactFormDisclaimerHyperlinkClick")
}
