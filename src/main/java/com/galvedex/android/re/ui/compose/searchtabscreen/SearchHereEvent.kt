/*
 * Events the search-here button reports upward; a press is the only one.
 */
package com.galvedex.android.re.ui.compose.searchtabscreen

internal sealed class SearchHereEvent {
    data object SearchHerePressed : SearchHereEvent()
}
