/*
 * Implements the tooltip bottom sheet provider by handing every argument to
 * PersonalizedPaymentTooltipBottomSheet, after filling in defaults for the nullable optional ones.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState
import javax.inject.Inject

/**
 * Anvil binds this class into AppScope, so injecting the provider interface supplies it; the
 * constructor needs no dependencies.
 */
@ContributesBinding(AppScope::class)
class PersonalizedPaymentTooltipBottomSheetProviderImpl @Inject constructor() :
    PersonalizedPaymentTooltipBottomSheetProvider {

    @Composable
    override fun BuildTooltipBottomSheet(
        tooltipTitle: String,
        tooltipText: String,
        headerIconResId: Int?,
        onShowTooltip: (() -> Unit)?,
        onDismissTooltip: () -> Unit,
        onLinkClicked: (() -> Unit)?,
        tooltipLink: LinkState?
    ) {
        // A null icon falls back to the library's info outline drawable, and null show or link
        // callbacks become empty lambdas, so the sheet always gets non-null values; tooltipLink
        // may stay null and passes through unchanged.
        PersonalizedPaymentTooltipBottomSheet(
            tooltipTitle = tooltipTitle,
            tooltipText = tooltipText,
            headerIconResId = headerIconResId ?: R.drawable.ic_cn_info_outline,
            onShowTooltip = onShowTooltip ?: {},
            onDismissTooltip = onDismissTooltip,
            onLinkClicked = onLinkClicked ?: {},
            tooltipLink = tooltipLink
        )
    }
}
