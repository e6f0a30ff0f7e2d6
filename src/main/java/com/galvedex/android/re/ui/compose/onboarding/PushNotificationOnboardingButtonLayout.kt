/*
 * Lays out the two push-notification opt-in buttons for onboarding, stacked at the bottom of the
 * space the caller gives. It holds no state, and each button passes its click to the matching
 * callback, so the caller decides what accepting or declining does.
 */
package com.galvedex.android.re.ui.compose.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.re.ui.R
import com.galvedex.android.constellation.lib.R as ConstellationR

@Composable
fun PushNotificationOnboardingButtonLayout(
    onNotifyMeClick: () -> Unit,
    onMaybeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxSize with Arrangement.Bottom pins both buttons to the bottom edge of the area and
    // centres them horizontally.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The cancel button comes first in the column, so it sits above the filled button. Its
        // bottom padding of spacing_small is the only gap between the two.
        ConfigurableBareButton(
            buttonState = ButtonState(stringResource(R.string.onboarding_push_opt_in_cancel_button)),
            contentColor = Constellation.color.text.subtle,
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = dimensionResource(ConstellationR.dimen.spacing_small)),
            onClick = onMaybeClick
        )
        // Because it is last, the filled opt-in button rests on the bottom edge, with a fixed
        // height from a dimension resource and square corners.
        StyledFilledButton(
            buttonState = ButtonState(stringResource(R.string.onboarding_push_opt_in_button)),
            modifier = Modifier.fillMaxWidth()
                .height(dimensionResource(R.dimen.onboarding_next_button_height)),
            shape = RectangleShape,
            onClick = onNotifyMeClick
        )
    }
}
