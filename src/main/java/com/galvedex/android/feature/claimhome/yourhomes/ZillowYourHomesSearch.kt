/*
 * A location autocomplete search tuned for the homes screen. At construction it loads the
 * manager's homes-specific recent searches into recent. It answers matches through the manager's
 * homes lookup, passing null as the base class's third argument.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.base.search.ZillowLocationAutocompleteSearch
import com.galvedex.android.util.ZGeoPoint

class ZillowYourHomesSearch (
    manager: SuggestedSearchesManagerInterface,
    listener: ZillowLocationAutocompleteSearch.SearchListener,
    searchLocation: ZGeoPoint?
) : ZillowLocationAutocompleteSearch(
    manager,
    listener,
    null,
    searchLocation
) {

    init {
        // The recent list is loaded once, when the search object is built, not on each query.
        this.recent.postValue(manager.getYourHomesRecentSearches())
    }

    override fun getMatchingSearches(
        newText: String?
    ): ArrayList<String> {
        // A null result from the manager becomes an empty list, so callers never receive null.
        return this.manager.getYourHomeMatchingSearches(newText, this, searchLocation) ?: ArrayList()
    }

}
