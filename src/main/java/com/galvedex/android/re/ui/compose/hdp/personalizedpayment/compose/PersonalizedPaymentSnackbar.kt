/*
 * Shows a saved or not-saved snackbar for the personalized payment module once a save finishes.
 * The host watches `isDoneSaving` and `savingState` from the view model state, queues a snackbar
 * through `SnackbarHostState`, logs an analytics view on error, then clears the flag through the
 * view model. The host draws each snackbar with `PersonalizedPaymentSnackBar` and chooses the
 * icon, text and colour from the current `savingState`, not from the queued snackbar data.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo

/**
 * Draws one snackbar row: a leading icon, the message, and a dismiss icon. Tapping the dismiss
 * icon only calls `onDismissSnackbar`, and the caller decides what dismissing means.
 */
@Composable
fun PersonalizedPaymentSnackBar(
    @DrawableRes drawableRes: Int,
    message: String,
    containerColor: Color,
    onDismissSnackbar: () -> Unit
) {
    Snackbar(
        containerColor = containerColor,
        contentColor = ConstellationTheme.colors.textSecondary
    ) {
        // The snackbar content is always laid out left-to-right
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ConstellationTheme.dimen.spacingXXSmall,
                        end = ConstellationTheme.dimen.spacingXXSmall
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = drawableRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = ConstellationTheme.dimen.spacingXSmall),
                    tint = ConstellationTheme.colors.white
                )
                Text(
                    text = message,
                    color = ConstellationTheme.colors.white,
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.body
                )
                // The weighted spacer takes all leftover width, so the dismiss icon stays at the
                // end edge however short the message is.
                Spacer(modifier = Modifier.weight(1f))
                // Only this icon responds to clicks, and its size sets the tap area.
                Icon(
                    painter = painterResource(id = R.drawable.ic_dismiss_x),
                    contentDescription = null,
                    modifier = Modifier
                        .size(ConstellationTheme.dimen.spacingMedium)
                        .clickable { onDismissSnackbar() },
                    tint = ConstellationTheme.colors.white
                )
            }
        }
    }
}

@Composable
fun PersonalizedPaymentSnackbarHost(
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState
) {
    // Remembering the host state keeps the same snackbar queue across recompositions, so a
    // snackbar already shown is not lost.
    val snackbarHostState = remember {
        mutableStateOf(SnackbarHostState())
    }
    // Both strings are read during composition because `stringResource` cannot be called from
    // inside the `LaunchedEffect` coroutine.
    val successString = stringResource(id = R.string.pp_snackbar_changes_saved)
    val errorString = stringResource(id = R.string.pp_snackbar_unable_to_save_changes)
    // The effect restarts each time `isDoneSaving` changes. When it goes from false to true, a
    // snackbar is shown. The reset to false at the end restarts the effect again, but the guard
    // makes that pass do nothing.
    LaunchedEffect(viewModelState.isDoneSaving) {
        if (viewModelState.isDoneSaving) {
            when (viewModelState.savingState) {
                SnackbarState.SUCCESS -> {
                    // `showSnackbar` suspends until the snackbar is dismissed or times out. A
                    // short success snackbar closes on its own, so the reset below runs soon
                    // after.
                    snackbarHostState.value.showSnackbar(
                        message = successString,
                        withDismissAction = true,
                        duration = SnackbarDuration.Short
                    )
                }
                SnackbarState.ERROR -> {
                    // With `Indefinite` duration, this call stays suspended until the user
                    // dismisses the snackbar. Because of that, the analytics event and the flag
                    // reset run only after the dismissal.
                    snackbarHostState.value.showSnackbar(
                        message = errorString,
                        withDismissAction = true,
                        duration = SnackbarDuration.Indefinite
                    )
                    viewModel.analyticsViewEvent(ClickstreamTriggerInfo.PP_MODULE_SAVE_ERROR_VIEW)
                }
                else -> {
                    // Treated as a no-op
                }
            }
            // Clearing the flag lets the next finished save set it to true again and show a new
            // snackbar.
            viewModel.setIsDoneSaving(false)
        }
    }
    SnackbarHost(
        hostState = snackbarHostState.value,
        modifier = Modifier.padding(ConstellationTheme.dimen.spacingMedium)
    ) {
        // The layout follows the current `savingState`. If the state changes while a snackbar is
        // visible, the visible content changes with it.
        when (viewModelState.savingState) {
            SnackbarState.SUCCESS -> {
                PersonalizedPaymentSnackBar(
                    drawableRes = R.drawable.ic_checkmark_circle,
                    message = successString,
                    containerColor = ConstellationTheme.colors.green600
                ) {
                    // Dismissing the current data resumes the suspended `showSnackbar` call, so
                    // the effect can continue. When no snackbar is showing, the safe call does
                    // nothing.
                    snackbarHostState.value.currentSnackbarData?.dismiss()
                }
            }
            SnackbarState.ERROR -> {
                PersonalizedPaymentSnackBar(
                    drawableRes = R.drawable.ic_alert,
                    message = errorString,
                    containerColor = ConstellationTheme.colors.red600
                ) {
                    snackbarHostState.value.currentSnackbarData?.dismiss()
                }
            }
            else -> {
                // Treated as a no-op
            }
        }
    }
}
