/*
 * Renders a full-screen error view for the journey plan module, showing an icon, a headline, a
 * body message and a retry button stacked in the centre. All spacing, colours and text styles come
 * from the Illuminate compose theme. Its only behaviour is passing the button press to the
 * caller's onRetryClick.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.button.ButtonState
import com.galvedex.android.constellation.lib.compose.button.SecondaryButton
import com.callano.android.illuminate.R
import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme
import com.callano.android.illuminate.ui.compose.ZgIlluminateJourneyPlanModuleSurface

@Composable
fun ZgIlluminateJourneyPlanErrorScreen(onRetryClick: () -> Unit) {
    ZgIlluminateJourneyPlanModuleSurface {
        // This brings the theme's dimensions, colors and typography into scope, which is why the
        // code below uses them unqualified.
        with(ZgIlluminateComposeTheme) {
            // The column fills the available space and centres its children on both axes, so the
            // group sits mid-screen. The extra-large horizontal padding keeps text away from the
            // edges.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = dimensions.spacingXLarge),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The content description lets accessibility services announce the icon.
                Image(
                    painter = painterResource(id = R.drawable.ic_cn_detail_general_contractor),
                    contentDescription = stringResource(R.string.zg_illuminate_general_contractor_wrench_icon_content_description)
                )
                // Top padding shrinks from small above the headline to extra-small above the body,
                // then grows to medium above the button.
                Text(
                    text = stringResource(R.string.zg_illuminate_journey_plan_error_header),
                    modifier = Modifier.padding(top = dimensions.spacingSmall),
                    color = colors.textPrimary,
                    style = typography.headline
                )
                // Only the body sets centred alignment, so its wrapped lines stay centred under
                // the headline.
                Text(
                    text = stringResource(R.string.zg_illuminate_journey_plan_error_body),
                    modifier = Modifier.padding(top = dimensions.spacingXSmall),
                    color = colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = typography.body
                )
                // The label comes from ButtonState, and the press goes straight to onRetryClick,
                // so the retry logic stays with the caller.
                SecondaryButton(
                    state = ButtonState(
                        text = stringResource(R.string.zg_illuminate_journey_plan_error_cta_text)
                    ),
                    onClick = onRetryClick,
                    modifier = Modifier.padding(top = dimensions.spacingMedium)
                )
            }
        }
    }
}
