/*
 * Lays out the showcase upsell: caller-supplied content in a top-aligned row, followed by a
 * call-to-action button. ShowcaseScreenStructure picks the outer framing, either a bordered card
 * or a plain horizontal divider above the block. Both framings delegate to
 * ShowcaseScreenStructureLayout, which caps the width and centers the result. The sendEvent
 * callback passes through unchanged to the button.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.miso.impl.showcase.ShowcaseViewEvent
import com.galvedex.android.miso.upsell.impl.R

/**
 * Only the framing differs between the two modes; the inner layout, content and button are
 * identical in both branches.
 */
@Composable
internal fun ShowcaseScreenStructure(
    renderedAsCard: Boolean = false,
    sendEvent: (ShowcaseViewEvent) -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // Card mode adds small outer padding, a 1dp gray300 border and a primary-background container;
    // the other mode draws no surface of its own.
    if (renderedAsCard) {
        Card(
            Modifier.padding(ConstellationTheme.dimen.spacingSmall).testTag("MisoUpsellCardView"),
            colors = CardDefaults.cardColors(
                containerColor = ConstellationTheme.colors.backgroundPrimary,
            ),
            border = BorderStroke(
                1.dp,
                ConstellationTheme.colors.gray300,
            ),
        ) {
            // The wrapper lambda runs inside Row, so invoke(this) forwards that RowScope as the
            // receiver content expects.
            ShowcaseScreenStructureLayout(sendEvent) {
                content.invoke(this)
            }
        }
    } else {
        // The divider is emitted as a sibling before the layout, so its placement depends on the
        // caller's parent layout.
        HorizontalLineDivider(
            modifier = Modifier.testTag("MisoUpsell.Divider"),
        )
        ShowcaseScreenStructureLayout(sendEvent) {
            content.invoke(this)
        }
    }
}

@Composable
fun ShowcaseScreenStructureLayout(
    sendEvent: (ShowcaseViewEvent) -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier =
                Modifier
                    .widthIn(
                        max = dimensionResource(R.dimen.miso_upsell_max_width),
                    ).fillMaxWidth()
                    .padding(
                        horizontal = ConstellationTheme.dimen.spacingSmall,
                        vertical = ConstellationTheme.dimen.spacingMedium,
                    ).testTag("MisoShowcaseUpsellContent"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Children of content are placed side by side, top-aligned, starting from the
                // left.
                content()
            }
            // The button always sits below the row; this function emits no events itself and only
            // hands sendEvent to ShowcaseButton.
            ShowcaseButton(
                stringResource(id = R.string.miso_upsell_module_cta_button),
                sendEvent,
            )
        }
    }
}
