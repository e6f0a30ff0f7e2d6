/*
 * Shows the gallery CTA button from photo viewer CTA props and sends each click to the event
 * handler as an OnCtaButtonClicked event carrying the same props.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.ctaprovider.CtaButtonWithSubtitle
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.media.gallery.event.OnCtaButtonClicked

@Composable
fun HdpMediaGalleryCtaButton(
    modifier: Modifier = Modifier,
    photoViewerCtaProps: PhotoViewerCtaProps,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    CtaButtonWithSubtitle(
        title = photoViewerCtaProps.ctaButtonTitle,
        subtitle = photoViewerCtaProps.ctaButtonSubtitle?.let { pair ->
            stringResource(pair.first, pair.second)
        },
        onClick = {
            eventHandler.invoke(
                OnCtaButtonClicked(photoViewerCtaProps),
            )
        },
        modifier = modifier,
    )
}
