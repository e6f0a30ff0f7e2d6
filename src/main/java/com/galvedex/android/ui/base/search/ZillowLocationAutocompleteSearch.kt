/*
 * Turns SearchView text events into LiveData updates. Each keystroke refilters recent searches
 * through the manager, passing this object as the callback, and short queries empty the region and
 * address lists. The manager can later push address matches back through
 * onAddressSearchResultsUpdated. Every update uses postValue, so observers receive it on the main
 * thread, and several quick posts may reach them as only the last value.
 */
package com.galvedex.android.ui.base.search

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData

import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery

/**
 * Bridges a SearchView and the suggested-searches manager, exposing region, address, recent,
 * suggested and current-location lists as LiveData for the adapter to observe.
 */
open class ZillowLocationAutocompleteSearch(
  val manager: SuggestedSearchesManagerInterface,
  private val listener: SearchListener,
  startSuggested: List<String>?,
  val searchLocation: ZGeoPoint?) : SearchView.OnQueryTextListener,
  SuggestedSearchesManagerInterface.SuggestedSearchCallback {
  private var _region = MutableLiveData<List<String>>()
  val region = _region

  private var _address = MutableLiveData<List<String>>()
  val address = _address

  private var _lastSearch = MutableLiveData<String>()

  private var _recent = MutableLiveData<List<String>>()
  val recent = _recent

  private var _suggested = MutableLiveData<List<String>>()
  val suggested = _suggested

  private var _currentLocation = MutableLiveData<List<String>>()
  val currentLocation = _currentLocation
  /**
   * Seeds the lists so the adapter can show current location, recents and suggestions before
   * anything is typed; a null startSuggested becomes an empty list.
   */
  init{
    _currentLocation.postValue(mutableListOf("Current location"))
    _recent.postValue(manager.getRecentSearches())
    _suggested.postValue(startSuggested ?: ArrayList())
  }
  override fun onQueryTextSubmit(query: String?): Boolean {
    _lastSearch.postValue(query)
    // The listener's return value tells SearchView whether the submit was handled.
    return listener.onSearchSubmit(query)
  }

  override fun onQueryTextChange(newText: String?): Boolean {
    _recent.postValue(getMatchingSearches(newText))
    // Clear region and address results for queries shorter than three characters
    if((newText?.length ?: 0) < 3) {
      region.postValue(ArrayList())
      address.postValue(ArrayList())
    }
    return true
  }

  open fun getMatchingSearches(newText: String?): ArrayList<String> {
    // A null result from the manager becomes an empty list, and only each entry's query text is
    // kept.
    return manager.getMatchingSearches(newText, this, false).orEmpty().map { it.query }.toCollection(ArrayList())
  }

  override fun onAddressSearchResultsUpdated(prefix: String, result: ArrayList<String>) {
    // Replaces the whole address list with the latest result, whatever its prefix.
    address.postValue(result ?: ArrayList())
  }

  override fun onAutocompleteSearchResultsUpdated(
    prefix: String,
    categories: List<AutocompleteQuery.Category?>?,
    results: ArrayList<AutocompleteQuery.Result>
  ) {
    // do nothing
  }

  companion object

  interface SearchListener {
    fun onSearchSubmit(search: String?): Boolean
  }
}
