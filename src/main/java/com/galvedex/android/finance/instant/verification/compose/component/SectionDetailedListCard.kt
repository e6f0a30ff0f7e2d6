/*
 * Draws a rounded card holding an optional header row and a vertical list of icon-and-text rows.
 * The header row shows the title and, only when a header is present, an optional status icon
 * tinted by its type. Each entry of listItems becomes one IconListItem, drawn in list order below
 * the header.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.SoftCard
import com.galvedex.android.finance.instant.verification.compose.model.Icon
import com.galvedex.android.finance.instant.verification.compose.model.IconListItemType

@Composable
internal fun SectionDetailedListCard(
    contentColor: Color = ConstellationTheme.colors.backgroundPrimary,
    header: String?,
    icon: Icon? = null,
    listItems: List<IconListItemType>,
) {
    // The spacer has no size of its own, so its footprint comes only from spacingSmall padding on
    // each side, which leaves a gap before the card.
    Spacer(modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall))
    SoftCard(backgroundColor = contentColor) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With a null header, neither the header row nor the spacer after it is drawn, and the
            // icon is dropped as well because it lives inside this block.
            header?.let {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Weight 1f gives the title all the width the icon does not use, so the icon
                    // sits at the row's end.
                    Text(
                        text = header,
                        style = Constellation.textStyle.headingXS,
                        modifier = Modifier.weight(1f),
                    )
                    icon?.let {
                        SectionIcon(
                            icon = icon,
                            color =
                                if (icon == Icon.CheckMark) {
                                    ConstellationTheme.colors.green500
                                } else {
                                    ConstellationTheme.colors.gray500
                                },
                        )
                    }
                }
                // This gap between header and list exists only when a header is shown.
                Spacer(modifier = Modifier.padding(ConstellationTheme.dimen.spacingXXSmall))
            }

            // An empty list leaves only the header, or an empty padded card when the header is
            // also null.
            listItems.forEach { listItem ->
                IconListItem(
                    icon = listItem.icon,
                    text = listItem.text,
                )
            }
        }
    }
}
