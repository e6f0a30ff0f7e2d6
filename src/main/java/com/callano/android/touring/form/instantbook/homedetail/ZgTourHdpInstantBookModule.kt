/*
 * Draws a padded column on a themed surface showing a title, an optional next-time line and a
 * full-width button. It keeps no state of its own: from the state it reads only placement, for
 * padding, and textContent, and it passes the click straight to the caller.
 */
package com.callano.android.touring.form.instantbook.homedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.callano.android.touring.R
import com.callano.android.touring.compose.dimensions.getContactFormModuleBottomPadding
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton

/**
 * The home details page's instant-book tour module: a title, the first open tour time when there
 * is one, and a "Request a tour" button that calls [onRequestTourCallback].
 */
@Composable
fun ZgTourHdpInstantBookModule(
    state: ZgTourInstantBookModuleState,
    onRequestTourCallback: () -> Unit,
) {
    ConstellationThemedSurface {
        // Start and end use the same placement-based horizontal padding, while bottom uses the
        // contact-form module's value. Children are spaced by the theme's spacingXXSmall.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = getTourModuleHorizontalPadding(state.placement),
                    end = getTourModuleHorizontalPadding(state.placement),
                    bottom = getContactFormModuleBottomPadding(state.placement)
                ),
            verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXXSmall),
        ) {
            Text(
                text = stringResource(R.string.zg_tour_instant_book_module_title),
                style = Constellation.textStyle.bodyBold
            )
            // The whole time line is omitted when textContent is null. Otherwise textContent
            // becomes the format argument of the next-time string resource, so it must already be
            // display text such as "Today at 2:00 PM".
            state.textContent?.let {
                Text(
                    text = stringResource(R.string.zg_tour_instant_book_module_next_time, it),
                    style = Constellation.textStyle.body
                )
            }
            // Only the label is set on ButtonState. The click changes nothing here and only
            // invokes onRequestTourCallback.
            StyledFilledButton(
                buttonState = ButtonState(buttonText = stringResource(R.string.zg_tour_request_a_tour_text)),
                modifier = Modifier.fillMaxWidth(),
                onClick = onRequestTourCallback
            )
        }
    }
}
