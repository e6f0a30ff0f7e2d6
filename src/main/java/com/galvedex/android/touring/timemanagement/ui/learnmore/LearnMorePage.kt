/*
 * Draws the learn-more page as a scrolling column: a title, one LearnMoreComponent for each entry
 * of LEARN_MORE_ITEMS in list order, and a Close button that calls onClose. It holds no state; the
 * caller decides when it is shown and hides it from onClose.
 */
package com.galvedex.android.touring.timemanagement.ui.learnmore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.callano.android.touring.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.timemanagement.ui.learnmore.modules.LEARN_MORE_ITEMS
import com.galvedex.android.touring.timemanagement.ui.learnmore.modules.LearnMoreComponent

/** The time management's learn-more page: how a tour request goes, item by item, and Close. */
@Composable
fun LearnMorePage(onClose: () -> Unit) {
    // Unlike PageColumn, this column does not fill the screen; it takes only the height of its
    // content.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(ConstellationTheme.dimen.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
    ) {
        Text(stringResource(R.string.submit_flow_learn_more_title), style = Constellation.textStyle.headingSmall)
        // The items come from a fixed list, so adding or reordering entries there changes this
        // page without touching this code.
        LEARN_MORE_ITEMS.forEach { LearnMoreComponent(it) }
        OutlinedButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.submit_flow_close)) }
    }
}
