/*
 * Wraps a ShowcaseHeroGalleryState as a hero gallery module. The shared gallery provider draws the
 * state after the state mapper has turned it into the gallery's own state. The event mapper turns
 * each gallery event into a showcase event before it goes to the page's handler. Equality and
 * hashing look only at the state.
 */
package com.galvedex.android.showcase.module.herogallery.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.herogallery.ui.HeroGalleryModule
import com.galvedex.android.hdp.herogallery.ui.HeroGalleryProvider
import com.galvedex.android.showcase.module.herogallery.impl.events.ShowcaseHeroGalleryEventMapper
import com.galvedex.android.showcase.module.herogallery.impl.state.ShowcaseHeroGalleryState
import com.galvedex.android.showcase.module.herogallery.impl.statebuilder.ShowcaseHeroGalleryStateMapper

/**
 * The Showcase page's hero gallery: draws the gallery through [heroGalleryProvider] and hands its
 * events to the page as showcase events.
 */
class ShowcaseHeroGalleryModuleImpl(
    private val state: ShowcaseHeroGalleryState,
    private val heroGalleryProvider: HeroGalleryProvider,
    private val stateMapper: ShowcaseHeroGalleryStateMapper,
    private val eventMapper: ShowcaseHeroGalleryEventMapper,
) : HeroGalleryModule {

    /**
     * This is read once, at construction. first() throws on an empty photo list, so the state must
     * hold at least one photo; ShowcaseHeroGalleryStateBuilder returns null rather than an empty
     * list.
     */
    override val firstPhotoId: String = state.photos.first().photoId

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The state is mapped again on each composition, so the content providers always wrap the
        // eventHandler passed in this time.
        heroGalleryProvider.BuildHeroGallery(
            state = stateMapper.map(state, eventHandler),
            modifier = modifier,
            eventHandler = { eventHandler(eventMapper.mapToShowcaseHdpUserEvent(it)) },
        )
    }

    /** The gallery runs edge to edge. */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    /**
     * Modules with equal states are equal regardless of their provider and mappers; hashCode below
     * follows the same rule.
     */
    override fun equals(other: Any?): Boolean = other is ShowcaseHeroGalleryModuleImpl && other.state == state

    override fun hashCode(): Int = state.hashCode()
}
