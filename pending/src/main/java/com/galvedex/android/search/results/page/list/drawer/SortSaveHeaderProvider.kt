/*
 * Declares a Compose hook through which an implementation draws the sort-and-save header, given a
 * modifier, a SortSaveHeaderState and an event handler.
 */
package com.galvedex.android.search.results.page.list.drawer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.search.results.page.list.drawer.event.OnHomesListUiEventHandler

interface SortSaveHeaderProvider {

    @Composable
    fun SortSaveHeaderContent(
        modifier: Modifier,
        resultsHeaderState: SortSaveHeaderState,
        eventHandler: OnHomesListUiEventHandler,
    )
}
