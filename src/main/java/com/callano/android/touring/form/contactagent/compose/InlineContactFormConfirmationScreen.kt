/*
 * Renders a confirmation panel with a title taken from view-model state, a green checkmark icon,
 * and fixed header and body strings, all stacked in one centred column. The public composable
 * collects the view model's state flow. It passes the current value and the placement to a private
 * content composable, which holds no state of its own. Placement only sets the start, end and top
 * padding through the shared dimension helpers.
 */
package com.callano.android.touring.form.contactagent.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.R.string
import com.callano.android.touring.compose.dimensions.getContactFormModuleTopPadding
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface
import com.callano.android.touring.form.contactagent.confirmation.InlineContactFormConfirmationState
import com.callano.android.touring.form.contactagent.confirmation.InlineContactFormConfirmationViewModel
import tangle.viewmodel.compose.tangleViewModel

/**
 * The view model defaults to the one returned by tangleViewModel, so a caller usually passes only
 * the placement, but can pass its own model instead.
 */
@Composable
fun InlineContactFormConfirmationScreen(
    model: InlineContactFormConfirmationViewModel = tangleViewModel(),
    placement: TourFormPlacement,
) {
    // Collecting here makes the screen recompose each time the view model emits a new state value.
    val modelState = model.stateData.collectAsState()
    InlineContactFormConfirmationScreenContent(
        state = modelState.value,
        placement = placement,
    )
}

/**
 * Depends only on its arguments, so it redraws just when the state or placement changes.
 */
@Composable
private fun InlineContactFormConfirmationScreenContent(
    state: InlineContactFormConfirmationState,
    placement: TourFormPlacement,
) {
    ZgTourComposeThemeSurface {
        // Read once so the start and end padding stay equal for the given placement.
        val horizontalPadding = getTourModuleHorizontalPadding(placement)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = horizontalPadding,
                    top = getContactFormModuleTopPadding(placement),
                    end = horizontalPadding,
                    bottom = ConstellationTheme.dimen.spacingSmall,
                ),
            verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This title is the only text taken from state. Filling the width keeps it
            // start-aligned across the full row, even though the column centres its other
            // children.
            Text(
                text = state.formTitle,
                style = Constellation.textStyle.headingSmall,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ConstellationTheme.dimen.spacingSmall),
            )
            // Decorative only, so contentDescription is null and accessibility services skip it.
            Icon(
                painter = painterResource(drawable.ic_cn_checkmark_circle_outline),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = ConstellationTheme.colors.green300,
            )
            Text(
                text = stringResource(string.inline_contact_form_confirmation_header),
                style = Constellation.textStyle.headingXS,
                fontWeight = FontWeight.SemiBold,
            )
            // Centre alignment keeps wrapped body lines centred under the header.
            Text(
                text = stringResource(string.inline_contact_form_confirmation_body),
                style = Constellation.textStyle.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}
