/*
 * Shows one line of the rental estimate: a bullet, a title that can be tapped, and the estimate
 * text, in a row with spacers between them. The title's text layout is saved in remembered state
 * after each layout pass. The dotted underline reads that saved layout, so the underline follows
 * the title's measured text.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevaluehistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

import com.galvedex.android.ui.base.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.ui.dottedUnderline

@Composable
fun RentZestimate(
    rentZestimate: String,
    onTooltipClicked: (position: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts as null, so the first composition draws the underline with no layout. Once
    // onTextLayout stores a layout, the state change triggers recomposition, and the underline is
    // drawn again with that layout.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val rentalZestimateTitle = stringResource(R.string.homevalue_history_rental_zestimate_title)

    Row(
        modifier = modifier.padding(
            top = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_large),
            bottom = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two spacers put the same fixed gap on each side of the bullet. Any spare row width
        // is still split among all the children by SpaceBetween.
        Spacer(modifier = modifier.size(ConstellationTheme.dimen.spacingXSmall))
        Text(
            text = stringResource(R.string.more_menu_bullet_dot),
            style = Constellation.textStyle.bodyBold
        )
        Spacer(modifier = modifier.size(ConstellationTheme.dimen.spacingXSmall))
        // ClickableText passes the character offset that was tapped. So onTooltipClicked gets a
        // position inside the title, such as 0 for a tap on its first character, not just a plain
        // click event.
        ClickableText(
            text = AnnotatedString(rentalZestimateTitle),
            modifier = Modifier.dottedUnderline(
                color = ConstellationTheme.colors.blue400,
                width = 2f,
                dashPath = 5f,
                layout = textLayoutResult.value
            ),
            style = Constellation.textStyle.bodyBold,
            onTextLayout = { textLayoutResult.value = it },
            onClick = onTooltipClicked
        )
        // The caller's modifier is also applied here and to both spacers, so size or padding in it
        // affects more than one child of the row.
        Text(
            text = rentZestimate,
            modifier = modifier,
            style = Constellation.textStyle.body
        )
    }
}
