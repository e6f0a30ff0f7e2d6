package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R

/** Chevron-down icon used by the credit score section. */
internal val chevronDownIconLambda: @Composable () -> Unit = {
    Icon(
            painterResource(id = R.drawable.ic_cn_chevron_down_outline),
            null
    )
}
