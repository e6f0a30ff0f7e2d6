package com.galvedex.android.re.ui.compose.searchhere

class SearchHereStateBuilder {
    fun build(domain: SearchHereDomain): SearchHereState {
        // hidden while the drawer is expanded (state 3) in portrait
        val isVisible = !(domain.drawerBottomSheetState == 3 && domain.isPortrait) &&
            domain.mapHasMovedAfterRegionShowing

        return SearchHereState(isVisible = isVisible)
    }
}
