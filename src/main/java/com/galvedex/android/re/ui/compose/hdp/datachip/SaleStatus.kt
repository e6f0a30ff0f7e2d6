/*
 * Renders one row from a SaleStatusState with up to three parts: a bitmap icon, one line of sale
 * status text, and an info icon that opens a dialog. Each part is composed only when its state
 * field is non-null, so a state with all three null gives an empty Row. The dialog's visibility is
 * a local remembered flag. Tapping the info icon sets it to true, and the dialog's dismiss
 * callback sets it back to false.
 */
package com.galvedex.android.re.ui.compose.hdp.datachip

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.compose.common.MessageAlertDialog
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusState
import com.galvedex.android.ui.base.R

/**
 * This function will return sale status text with an icon in front of it.
 */
@Composable
fun SaleStatus(
    state: SaleStatusState,
    style: TextStyle = Constellation.textStyle.bodySmall
) {
    Row (
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reading the property into a local val lets the null check smart-cast it to a non-null
        // resource id for painterResource.
        val bitmapResource = state.bitmapResource
        if (bitmapResource != null) {
            Image(
                painter = painterResource(id = bitmapResource),
                contentDescription = null,
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.homeinfo_card_bottom_info_property_type_icon_size))
                    .padding(end = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_xx_small))
            )
        }

        val saleStatusText = state.saleStatusText
        if (saleStatusText != null) {
            // UI tests find this text by its test tag. With maxLines 1 and Ellipsis, a long status
            // is cut off with an ellipsis and does not wrap the row onto a second line.
            Text(
                text = saleStatusText,
                Modifier.testTag("TEST_TAG_SALE_STATUS_TEXT"),
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }

        val contingencyState = state.contingencyState
        if (contingencyState != null) {
            // This remember sits inside the if, so the flag survives recomposition. It is
            // forgotten, and starts false again, if contingencyState becomes null and this block
            // leaves composition.
            var dialogShowing by remember { mutableStateOf(false) }
            Icon(
                painter = painterResource(id = com.galvedex.android.ui.controls.R.drawable.outline_info_black_18),
                contentDescription = stringResource(id = com.galvedex.android.ui.R.string.accessible_moreinfo_icon),
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.homeinfo_wow_card_3rd_line_sale_status_icon_padding))
                    .clickable {
                        dialogShowing = true
                    }
            )

            // The dialog exists only while the flag is true. The trailing lambda is its dismiss
            // callback, and clearing the flag removes the dialog on the next recomposition.
            if (dialogShowing) {
                MessageAlertDialog(
                    contingencyState
                ) { dialogShowing = false }
            }
        }
    }
}
