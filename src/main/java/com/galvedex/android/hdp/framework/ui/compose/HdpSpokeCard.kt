package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A card of a spoke of the details page: [spokeContent] on the hub-and-spoke card shape.
 */
@Composable
fun HdpSpokeCard(
    modifier: Modifier = Modifier,
    spokeContent: @Composable () -> Unit,
) {
    Surface(modifier = modifier.fillMaxWidth(), shape = hubAndSpokeShape()) {
        spokeContent()
    }
}
