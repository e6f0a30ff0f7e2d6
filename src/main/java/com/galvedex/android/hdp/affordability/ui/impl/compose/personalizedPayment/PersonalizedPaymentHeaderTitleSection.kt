/*
 * Shows the personalized payment title as plain body-styled text. The caller's modifier goes
 * straight onto the Text, with no wrapper layout.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentTitleState

@Composable
fun PersonalizedPaymentHeaderTitleSection(
    modifier: Modifier = Modifier,
    personalizedPaymentTitleState: PersonalizedPaymentTitleState
) {
    Text(
        text = personalizedPaymentTitleState.personalizedPaymentTitle,
        modifier = modifier, style = Constellation.textStyle.body
    )
}
