/*
 * Builds a HousingConnectorState from a HousingConnectorDomain by turning each screening criterion
 * that is present into a localized string, and passes domain.additional through unchanged. The
 * injected Application supplies the string resources, and build calls
 * generateScreeningCriteriaList once per domain.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.housingconnector.domain.HousingConnectorDomain
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorState
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorStateBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class HousingConnectorStateBuilderImpl @Inject constructor(
    private val application: Application
) : HousingConnectorStateBuilder {
    override fun build(domain: HousingConnectorDomain): HousingConnectorState = HousingConnectorState(generateScreeningCriteriaList(domain), domain.additional)

    /**
     * Criteria are appended in a fixed order: evictions, credit score, income-to-rent, past
     * housing debt, then rental history. Null fields are skipped. If every field is null, the list
     * is empty and takeIf turns it into null, so the state receives null rather than an empty
     * list. For example, a domain with only creditScore and rentalHistory set yields a two-item
     * list in that order.
     */
    private fun generateScreeningCriteriaList(domain: HousingConnectorDomain) = mutableListOf<String>().apply {
        domain.evictionHistory?.let { evictionHistory ->
            application.getString(R.string.housing_connector_evictions, evictionHistory).run {
                this@apply += this
            }
        }
        domain.creditScore?.let { creditScore ->
            application.getString(R.string.housing_connector_credit_score, creditScore).run {
                this@apply += this
            }
        }
        domain.incomeToRent?.let { incomeToRent ->
            application.getString(R.string.housing_connector_income_to_rent, incomeToRent).run {
                this@apply += this
            }
        }
        domain.pastDebt?.let { pastDebt ->
            application.getString(R.string.housing_connector_past_housing_debt, pastDebt).run {
                this@apply += this
            }
        }
        domain.rentalHistory?.let { rentalHistory ->
            application.getString(R.string.housing_connector_rental_history, rentalHistory).run {
                this@apply += this
            }
        }
    }.takeIf { it.isNotEmpty() }
}
