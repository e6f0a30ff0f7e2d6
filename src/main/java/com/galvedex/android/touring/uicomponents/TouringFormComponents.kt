/*
 * Two small building blocks of the touring forms, both styled from the Constellation theme.
 * InformationBanner draws a full-width text block on a rounded soft background. TouringCheckbox
 * stacks a labelled checkbox over an optional required-field error. The checkbox keeps no state of
 * its own: the caller holds checked and must feed the value from onCheckedChange back in for the
 * box to change.
 */
package com.galvedex.android.touring.uicomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.callano.android.touring.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox

/**
 * A short note on a soft background above a form's submit button.
 */
@Composable
fun InformationBanner(
    text: String,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The caller's modifier comes first, then the background is
    // drawn, and only then is padding applied, so the padding sits inside the tinted rounded
    // shape.
    Text(
        text = text,
        style = Constellation.textStyle.bodySmall,
        modifier = modifier
            .fillMaxWidth()
            .background(
                Constellation.color.bg.softest,
                RoundedCornerShape(Constellation.size.radius.obj.default)
            )
            .padding(ConstellationTheme.dimen.spacingSmall)
    )
}

/**
 * A labelled checkbox of a touring form; with validation shown, an unchecked box says it is
 * required.
 */
@Composable
fun TouringCheckbox(
    labelText: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    showCheckboxValidation: Boolean = false,
    onCheckedChange: (Boolean) -> Unit
) {
    Column(modifier = modifier) {
        LabeledCheckbox(checked = checked, labelText = labelText, onCheckedChange = onCheckedChange)
        // The error shows only when validation is on and the box is unchecked, so checking the box
        // hides it at once. With showCheckboxValidation left at its default of false, the error
        // never shows.
        if (showCheckboxValidation && !checked) {
            Text(
                text = stringResource(R.string.zg_tour_checkbox_required_error),
                style = Constellation.textStyle.bodySmall,
                color = Constellation.color.text.action.criticalHero,
                modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingSmall)
            )
        }
    }
}
