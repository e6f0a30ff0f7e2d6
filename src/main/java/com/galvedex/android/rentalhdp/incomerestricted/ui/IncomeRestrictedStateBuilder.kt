/*
 * Maps the income-restricted domain to display state. Each limit becomes whole US dollars, the
 * disclaimer text passes through, and a learn-more URL is built from the web host only for HUD.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui

import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDisclaimerType
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDomain
import com.galvedex.android.webservices.di.host.WebHost
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Formats the income limits in US dollars; the HUD disclaimer links to the rentals page that
 * explains income-restricted housing.
 */
class IncomeRestrictedStateBuilder @Inject constructor(private val webHost: WebHost) {

    fun build(domain: IncomeRestrictedDomain): IncomeRestrictedState {
        // With no fraction digits, an income of 52340 shows as $52,340. Each call makes a new
        // formatter.
        val currency = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }
        // Any type other than HUD, or none, leaves the URL null, which hides the link.
        return IncomeRestrictedState(
            incomeRows = domain.maxIncomes.map { (household, income) -> household to currency.format(income) },
            disclaimer = domain.disclaimerText,
            learnMoreUrl = if (domain.disclaimerType == IncomeRestrictedDisclaimerType.HUD) "${webHost.uri}$HUD_INFO_PATH" else null,
        )
    }

    private companion object {
        const val HUD_INFO_PATH = "/rentals/income-restricted-housing/"
    }
}
