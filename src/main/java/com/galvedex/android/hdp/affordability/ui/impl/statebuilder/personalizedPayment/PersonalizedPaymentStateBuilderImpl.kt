/*
 * Assembles the full personalized-payment UI state by handing each section to its own builder. The
 * header goes to the title builder, the down payment goes with the home price, and the whole
 * domain object goes to the credit-range builder, followed by the privacy-policy and save
 * sections. Any sub-builder may return null, and the result carries zpid, lotId, latitude and
 * longitude from the domain next to the section states.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentState
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain

@StabilityInferred(parameters = 0)
class PersonalizedPaymentStateBuilderImpl(
    private val titleStateBuilderImpl: TitleStateBuilderImpl,
    private val downPaymentSectionStateBuilderImpl: DownPaymentSectionStateBuilderImpl,
    private val creditRangeStateBuilderImpl: CreditRangeStateBuilderImpl,
    private val privacyPolicyStateBuilderImpl: PrivacyPolicyStateBuilderImpl,
    private val saveModuleStateBuilderImpl: SaveModuleStateBuilderImpl,
) {
    fun build(personalizedPayment: PersonalizedPaymentDomain?, homePrice: Int?): PersonalizedPaymentState? {
        // A null domain returns null without calling any sub-builder. Otherwise all five
        // sub-builders run, in this order, before the emptiness check.
        return personalizedPayment?.let {
            val title = titleStateBuilderImpl.build(personalizedPayment.headerSection)
            val downPaymentSection =
                downPaymentSectionStateBuilderImpl.build(
                    personalizedPayment.downPaymentSection, homePrice
                )
            val creditScoreRange = creditRangeStateBuilderImpl.build(personalizedPayment)
            val privacyPolicy = privacyPolicyStateBuilderImpl.build(personalizedPayment.privacyPolicySection)
            val save = saveModuleStateBuilderImpl.build(personalizedPayment.saveSection)

            // The state is dropped only when all five sections are null. If even one survives, for
            // example only the save section, the state is built with the other four left null.
            if (title == null && downPaymentSection == null && creditScoreRange == null && privacyPolicy == null && save == null) {
                null
            } else {
                PersonalizedPaymentState(
                    zpid = personalizedPayment.zpid,
                    lotId = personalizedPayment.lotId,
                    latitude = personalizedPayment.latitude,
                    longitude = personalizedPayment.longitude,
                    personalizedPaymentTitleState = title,
                    personalizedPaymentDownPaymentSectionState = downPaymentSection,
                    personalizedPaymentCreditRangeState = creditScoreRange,
                    personalizedPaymentPrivacyPolicyState = privacyPolicy,
                    personalizedPaymentSaveState = save
                )
            }
        }
    }
}
