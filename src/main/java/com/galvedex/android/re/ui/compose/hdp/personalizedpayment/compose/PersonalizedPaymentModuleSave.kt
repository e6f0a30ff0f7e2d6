/*
 * Draws the save section of a personalized payment module as an elevated card holding a full-width
 * save button above a short disclaimer. The button label and the disclaimer come from the view
 * model state once it has recalculated, and from the module state's saveState before that. Login
 * status decides between the plain save copy and the login-and-save copy. The button is enabled
 * only when isSaveButtonEnabled is exactly true, and clicks go to the caller's callback.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo

/**
 * The module state supplies the copy shown before any recalculation, and the view model state
 * supplies it afterwards. The view model is used here only to send the view analytics event.
 */
@Composable
fun PersonalizedPaymentModuleSave(
    state: PersonalizedPaymentModuleState,
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    onSaveButtonClick: () -> Unit
) {
    // The card height comes from a fixed dimension resource, so both texts below are capped at two
    // lines and ellipsized to stay inside it. The elevation reuses the medium spacing token as its
    // dp value.
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.pp_save_section_height))
            .padding(top = ConstellationTheme.dimen.spacingXSmall),
        colors = CardDefaults.cardColors(containerColor = ConstellationTheme.colors.backgroundPrimary),
        shape = RectangleShape,
        elevation = CardDefaults.cardElevation(ConstellationTheme.dimen.spacingMedium)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Save Button
            val isEnabled = viewModelState.isSaveButtonEnabled == true
            // Because the enabled flag is the effect key, the effect also restarts when the button
            // turns disabled.
            LaunchedEffect(isEnabled) {
                // This check keeps that disabling restart from logging a view event. A null or
                // false enabled flag never logs one.
                if (isEnabled) {
                    // This runs as an effect keyed on the enabled flag, so it fires once each time
                    // the button becomes enabled rather than on every recomposition.
                    viewModel.analyticsViewEvent(ClickstreamTriggerInfo.PP_MODULE_SAVE_VIEW)
                }
            }
            // The height is applied after the padding, so the button's own height excludes the
            // start, end and top spacing. Zero content padding leaves the whole button width free
            // for the label.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                            start = ConstellationTheme.dimen.spacingLarge,
                            end = ConstellationTheme.dimen.spacingLarge,
                            top = ConstellationTheme.dimen.spacingSmall
                    )
                    .height(dimensionResource(id = R.dimen.pp_save_button_height)),
                onClick = { onSaveButtonClick() },
                enabled = isEnabled,
                shape = RoundedCornerShape(ConstellationTheme.dimen.spacingMedium),
                colors = ButtonDefaults.buttonColors(containerColor = ConstellationTheme.colors.blue400),
                contentPadding = PaddingValues(0.dp)
            ) {
                // For example, if hasRecalculated is true and isLoggedIn is false, the label is
                // the view model state's loginAndSaveActionButtonCopy.
                val displayText = if (viewModelState.hasRecalculated) {
                    if (viewModelState.isLoggedIn) {
                        viewModelState.saveActionButtonCopy
                    } else {
                        viewModelState.loginAndSaveActionButtonCopy
                    }
                } else {
                    if (viewModelState.isLoggedIn) {
                        // If saveState is null, the label is null here and shows as an empty
                        // string.
                        state.saveState?.saveActionButtonCopy
                    } else {
                        state.saveState?.loginAndSaveActionButtonCopy
                    }
                }
                // Whatever copy value was picked is turned into a string. A null value becomes an
                // empty label, and the button still renders.
                Text(
                    text = displayText?.toString().orEmpty(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Constellation.textStyle.bodyBold,
                    color = ConstellationTheme.colors.textInversePrimary,
                )
            }

            // Disclaimer
            val disclaimerCopy = if (viewModelState.hasRecalculated) {
                // The disclaimer follows the same recalculation rule as the button label, but it
                // has no variant for the login state.
                viewModelState.footerPersonalizationCopy
            } else {
                state.saveState?.footerPersonalizationCopy
            }
            // No color is passed, so this text uses the default text color rather than the inverse
            // color used on the button.
            Text(
                modifier = Modifier
                    .padding(vertical = ConstellationTheme.dimen.spacingXSmall),
                text = disclaimerCopy?.toString().orEmpty(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Constellation.textStyle.bodySmall
            )
        }
    }
}
