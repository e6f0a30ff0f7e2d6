/*
 * Draws the reentry upsell as a neutral card with a title, body, action text and a house icon, and
 * reports interaction only by sending DashboardReentryUpsellClicked through the supplied callback.
 */
package com.galvedex.android.miso.impl.reentry.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.upsell.UpsellCard
import com.galvedex.android.constellation.lib.compose.m3.upsell.UpsellCardType
import com.galvedex.android.miso.impl.reentry.ReentryUpsellViewEvent
import com.galvedex.android.miso.upsell.impl.R

@Composable
internal fun ReentryUpsellContent(
    shouldAddPadding: Boolean = false,
    sendEvent: (ReentryUpsellViewEvent) -> Unit,
) {
    UpsellCard(
        UpsellCardType.Neutral,
        bodyText = stringResource(R.string.miso_reentry_upsell_body),
        actionText = stringResource(R.string.miso_reentry_upsell_action_text),
        modifier = (if (shouldAddPadding) Modifier.padding(ConstellationTheme.dimen.spacingSmall) else Modifier)
            .testTag("MisoReentryUpsellContent"),
        iconId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_house_heart_filled,
        titleText = stringResource(R.string.miso_reentry_upsell_title),
    ) {
        // The trailing lambda given to UpsellCard only emits the click event; tracking and
        // navigation are left to whoever handles sendEvent.
        sendEvent(ReentryUpsellViewEvent.DashboardReentryUpsellClicked)
    }
}
