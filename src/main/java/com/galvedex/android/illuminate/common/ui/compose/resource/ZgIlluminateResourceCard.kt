package com.galvedex.android.illuminate.common.ui.compose.resource

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * A resource card: the whole card runs [data]'s click, and [content] lays out the card's parts in
 * a full-width constraint layout.
 */
@Composable
fun ZgIlluminateResourceCard(
    data: ZgIlluminateResourceCardData,
    modifier: Modifier = Modifier,
    content: @Composable ConstraintLayoutScope.() -> Unit,
) {
    Card(modifier = modifier.fillMaxWidth().clickable(onClick = data.onClick)) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            content()
        }
    }
}
