/*
 * Shows one filled button inside a themed surface, taking its label from the module's
 * prequalification button data. The button spans the width and is inset by the gutter margins and
 * a top spacing. A press reaches the caller's onClick only for one action type. Since onClick
 * takes no arguments, the action itself is not passed on.
 */
package com.galvedex.android.touring.tmp.compose.module

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.touring.tmp.models.ZgTourTmpButtonAction
import com.galvedex.android.touring.tmp.models.ZgTourTmpCtaButtonModuleData
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface

@Composable
fun ZgTourTmpCtaButtonCard(data: ZgTourTmpCtaButtonModuleData, onClick: () -> Unit) {
    ZgTourComposeThemeSurface {
        // The Box fills the width and wraps its height, so the card is as tall as the button plus
        // its top padding.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The label is read with a safe call, so ButtonState can receive a null text.
            StyledFilledButton(
                buttonState = ButtonState(text = data.prequalificationButtonData.label?.text),
                modifier = Modifier
                    .padding(
                        start = ZgTourComposeTheme.dimensions.gutterMargin,
                        top = ZgTourComposeTheme.dimensions.spacingMedium,
                        end = ZgTourComposeTheme.dimensions.gutterMargin,
                    )
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .testTag("ZG_TOUR_TMP_CTA_BUTTON_LABEL_TAG"),
                onClick = {
                    // Only external navigation actions trigger the click callback
                    if (data.prequalificationButtonData.buttonAction.action
                        is ZgTourTmpButtonAction.ExternalNavigationAction
                    ) {
                        // Presses for every other action subtype return without any effect.
                        onClick()
                    }
                },
            )
        }
    }
}
