/*
 * Defines the closed set of user actions on the personalized payment screen, each carrying the
 * value or activity its handler needs, so handlers can match every case with an exhaustive when.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.hdp.affordability.ui.CreditRangeTypeState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

sealed class PersonalizedPaymentUIEvent: HdpUserEvent {
    data class OnDownPaymentValueChange(val newDownPayment: String): PersonalizedPaymentUIEvent()
    data class OnSelectedCreditRange(val newCreditRange: CreditRangeTypeState): PersonalizedPaymentUIEvent()
    data class OnPrivacyPolicyClick(val privacyPolicyClick: String): PersonalizedPaymentUIEvent()
    data class OnSaveButtonClick(val activity: FragmentActivity): PersonalizedPaymentUIEvent()
}
