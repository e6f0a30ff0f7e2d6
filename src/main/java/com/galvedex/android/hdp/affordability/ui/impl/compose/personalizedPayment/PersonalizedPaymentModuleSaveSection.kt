/*
 * Renders the save area of the personalized payment module: a full-width filled button, then an
 * optional centered footer line. The button label and footer come from the save state, while the
 * enabled flag and click handling come from the caller, and the composable keeps no state of its
 * own.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentSaveState

@Composable
fun PersonalizedPaymentModuleSaveSection(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    personalizedPaymentSaveState: PersonalizedPaymentSaveState,
    onSaveButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The button gets a fresh Modifier, so a modifier passed in by the caller applies only to
        // the Column, not to the button itself.
        StyledFilledButton(
            state = ButtonState(
                text = personalizedPaymentSaveState.saveButtonText,
                isEnabled = enabled
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = onSaveButtonClick
        )
        // When footerPersonalizationText is null, nothing is drawn below the button; otherwise the
        // footer is limited to two lines and cut off with an ellipsis.
        personalizedPaymentSaveState.footerPersonalizationText?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Constellation.size.spacing.tightest),
                style = Constellation.textStyle.bodyXS,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
