/*
 * Draws a payment module's header: a row with a bold title and an info icon, then an address line,
 * then a body paragraph unless breakdown mode is on. The title, address and body each come from
 * the view-model state once hasRecalculated is true, and from the module state's headerState
 * otherwise. The icon click and the bottom sheet's dismissal both call onTooltipClick, so the
 * caller owns the shown flag and passes it back as isTooltipShown.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState

@Composable
fun PersonalizedPaymentModuleHeader(
    onTooltipClick: () -> Unit,
    isTooltipShown: Boolean,
    state: PersonalizedPaymentModuleState,
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    activity: FragmentActivity?
) {
    // The bottom padding is zero so the address line sits right under the title row, and the start
    // and end spacing matches the texts below so they line up.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // If hasRecalculated is true and the view-model title is null, the result is "" even when
        // headerState has a title. If hasRecalculated is false and headerState is null, the safe
        // calls give null and orEmpty turns it into "".
        val title =
            if (viewModelState.hasRecalculated) viewModelState.title.orEmpty() else state.headerState?.title?.toString().orEmpty()
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            style = Constellation.textStyle.headingXS
        )
        // With padding before clickable, the tap area covers only the icon, not the XSmall gap to
        // its left.
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_info_outline),
            contentDescription = null,
            modifier = Modifier
                .padding(start = ConstellationTheme.dimen.spacingXSmall)
                .clickable(onClick = onTooltipClick),
            tint = ConstellationTheme.colors.blue500
        )
        if (isTooltipShown) {
            // The sheet appears only when the flag is set, headerState has a tooltip, that tooltip
            // has a title and a provider exists; otherwise nothing is drawn.
            state.headerState?.tooltip?.let { tooltipData ->

                tooltipData.title?.let {
                    state.personalizedPaymentTooltipBottomSheetProvider?.BuildTooltipBottomSheet(
                        tooltipTitle = it,
                        tooltipText = state.headerState?.tooltip?.bodyCopy.toString(),
                        headerIconResId = null,
                        onShowTooltip = {},
                        onDismissTooltip = onTooltipClick,
                        onLinkClicked = {
                            viewModel.navigateToUrlLink(
                                activity,
                                state.headerState?.tooltip?.link?.link
                            )
                        },
                        tooltipLink = state.headerState?.tooltip?.link
                    )
                }
            }
        }
    }
    // Same source rule as the title: recalculated view-model data wins over the module state.
    // A missing headerState shows an empty line rather than the text "null".
    val address = if (viewModelState.hasRecalculated) viewModelState.address.orEmpty() else state.headerState?.address?.toString().orEmpty()
    // Only the title row is wrapped in a Row. The address and body texts are emitted directly into
    // the caller's layout, so they stack only inside a vertical container.
    Text(
        text = address,
        modifier = Modifier
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingXXSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = if (viewModelState.isBreakdown) ConstellationTheme.dimen.spacingXSmall else 0.dp
            ),
        style = Constellation.textStyle.bodySmall
    )
    // In breakdown mode the body is left out, so the address gets XSmall bottom spacing instead of
    // relying on the body's top padding.
    if (!viewModelState.isBreakdown) {
        val body = if (viewModelState.hasRecalculated) viewModelState.headerBodyText.orEmpty() else state.headerState?.bodyText?.toString().orEmpty()
        Text(
            text = body,

            modifier = Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    top = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall,
                    bottom = 0.dp
                ),
            style = Constellation.textStyle.body
        )
    }

}
