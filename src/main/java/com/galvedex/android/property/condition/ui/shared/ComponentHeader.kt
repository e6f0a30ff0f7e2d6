/*
 * Draws a one-line header row with an icon chosen from the component type, a bold header, and a
 * small sub-header pushed to the end. When a click handler is given, a trailing chevron is added.
 * The nullable onClick decides both whether the row reacts to taps and whether the chevron
 * appears.
 */
package com.galvedex.android.property.condition.ui.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.property.condition.ui.items.overview.state.ComponentType

@Composable
internal fun ComponentHeader(
    componentType: ComponentType,
    header: String,
    subHeader: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // clickable is always applied but is disabled when onClick is null, so a plain header gets no
    // ripple or click semantics and the ?.invoke call is never reached.
    Row(
        modifier = modifier
            .clickable(enabled = onClick != null) { onClick?.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both icons pass a null contentDescription, so they are decorative and the two texts
        // carry the meaning.
        Icon(
            painter = painterResource(componentType.toDrawableResId()),
            contentDescription = null,
            modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingSmall)
        )

        // Header
        Text(
            text = header,
            style = Constellation.textStyle.bodyBold,
            overflow = TextOverflow.Ellipsis
        )

        // The weighted spacer takes all leftover width, which pushes the sub-header and chevron to
        // the end edge.
        Spacer(Modifier.weight(1f))

        // Sub header
        Text(
            text = subHeader,
            style = Constellation.textStyle.bodyXS,
            overflow = TextOverflow.Ellipsis
        )

        if (onClick != null) {
            Icon(
                painter = painterResource(R.drawable.ic_cn_chevron_right_outline),
                contentDescription = null,
                modifier = Modifier
                    .size(ConstellationTheme.dimen.spacingSmall)
                    .padding(start = ConstellationTheme.dimen.spacingXXSmall)
            )
        }
    }
}
