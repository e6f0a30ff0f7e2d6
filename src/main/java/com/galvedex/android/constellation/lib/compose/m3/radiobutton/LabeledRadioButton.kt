/*
 * Renders a radio button and its label as one selectable row. The row's selectable modifier
 * handles taps, the ripple and the RadioButton role, while the inner RadioButton only draws the
 * selected state.
 */
package com.galvedex.android.constellation.lib.compose.m3.radiobutton

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A Constellation radio button followed by its [text]; the whole row is one selectable target
 * that runs [onClick]. [collectionItemInfo] tells accessibility the row's place in its group.
 */
@Composable
fun LabeledRadioButton(
    isSelected: Boolean,
    text: String,
    modifier: Modifier = Modifier,
    collectionItemInfo: CollectionItemInfo? = null,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
) {
    // When the caller passes no source, a remembered one is used instead; the same instance goes
    // to both the row and the RadioButton.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    // The row is exposed with the RadioButton role and its selected state. collectionItemInfo is
    // written to semantics only when it is non-null.
    Row(
        modifier = modifier
            .selectable(
                selected = isSelected,
                interactionSource = source,
                indication = ripple(),
                role = Role.RadioButton,
                onClick = onClick,
            )
            .semantics { collectionItemInfo?.let { this.collectionItemInfo = it } },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null onClick keeps this RadioButton from being a clickable of its own, so the row is
        // the single tap and accessibility target. Its colors come from icon tokens, not from
        // constellationRadioButtonColors.
        RadioButton(
            selected = isSelected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = Constellation.color.icon.action.hero,
                unselectedColor = Constellation.color.icon.subtle,
            ),
            interactionSource = source,
        )
        // The label is padded from the button by the tight spacing.
        Text(
            text = text,
            style = Constellation.textStyle.body,
            modifier = Modifier.padding(start = Constellation.size.spacing.tight),
        )
    }
}
