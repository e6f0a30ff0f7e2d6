package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The personalized monthly payment part of a for-sale home's details: the inputs the estimate was
 * computed with, whether the mortgage chip shows (and in its truncated form), and the
 * pre-qualification link and the module's sections, for the home given by its zpid or lot id and location.
 */
data class PersonalizedPaymentDomain(
    val header: HeaderSection? = null,
    val hub_hero: HeroSection? = null,
    val hub_hero2: HeroSection? = null,
    val credit_section: CreditSection? = null,
    val credit_range_ranges: CreditRanges? = null,
    val dp_section: DownPaymentSection? = null,
    val dp_privacy: PrivacyPolicySection? = null,
    val dp_cta: CTASection? = null,
    val dp_button: SaveButtonSection? = null,
    val dp_output: OutputSection? = null,
    val zip_code: String? = null,
    val lot_id: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val mortgage_chip_graphql_error: Boolean = false,
    val mortgage_truncated_chip_enabled: Boolean = false,
    val mortgage_chip_module_enabled: Boolean = false,
    val mortgage_chip_module_dm: MortgageChipSection? = null,
    val used_inputs: UsedInputs? = null,
    val prequalLink: String? = null,
    val address_info: AddressInfo? = null,
) : DomainPart, Serializable {
    // The spoke's hero; hub_hero2 is the hub's.
    val heroSection: HeroSection? get() = hub_hero

    val ctaSection: CTASection? get() = dp_cta

    val outputSection: OutputSection? get() = dp_output

    val getPrequalLink: String? get() = prequalLink

    // No payment could be estimated ("N/A"): the estimate's monthly cost did not come back.
    val isNAState: Boolean get() = mortgage_chip_graphql_error

    val usedInputs: UsedInputs? get() = used_inputs

    // The builder keeps the home's zpid in zip_code.
    val zpid: String? get() = zip_code

    val lotId: String? get() = lot_id

    val headerSection: HeaderSection? get() = header

    val creditSection: CreditSection? get() = credit_section

    val creditRanges: CreditRanges? get() = credit_range_ranges

    val downPaymentSection: DownPaymentSection? get() = dp_section

    val privacyPolicySection: PrivacyPolicySection? get() = dp_privacy

    val saveSection: SaveButtonSection? get() = dp_button

    val mortgageChipSection: MortgageChipSection? get() = mortgage_chip_module_dm
}
