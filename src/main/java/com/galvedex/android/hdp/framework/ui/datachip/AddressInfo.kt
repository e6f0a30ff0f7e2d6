package com.galvedex.android.hdp.framework.ui.datachip

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.datachip.state.AddressState

/**
 * The address line of the data chip: the whole address while the chip can expand, one line
 * ending in an ellipsis otherwise.
 */
@Composable
fun AddressInfo(
    state: AddressState,
    canExpandDataChipContent: Boolean,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = Constellation.textStyle.bodySmall,
    fontWeight: FontWeight? = FontWeight.SemiBold,
) {
    Text(
        text = state.addressLine,
        modifier = modifier.testTag("TEST_TAG_ADDRESS_TEXT"),
        style = textStyle,
        fontWeight = fontWeight,
        maxLines = if (canExpandDataChipContent) Int.MAX_VALUE else 1,
        overflow = TextOverflow.Ellipsis,
    )
}
