/*
 * Draws a UdpBodyState for sections such as description and lease terms, resolving its title and
 * disclaimer from string resources.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.udp.ui.state.UdpBodyState
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** A titled text section: its items (a bold title over its lines), its body text, its disclaimer. */
@Composable
fun UdpBody(
    state: UdpBodyState,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)) {
        Text(text = stringResource(state.titleId), style = Constellation.textStyle.headingXS)
        // Items come first, each bold title followed by its plain lines; an item with no lines
        // shows its title alone.
        state.items.forEach { item ->
            Text(text = item.title, style = Constellation.textStyle.bodyBold)
            item.lines.forEach { Text(text = it, style = Constellation.textStyle.body) }
        }
        // The body text and then the disclaimer appear after the items, each only when set.
        state.bodyText?.let { Text(text = it, style = Constellation.textStyle.body) }
        state.disclaimerId?.let { Text(text = stringResource(it), style = Constellation.textStyle.finePrint) }
    }
}
