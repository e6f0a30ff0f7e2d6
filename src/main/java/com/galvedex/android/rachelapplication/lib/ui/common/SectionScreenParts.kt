/*
 * Compose pieces that the section screens share: their loading, failure and brownout states, a
 * dialog after a failed save and exit, snackbars, the Back and Next bar and a progress meter.
 * Callers own all the state and pass it in with callbacks, and these functions only lay it out.
 * The full-screen states fill whatever size the caller's modifier allows. The error screen with a
 * house wraps the plain error screen instead of repeating it.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressStatus
import com.galvedex.android.rentalsapplications.pub.R

/** The parts that the application's section screens share. */

/** A section screen while its answers load. */
@Composable
fun GenericLoadingScreen(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, then fillMaxSize, so the spinner is centred
    // in whatever space the caller allows.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** A section screen whose answers could not be loaded, with [onRetry] to load them again. */
@Composable
fun GenericErrorScreen(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // The column is centred both ways, so the message and the button sit together in the middle,
    // with spacingSmall padding on all four edges.
    Column(
        modifier = modifier.fillMaxSize().padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The message is always the generic string resource, so no detail about the failure
        // reaches this screen.
        Text(text = stringResource(R.string.something_went_wrong), style = Constellation.textStyle.body)
        // Try again only calls onRetry; this screen reloads nothing by itself.
        StyledFilledButton(buttonState = ButtonState(stringResource(R.string.try_again)), onClick = onRetry)
    }
}

/** As [GenericErrorScreen], with a house above the message when [showHouseHandle]. */
@Composable
fun GenericErrorScreen(retryAction: () -> Unit, showHouseHandle: Boolean, modifier: Modifier = Modifier) {
    // The caller's modifier sizes only this outer column. The inner GenericErrorScreen gets a
    // default Modifier.
    Column(modifier = modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        if (showHouseHandle) {
            // The icon is decorative (its contentDescription is null), so accessibility services
            // skip it. It takes a fresh Modifier, not the caller's.
            Icon(Icons.Default.Home, contentDescription = null, modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall))
        }
        // Inside a Column, the inner fillMaxSize takes only the height left below the icon. The
        // message and button are therefore centred in that remaining space, not in the whole
        // screen.
        GenericErrorScreen(onRetry = retryAction)
    }
}

/** The service is browned out: its [brownoutMessage], or a plain one, and no retry. */
@Composable
fun FullBrownOutErrorScreen(brownoutMessage: String?, modifier: Modifier = Modifier) {
    // Unlike GenericErrorScreen, this screen has no retry button: the message is all the renter
    // sees.
    Box(modifier = modifier.fillMaxSize().padding(ConstellationTheme.dimen.spacingSmall), contentAlignment = Alignment.Center) {
        // Only a null brownoutMessage falls back to the generic string. Any non-null text is shown
        // exactly as given.
        Text(text = brownoutMessage ?: stringResource(R.string.something_went_wrong), style = Constellation.textStyle.body)
    }
}

/** Asks what to do after a save and exit failed: [onRetry] leaves without saving, [onDismiss] saves again. */
@Composable
fun RetryAlertDialog(onRetry: () -> Unit, onDismiss: () -> Unit) {
    // Try again (the confirm button) calls onDismiss, and so does closing the dialog by tapping
    // outside it or pressing back. Exit without saving calls onRetry. Closing the dialog in any
    // way except Exit without saving therefore tries the save again.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(R.string.save_exit_failed)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.try_again)) } },
        dismissButton = { TextButton(onClick = onRetry) { Text(stringResource(R.string.exit_without_saving)) } },
    )
}

/** The section screens' snackbar host, showing each message as a [snackbarType] snackbar. */
@Composable
fun SetupApplicationSnackbar(hostState: SnackbarHostState, snackbarType: SnackbarType) {
    // Only the message text of each SnackbarData reaches StyledSnackbar. Every message this host
    // shows uses the same snackbarType, so a second type needs a second host.
    SnackbarHost(hostState = hostState) { data ->
        StyledSnackbar(type = snackbarType, message = data.visuals.message)
    }
}

/** A section screen's Back and Next buttons. */
@Composable
fun TwoButtonBottomBar(
    backButtonState: ButtonState,
    nextButtonState: ButtonState,
    onBackClicked: () -> Unit,
    onNextClicked: () -> Unit,
) {
    // spacedBy puts spacingSmall between the two buttons, and the same spacing pads the row's
    // edges.
    Row(
        modifier = Modifier.fillMaxWidth().padding(ConstellationTheme.dimen.spacingSmall),
        horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
    ) {
        // Both buttons take weight(1f), so they split the width left after spacing into equal
        // halves: Back, outlined, at the start and Next, filled, at the end.
        StyledOutlinedButton(buttonState = backButtonState, modifier = Modifier.weight(1f), onClick = onBackClicked)
        StyledFilledButton(buttonState = nextButtonState, modifier = Modifier.weight(1f), onClick = onNextClicked)
    }
}

/** Which of the application's sections [section] is, and how many sections are completed. */
@Composable
internal fun RentalApplicationProgressMeter(
    sectionProgress: List<SectionProgressStatus>,
    section: RentalApplicationSection,
    modifier: Modifier = Modifier,
) {
    // The denominator is the number of RentalApplicationSection entries, not sectionProgress.size,
    // so the bar is measured against every section the enum declares.
    val sections = RentalApplicationSection.entries.size
    Column(modifier = modifier.fillMaxWidth()) {
        // positionIndex goes into the string unchanged, followed by the total count and the
        // section's title resource.
        Text(
            text = stringResource(R.string.application_section_of, section.positionIndex, sections, stringResource(section.titleResId)),
            style = Constellation.textStyle.body,
        )
        // The count is turned into a Float before dividing, because Int division would give 0
        // until every section is done. With six sections and two COMPLETED statuses, the bar reads
        // 2 / 6 ≈ 0.33. An empty list gives 0, and any status other than COMPLETED adds nothing.
        LinearProgressIndicator(
            progress = { sectionProgress.count { it == SectionProgressStatus.COMPLETED }.toFloat() / sections },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
