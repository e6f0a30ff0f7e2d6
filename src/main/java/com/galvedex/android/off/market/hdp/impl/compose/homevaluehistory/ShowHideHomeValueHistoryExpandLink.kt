/*
 * Draws caller-supplied content and then a full-width text button that switches between expand and
 * collapse. Its label and chevron both come from homeValueHistoryExpanded. The caller owns the
 * expanded flag and must flip it in onClick, because this composable keeps no state.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevaluehistory

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.ui.base.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState

@Composable
internal fun ShowHideHomeValueHistoryExpandLink(
    homeValueHistoryExpanded: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Content is emitted first, so in the parent layout it comes before the toggle button.
    content()
    ButtonDefaults.TextButtonContentPadding
    // Expanded shows the close title, and collapsed shows the expand text, so the label always
    // names the next action.
    val title = if (homeValueHistoryExpanded) {
        stringResource(id = R.string.menu_close_title)
    } else {
        stringResource(id = R.string.homevalue_history_expand_graph_view)
    }

    // The chevron points up while expanded and down while collapsed. It sits after the text
    // because of the trailing icon location.
    val icon = when (homeValueHistoryExpanded) {
        true -> com.galvedex.android.constellation.lib.R.drawable.ic_cn_chevron_up_filled
        else -> com.galvedex.android.constellation.lib.R.drawable.ic_cn_chevron_down_filled
    }

    // Only a small top padding is added. Any other spacing comes from the caller's modifier.
    TextIconLabelButton(
        state = ButtonState(
            text = title,
            iconResId = icon,
            iconLocation = ButtonIconLocation.TRAILING
        ),
        modifier = modifier
            .padding(top = ConstellationTheme.dimen.spacingXSmall),
        onClick = onClick
    )
}
