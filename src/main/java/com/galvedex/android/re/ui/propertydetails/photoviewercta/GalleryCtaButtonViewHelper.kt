/*
 * Fills a ComposeView with a light-themed CTA button that shows a title and an optional subtitle,
 * and forwards clicks to an optional Runnable.
 */
package com.galvedex.android.re.ui.propertydetails.photoviewercta

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag

import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.ctaprovider.CtaButtonWithSubtitle

public fun setGalleryCtaComposeView(
    composeView: ComposeView,
    title: String,
    subtitle: String?,
    onButtonClick: Runnable?
) {
    composeView.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )
    composeView.setContent {
        ConstellationThemedSurface(forceLightTheme = true) {
            CtaButtonWithSubtitle(
                title,
                subtitle,
                { onButtonClick?.run() },
                modifier = Modifier.testTag("GALLERY_CTA_RESOURCE_TAG")
            )
        }
    }
}
