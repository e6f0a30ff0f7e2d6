package com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs

import androidx.compose.runtime.Composable
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaGalleryLayoutState

/**
 * The interface for each tab in the media gallery
 */
interface HdpMediaGalleryTabState {

    /**
     *  Returns the string resource id of the tab title string
     */
    fun tabTitleStringResId(): Int

    /**
     * Renders the tab body. The title callback sets the app bar text, the visibility callback
     * shows or hides the controls, and events go to the handler.
     */
    @Composable
    fun Content(
        hdpMediaGalleryLayoutState: HdpMediaGalleryLayoutState,
        onAppBarTitle: (String) -> Unit,
        onUpdateControlsVisibility: (Boolean) -> Unit,
        eventHandler: (HdpUserEvent) -> Unit,
    )
}
