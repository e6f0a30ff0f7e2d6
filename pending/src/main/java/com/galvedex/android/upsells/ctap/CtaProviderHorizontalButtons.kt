/*
 * Draws the view model's CTA buttons as one horizontal row, or an empty zero-height row when there
 * are none. The list comes from the collected button state, so the row recomposes when that state
 * changes. monitorDisplayEvent is called only on compositions that show buttons. Each click passes
 * the tapped button back to the view model's onButtonClicked.
 */
package com.galvedex.android.upsells.ctap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.button.ButtonState
import com.galvedex.android.constellation.lib.compose.button.PrimaryButton
import com.galvedex.android.constellation.lib.compose.button.SecondaryButton
import com.galvedex.android.zo.R

@Composable
fun CtaProviderHorizontalButtons(
    composeCtaViewModel: CtaProviderViewModel
) {
    val buttonState = composeCtaViewModel.buttonState.collectAsState()
    val ctas = buttonState.value.ctas
    // With no buttons, a zero-height row stays in the layout, and the early return skips the
    // display monitoring call.
    if (ctas.isEmpty()) {
        Row(
            modifier = Modifier.height(0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {}
        return
    }

    // This is called on every recomposition that shows buttons, not only the first.
    composeCtaViewModel.monitorDisplayEvent()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_x_small),
                vertical = 0.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(
            space = dimensionResource(R.dimen.spacing_x_small)
        ),
        verticalAlignment = Alignment.Top
    ) {
        var title: String?
        val maxNumCta = 3
        // With a full row of buttons, use the short titles so they fit
        val selectShortTitles = ctas.size >= maxNumCta
        // At most three buttons are drawn. For example, with five CTAs the first three show, and
        // all use short titles because 5 >= 3. With two CTAs, both use full titles.
        ctas.take(maxNumCta).forEachIndexed { index, ctaButton ->
            title = if (selectShortTitles) {
                // shortTitle is nullable, so a button in a full row can get a null label.
                ctaButton.shortTitle
            } else {
                ctaButton.title
            }

            // Only the first button is primary and the rest are secondary. Each has weight 1f, so
            // the buttons split the row's width equally.
            if (index == 0) {
                PrimaryButton(
                    buttonState = ButtonState(
                        label = title
                    ),
                    onClick = {
                        composeCtaViewModel.onButtonClicked(ctaButton)
                    },
                    modifier = Modifier.weight(1f),
                    textOverflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            } else {
                SecondaryButton(
                    buttonState = ButtonState(
                        label = title
                    ),
                    onClick = {
                        composeCtaViewModel.onButtonClicked(ctaButton)
                    },
                    modifier = Modifier.weight(1f),
                    textOverflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
