/*
 * Flattens several string lists into one RecyclerView list in a fixed order: current location,
 * autocomplete results, an optional Recent Searches label with its entries, then an optional
 * Suggested Searches label with its entries. Each setter swaps one list and calls
 * notifyDataSetChanged, so every row rebinds. Row type and row text are both worked out from
 * position using running sums of list sizes. getItemViewType, getStringAtPosition and getItemCount
 * must therefore stay in step. Clicks on item rows report that row's string to searchListener.
 */
package com.galvedex.android.ui.base.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.android.ui.base.databinding.SearchItemLayoutBinding
import com.galvedex.android.ui.base.databinding.SearchLabelLayoutBinding

class ZillowLocationSearchAdapter(
  private val context: Context
):
  RecyclerView.Adapter<ZillowLocationSearchAdapter.Item>(){
  private var currentLocation: List<String> = ArrayList()
  private var autocompleteResults: List<String> = ArrayList()
  private var recentSearchesLabel = "Recent Searches"
  private var recentSearches: List<String> = ArrayList()
  private var suggestedSearchesLabel = "Suggested Searches"
  private var suggestedSearches: List<String> = ArrayList()
  var searchListener: SearchItemClick? = null
  private var regions: List<String> = ArrayList()
  private var address: List<String> = ArrayList()

  fun setCurrentLocation(list: List<String>) {
    currentLocation = list
    notifyDataSetChanged()
  }

  fun setAutocompleteResults(list: List<String>) {
    autocompleteResults = list
    notifyDataSetChanged()
  }

  fun setRecentSearches(list: List<String>) {
    recentSearches = list
    notifyDataSetChanged()
  }

  fun setSuggestedSearches(list: List<String>) {
    suggestedSearches = list
    notifyDataSetChanged()
  }

  fun setRegions(list: List<String>) {
    // Keeps at most the first three regions, then rebuilds autocomplete as regions followed by
    // addresses; 5 regions and 2 addresses give 3 + 2 = 5 rows.
    regions = if(list.size > 3) ArrayList(list.subList(0,3)) else list
    setAutocompleteResults(ArrayList(regions).also { res -> res.addAll(address) })
  }

  fun setAddress(list: List<String>) {
    // Same three-item cap as setRegions, so the combined autocomplete block holds at most six
    // rows.
    address = if(list.size > 3) ArrayList(list.subList(0,3)) else list
    setAutocompleteResults(ArrayList(regions).also { res -> res.addAll(address) })
  }

  abstract class Item(private val view: View) : RecyclerView.ViewHolder(view){
    abstract fun setText(text: String?)
  }

  inner class SearchItem(private val binding: SearchItemLayoutBinding): Item(binding.root) {
    init {
      itemView.setOnClickListener {
        // The position is read when the click happens rather than captured at bind time, so the
        // string comes from the data as it stands at that moment.
        searchListener?.onItemClick(it, getStringAtPosition(layoutPosition))
      }
    }
    override fun setText(text: String?) {
      binding.searchItem.text = text
    }
  }

  /**
   * Label rows get no click listener, so tapping a header reports nothing.
   */
  inner class SearchLabel(private val binding: SearchLabelLayoutBinding): Item(binding.root){
    override fun setText(text: String?) {
      binding.searchLabel.text = text
    }

  }
  interface SearchItemClick {
    fun onItemClick(view: View, text: String?)
  }

  enum class ViewType {
    CURRENT_LOCATION, AUTOCOMPLETE, RECENT_LABEL, RECENT, SUGGESTED_LABEL, SUGGESTED
  }

  companion object {}

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): Item {
    // View types are enum ordinals. Label types inflate SearchLabel, and every other type,
    // including SUGGESTED through the final else, inflates SearchItem.
    return if(viewType == ViewType.CURRENT_LOCATION.ordinal) {
      SearchItem(SearchItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    } else if(viewType == ViewType.AUTOCOMPLETE.ordinal) {
      SearchItem(SearchItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    } else if(viewType == ViewType.RECENT_LABEL.ordinal) {
      SearchLabel(SearchLabelLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    } else if(viewType == ViewType.RECENT.ordinal) {
      SearchItem(SearchItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    } else if(viewType == ViewType.SUGGESTED_LABEL.ordinal) {
      SearchLabel(SearchLabelLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    } else {
      SearchItem(SearchItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }
  }

  override fun getItemCount(): Int {
    // A label row is counted only when its list is non-empty. With 1 current location, 2
    // autocomplete, 3 recent and 2 suggested, this gives 1+2+1+3+1+2 = 10 rows.
    return autocompleteResults.size + currentLocation.size + recentSearches.getLabelValue() + recentSearches.size + suggestedSearches.getLabelValue() + suggestedSearches.size
  }

  override fun onBindViewHolder(holder: Item, position: Int) {
    holder.setText(getStringAtPosition(position))
  }

  override fun getItemViewType(position: Int): Int {
    if(position < currentLocation.size) {
      return ViewType.CURRENT_LOCATION.ordinal
    } else if (position < currentLocation.size + autocompleteResults.size) {
      return ViewType.AUTOCOMPLETE.ordinal
    } else if (position == currentLocation.size + autocompleteResults.size) {
      // The first slot after autocomplete holds the Recent label, or the Suggested label when
      // there are no recent searches.
      return if(recentSearches.isNotEmpty()) {
        ViewType.RECENT_LABEL.ordinal
      } else ViewType.SUGGESTED_LABEL.ordinal
    } else if (position < currentLocation.size + autocompleteResults.size + recentSearches.size + recentSearches.getLabelValue()) {
      return ViewType.RECENT.ordinal
    } else if (position == currentLocation.size + autocompleteResults.size + recentSearches.size + recentSearches.getLabelValue()) {
      return ViewType.SUGGESTED_LABEL.ordinal
    } else {
      return ViewType.SUGGESTED.ordinal
    }
  }

  fun getStringAtPosition(position: Int): String? {
    // An empty adapter returns null instead of indexing into an empty list.
    if(this.itemCount == 0) {
      return null
    } else if(getItemViewType(position) == ViewType.CURRENT_LOCATION.ordinal) {
      return currentLocation[position]
    } else if(getItemViewType(position) == ViewType.AUTOCOMPLETE.ordinal) {
      return autocompleteResults[position - currentLocation.size]
    } else if(getItemViewType(position) == ViewType.RECENT_LABEL.ordinal) {
      return recentSearchesLabel
    } else if(getItemViewType(position) == ViewType.RECENT.ordinal) {
      return recentSearches[position - currentLocation.size - autocompleteResults.size - recentSearches.getLabelValue()]
    } else if(getItemViewType(position) == ViewType.SUGGESTED_LABEL.ordinal) {
      return suggestedSearchesLabel
    } else {
      // Subtracts every row that comes before the suggested block; in the example, position 8 maps
      // to index 8-1-2-1-3-1 = 0.
      return suggestedSearches[position - currentLocation.size - autocompleteResults.size - recentSearches.getLabelValue() - recentSearches.size - suggestedSearches.getLabelValue()]
    }
  }
}
