/*
 * Renders a full-width filled button, labelled from a string resource, that sends
 * OnShareWithCaseManager to the caller's event handler when clicked.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.event.OnShareWithCaseManager
import com.galvedex.android.rentalhdp.listingattribution.ui.impl.R

@Composable
internal fun ShareWithCaseManagerButton(eventHandler: (event: HdpUserEvent) -> Unit) {
    // The click lambda is remembered with eventHandler as its key, so the same instance is reused
    // across recompositions until a different handler is passed in.
    StyledFilledButton(
        state = ButtonState(text = stringResource(R.string.share_with_case_manager)),
        modifier = Modifier.fillMaxWidth(),
        onClick = remember(eventHandler) { { eventHandler(OnShareWithCaseManager) } },
    )
}
