/*
 * Binds the hero gallery provider into the app scope and picks which gallery composable renders
 * the state, based on whether any media item is a video.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryVideo
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HeroGalleryProviderImpl @Inject constructor() : HeroGalleryProvider {
    @Composable
    override fun BuildHeroGallery(
        state: HeroGalleryState,
        modifier: Modifier,
        eventHandler: (HeroGalleryEvent) -> Unit,
    ) {
        // A null media list counts as having no videos, so it falls through to the classic
        // gallery; a single video among photos is enough to pick the V2 layout.
        if (state.mediaItems?.any { it is HeroGalleryVideo } == true) {
            HeroGalleryV2(
                state = state,
                modifier = modifier.testTag("HERO_GALLERY_V2_TEST_TAG"),
                eventHandler = eventHandler,
            )
        } else {
            HeroGallery(
                state = state,
                modifier = modifier.testTag("HERO_GALLERY_TEST_TAG"),
                eventHandler = eventHandler,
            )
        }
    }
}
