package com.galvedex.android.hdp.personalizedpayment.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The personalized monthly payment part of a for-sale home's details: the inputs the estimate was
 * computed with, whether the mortgage chip shows (and in its truncated form), and the
 * pre-qualification link, for the home given by its zpid or lot id and location.
 */
data class PersonalizedPaymentDomain(
    val zip_code: String? = null,
    val lot_id: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val mortgage_chip_graphql_error: Boolean = false,
    val mortgage_truncated_chip_enabled: Boolean = false,
    val mortgage_chip_module_enabled: Boolean = false,
    val used_inputs: UsedInputs? = null,
    val prequalLink: String? = null,
) : DomainPart {
    val usedInputs: UsedInputs? get() = used_inputs
}
