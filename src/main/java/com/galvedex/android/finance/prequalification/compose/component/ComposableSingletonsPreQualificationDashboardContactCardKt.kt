/*
 * Stores one composable lambda in an object, so the lambda is created once with the object. Its
 * drawable and content description are looked up only when it is invoked inside composition.
 */
package com.galvedex.android.finance.prequalification.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.finance.prequalification.R

internal object ComposableSingletonsPreQualificationDashboardContactCardKt {
    // Placeholder image shown when no loan officer picture is available
    var lambda1: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_empty_lo), stringResource(R.string.contact_us_loan_officer_image))
    }
}
