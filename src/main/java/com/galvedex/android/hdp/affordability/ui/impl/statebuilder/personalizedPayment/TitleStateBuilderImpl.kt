/*
 * Builds the title state from a header section's body text, with no injected dependencies.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentTitleState
import com.galvedex.android.hdp.personalizedpayment.domain.HeaderSection
import javax.inject.Inject

class TitleStateBuilderImpl @Inject constructor() {
    /**
     * Builds PersonalizedPaymentTitleState.
     */
    fun build(headerSection: HeaderSection?): PersonalizedPaymentTitleState? {
        // A null section or null body text falls through to null, and any non-null body text
        // becomes the title.
        headerSection?.bodyText?.let {
            return PersonalizedPaymentTitleState(personalizedPaymentTitle = it)
        }
        return null
    }
}
