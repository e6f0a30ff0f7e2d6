/*
 * Renders an owner dashboard screen as a column with a fixed header area above a scrolling list of
 * modules. GetHeaderForSurface chooses the header area from the surface.
 * getOwnerDashboardModuleTypes builds the list from viewState.modules and adds a leading header
 * module for the two toolbar surfaces. Each list entry is sent by its module type to a property
 * card, a web view hosted through the fragment manager, the dashboard header or an injected upsell
 * composable. User actions from toolbars and headers go back to the caller through onViewEvent.
 */
package com.galvedex.android.owner.dashboard.view

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.fragment.app.FragmentManager
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.dagger.Injector
import com.galvedex.android.owner.dashboard.view.items.OwnerDashboardHeader
import com.galvedex.android.owner.dashboard.view.items.OwnerDashboardPropertyCard
import com.galvedex.android.owner.dashboard.view.items.OwnerDashboardWebView
import com.galvedex.android.ui.base.AvatarToolbar
import com.galvedex.android.ui.base.extensions.getActivity
import com.galvedex.android.upsell.provider.pub.di.UpsellComposableEntryPoint

/**
 * The caller may pass its own lazyListState to keep or control the scroll position. onViewEvent
 * defaults to a no-op, so events are dropped unless a handler is given.
 */
@Composable
fun OwnerDashboardContent(
    fragmentManager: FragmentManager,
    viewState: OwnerDashboardViewState,
    surface: OwnerDashboardSurface,
    lazyListState: LazyListState = rememberLazyListState(),
    onViewEvent: (OwnerDashboardViewEvent) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ConstellationTheme.colors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // zIndex(1f) draws this surface and its large shadow above the list, so scrolled items
        // pass beneath the header rather than over it.
        Surface(
            modifier = Modifier.zIndex(1f),
            color = ConstellationTheme.colors.backgroundPrimary,
            shadowElevation = ConstellationTheme.dimen.elevationLarge
        ) {
            GetHeaderForSurface(surface, onViewEvent, viewState)
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            contentPadding = PaddingValues(
                vertical = ConstellationTheme.dimen.spacingXSmall
            )
        ) {
            // Items are addressed by position with no keys, so per-item state follows the index if
            // the module list is reordered. For example, on a toolbar surface with three modules
            // the list has four items, with the header at index 0.
            getOwnerDashboardModuleTypes(surface, viewState).let { types ->
                items(types.size) { index ->
                    when (val type = types[index]) {
                        is OwnerDashboardModuleType.PropertyCardModule -> OwnerDashboardPropertyCard(type)
                        is OwnerDashboardModuleType.WebViewModule -> OwnerDashboardWebView(fragmentManager, type)

                        // HeaderModule is matched by equality rather than by type, so it is a
                        // single object. It only reaches the list on the two toolbar surfaces,
                        // where it sits below the fixed toolbar.
                        OwnerDashboardModuleType.HeaderModule -> {
                            val eligibleActions = viewState.eligibleActions
                            OwnerDashboardHeader(
                                eligibleActions = eligibleActions,
                                surface = surface,
                                onBackPressed = {
                                    onViewEvent(OwnerDashboardViewEvent.OnBackPressed)
                                },
                                sendEvent = { action ->
                                    onViewEvent(action)
                                }
                            )
                        }

                        is OwnerDashboardModuleType.UpsellModule -> {
                            // Upsells need the hosting activity for injection. If the composition
                            // context does not resolve to an activity, this item renders nothing.
                            LocalContext.current.getActivity()?.let { activity ->
                                val upsellEntryPoint = Injector.injector(
                                    activity,
                                    UpsellComposableEntryPoint::class.java
                                )
                                // A module with a null upsell type also renders nothing, which
                                // leaves an empty list item.
                                type.upsellType?.let { upsellEntryPoint.upsellComposableProvider.HdpUpsell(it) }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Picks the fixed header: a toolbar with an avatar, a toolbar with a back arrow, the full
 * dashboard header on the full-screen surface, or nothing for any other surface.
 */
@Composable
private fun GetHeaderForSurface(
    surface: OwnerDashboardSurface,
    onViewEvent: (OwnerDashboardViewEvent) -> Unit,
    viewState: OwnerDashboardViewState
) {
    if (surface == OwnerDashboardSurface.YourZillow) {
        val modifier = Modifier.fillMaxWidth()
        // factory builds the view once, while update runs again on recomposition. That refreshes
        // the title and click listener from the latest viewState and onViewEvent. The title falls
        // back to the string resource when toolbarTitle is null.
        AndroidView(
            factory = { context -> AvatarToolbar(context) },
            modifier = modifier,
            update = { avatarToolbar ->
                avatarToolbar.visibility = View.VISIBLE
                avatarToolbar.setTitle(viewState.toolbarTitle ?: avatarToolbar.context.getString(viewState.toolbarFallbackTitleRes))
                avatarToolbar.showAvatar(true)
                avatarToolbar.setAvatarOnClickListener { onViewEvent(OwnerDashboardViewEvent.OnProfileClicked) }
            }
        )
    } else if (surface == OwnerDashboardSurface.SavedHomes) {
        val modifier = Modifier.fillMaxWidth()
        // Uses the same toolbar view, but hides the avatar and shows a back arrow whose tap sends
        // OnBackPressed.
        AndroidView(
            factory = { context -> AvatarToolbar(context) },
            modifier = modifier,
            update = { toolbar ->
                toolbar.visibility = View.VISIBLE
                toolbar.showAvatar(false)
                toolbar.setTitle(viewState.toolbarTitle ?: toolbar.context.getString(viewState.toolbarFallbackTitleRes))
                toolbar.setNavigationIcon(R.drawable.ic_cn_arrow_left_outline)
                toolbar.setNavigationOnClickListener { onViewEvent(OwnerDashboardViewEvent.OnBackPressed) }
            }
        )
    } else {
        // On the full-screen surface the header is fixed here and the list leaves out
        // HeaderModule, so the header is not shown twice.
        if (surface == OwnerDashboardSurface.FullScreen) {
            val eligibleActions = viewState.eligibleActions
            OwnerDashboardHeader(
                eligibleActions = eligibleActions,
                surface = surface,
                onBackPressed = { onViewEvent(OwnerDashboardViewEvent.OnBackPressed) },
                sendEvent = { action ->
                    onViewEvent(action)
                }
            )
        }
    }
}

// Toolbar surfaces show the header as the first list item.
private fun getOwnerDashboardModuleTypes(surface: OwnerDashboardSurface, viewState: OwnerDashboardViewState): List<OwnerDashboardModuleType> {
    // The plus operator builds a new list, so viewState.modules itself is left unchanged.
    return if (surface == OwnerDashboardSurface.YourZillow || surface == OwnerDashboardSurface.SavedHomes) {
        listOf(OwnerDashboardModuleType.HeaderModule) + viewState.modules
    } else {
        viewState.modules
    }
}
