/*
 * Claims HeroVideoFullscreenShowcaseEvent within the ShowcaseEventHandler multibinding set for
 * AnvilHdpComposeViewModelScope.
 */
package com.galvedex.android.showcase.module.herogallery.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.herogallery.events.HeroVideoFullscreenShowcaseEvent
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class HeroVideoFullscreenShowcaseEventHandler @Inject constructor() :
    ShowcaseEventHandler {
    /**
     * It returns true for HeroVideoFullscreenShowcaseEvent without doing anything else, and false
     * for every other event. It holds no state, so calls can come in any order.
     */
    override suspend fun handle(event: ShowcaseEvent): Boolean {
        if (event is HeroVideoFullscreenShowcaseEvent) {
            // handled
            return true
        }

        return false
    }
}
