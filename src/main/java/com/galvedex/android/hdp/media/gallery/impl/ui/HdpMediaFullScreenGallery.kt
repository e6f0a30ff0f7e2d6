/*
 * Hosts the full-screen gallery: it obtains its view model from the given factory, collects its
 * state with the lifecycle and draws the bars and the current tab from it. The title and whether
 * the controls show are local UI state that the current tab sets through callbacks, while tab
 * selection and toolbar events go to the view model, which answers with a new state.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.constellation.lib.R as ConstellationLibR
import com.galvedex.android.hdp.framework.ui.toolbar.InRowActions
import com.galvedex.android.hdp.framework.ui.toolbar.ToolBarContentColor
import com.galvedex.android.hdp.framework.ui.toolbar.toolbarItemEventMap
import com.galvedex.android.hdp.media.gallery.impl.R
import com.galvedex.android.hdp.media.gallery.impl.viewmodel.HdpMediaFullScreenGalleryViewModel
import com.galvedex.android.hdp.media.gallery.impl.viewmodel.HdpMediaFullScreenGalleryViewModelFactory
import kotlinx.coroutines.launch

/**
 * The full-screen media gallery: an app bar (close, the tab's title, the save and share icons), the
 * tab row when there is more than one tab, and the selected tab's page. Close goes back to the page.
 */
@Composable
fun HdpMediaFullScreenGallery(factory: HdpMediaFullScreenGalleryViewModelFactory) {
    // The factory is used only when no view model exists yet for this owner; later recompositions
    // get the same instance.
    val viewModel: HdpMediaFullScreenGalleryViewModel = viewModel(factory = factory)
    // Collection pauses while the lifecycle is below started, and each new state recomposes the
    // screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val layoutState = state.galleryLayoutState
    // The title stays empty until a tab reports one; remember keeps it across recompositions but
    // not across recreation of the screen.
    var appBarTitle by remember { mutableStateOf("") }
    // Controls start visible; when a tab hides them, the app bar and tab row both disappear and
    // the page takes the freed height.
    var controlsVisible by remember { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()
    // With no dispatcher owner this is null and the close button does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        if (controlsVisible) {
            // Toolbar icons come from the state's toolbar state and their taps go to the view
            // model; the persisted tooltip is turned off.
            TopAppBar(
                title = { Text(appBarTitle) },
                navigationIcon = {
                    IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                        Icon(
                            painter = painterResource(ConstellationLibR.drawable.ic_cn_close_outline),
                            contentDescription = stringResource(R.string.hdp_gallery_close)
                        )
                    }
                },
                actions = {
                    InRowActions(
                        toolbarState = state.hdpToolbarState,
                        toolbarContentColor = { ToolBarContentColor.WHITE },
                        eventHandler = viewModel::onEvent,
                        toolbarHeightPx = 0,
                        showPersistedTooltip = false,
                        persistedTooltipStateChange = {},
                        toolbarItems = toolbarItemEventMap
                    )
                },
                backgroundColor = Color.Black,
                contentColor = Color.White
            )
            // The tab row shows only with two or more tabs; a single tab gets just the app bar.
            if (state.tabState.size > 1) {
                TabRow(
                    selectedTabIndex = layoutState.selectedTabIndex,
                    backgroundColor = Color.Black,
                    contentColor = Color.White
                ) {
                    // A tab counts as selected when its index equals the layout's selected index;
                    // a tap asks the view model to select it, and the row changes only once the
                    // new state arrives.
                    state.tabState.forEachIndexed { index, tab ->
                        Tab(
                            selected = index == layoutState.selectedTabIndex,
                            onClick = { viewModel.selectTab(index) },
                            text = { Text(stringResource(tab.tabTitleStringResId())) }
                        )
                    }
                }
            }
        }
        // weight(1f) gives the page all height left below the bars, growing when the controls
        // hide.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // getOrNull draws nothing when the selected index is out of range, for example index 2
            // with two tabs or no tabs at all, instead of throwing.
            state.tabState.getOrNull(layoutState.selectedTabIndex)?.Content(
                hdpMediaGalleryLayoutState = layoutState,
                // A tab may report its title while it is being composed; the title is set after
                // that pass, so the app bar above shows it.
                onAppBarTitle = { title -> coroutineScope.launch { appBarTitle = title } },
                onUpdateControlsVisibility = { controlsVisible = it },
                eventHandler = viewModel::onEvent
            )
        }
    }
}
