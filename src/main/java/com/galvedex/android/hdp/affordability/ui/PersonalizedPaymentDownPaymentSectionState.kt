/*
 * Down payment section state pairing an Int price with a string-held value; errorMessage is null
 * unless given.
 */
package com.galvedex.android.hdp.affordability.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PersonalizedPaymentDownPaymentSectionState(
    val price: Int?,
    val downPaymentTitle: String?,
    val downPaymentToolTipState: LinkTooltip?,
    val downPaymentValue: String?,
    val errorMessage: String? = null
)
