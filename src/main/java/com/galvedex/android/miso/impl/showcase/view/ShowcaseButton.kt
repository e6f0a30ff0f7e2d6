/*
 * Shows one full-width filled button inside a full-width row. A click always sends
 * ShowcaseUpsellClicked through sendEvent. The label comes from the caller, and spacing and
 * background come from the Constellation theme.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableFilledButton
import com.galvedex.android.miso.impl.showcase.ShowcaseViewEvent

@Composable
fun ShowcaseButton(
    text: String,
    sendEvent: (ShowcaseViewEvent) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A new state is built on each recomposition, so a changed text shows up on the next
        // composition.
        val buttonState = ButtonState(text = text)
        ConfigurableFilledButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.spacing_medium),
                        bottom = dimensionResource(R.dimen.spacing_medium),
                    ),
            state = buttonState,
            backgroundColor = ConstellationTheme.colors.textInversePrimary,
        ) {
            // The event is the same whatever the label says, so the caller tells the upsell click
            // apart only by the event type.
            sendEvent.invoke(ShowcaseViewEvent.ShowcaseUpsellClicked)
        }
    }
}
