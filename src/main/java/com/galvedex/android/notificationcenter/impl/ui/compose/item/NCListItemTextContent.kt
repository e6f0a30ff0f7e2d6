/*
 * Shows a string as the leading or trailing content of a notification center list item, in the
 * design system's small body style, with a color chosen by its state.
 */
package com.galvedex.android.notificationcenter.impl.ui.compose.item

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation

data class NCListItemTextContent(
    private val text: String,
    private val textState: NCListItemTextState
) : NCListItemTrailingAndLeadingContent {
    enum class NCListItemTextState { Default, Error }

    @Composable
    override fun Content(onContentClicked: (() -> Unit)?) {
        Text(
            text = text,
            modifier = Modifier.clickable { onContentClicked?.invoke() },
            color = toComposeColor(textState),
            style = Constellation.textStyle.bodySmall
        )
    }

    @Composable
    private fun toComposeColor(state: NCListItemTextState): Color {
        return when (state) {
            // Default maps to the subtle text color. Error, the only other state, falls to the
            // else branch and gets the critical action color, so a new state would also get that
            // color unless it is given its own branch.
            NCListItemTextState.Default -> Constellation.color.text.subtle
            else -> Constellation.color.text.action.criticalHero
        }
    }
}
