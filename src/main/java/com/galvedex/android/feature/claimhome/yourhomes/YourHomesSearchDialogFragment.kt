/*
 * A search dialog for entering a home address: it reuses the shared search dialog, swaps in its
 * own autocomplete search and shows an address hint. Its two dependencies must be injected in
 * onAttach before anything reads them. Focusing the search box sends an analytics event. A
 * submitted address closes the dialog and is stored as a recent search.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.base.search.SearchDialogFragment
import com.galvedex.android.ui.base.search.ZillowLocationAutocompleteSearch
import com.galvedex.android.util.ZGeoPoint
import tangle.inject.TangleGraph

class YourHomesSearchDialogFragment : SearchDialogFragment() {

    lateinit var suggestedSearchesManager: SuggestedSearchesManagerInterface
    lateinit var zillowAnalyticsInterface: ZillowAnalyticsInterface

    /**
     * Injection runs before super.onAttach so both lateinit fields are set early. Reading either
     * field before injection throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        val hintTip = getString(R.string.search_enter_home_address)
        setQueryHint(hintTip)
        // The listener also fires when focus is lost, so only gaining focus is tracked. Each time
        // focus returns, another event is sent.
        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                zillowAnalyticsInterface.trackSearchboxEvent(SRC)
            }
        }
        return rootView
    }

    override fun getAutocompleteSearch(
        manager: SuggestedSearchesManagerInterface,
        listener: ZillowLocationAutocompleteSearch.SearchListener,
        location: ZGeoPoint?
    ): ZillowLocationAutocompleteSearch {
        return ZillowYourHomesSearch(manager, listener, location)
    }

    /**
     * The address is compared with the current-location label. If they match, the dialog stays
     * open and nothing is recorded. Any other value, including the hint used for an empty query,
     * dismisses the dialog and is saved.
     */
    fun onQueryTextSubmit(queryString: String?) {
        // An empty query falls back to the search hint text
        val homeAddress = if (queryString.isNullOrEmpty()) {
            resources.getString(com.galvedex.android.ui.base.R.string.searchview_search_hint)
        } else {
            queryString
        }
        val searchText = getString(com.galvedex.android.ui.base.R.string.search_view_current_location)
        if (homeAddress != searchText) {
            dismiss()
            suggestedSearchesManager.addRecentYourHomeSearch(homeAddress)
        }
    }

    companion object {
        private const val SRC = "your-home"

        /**
         * startText defaults to null but location has no default, so callers must pass location
         * and listener by name to skip startText. Because putSerializable is used, ZGeoPoint must
         * be Serializable. The listener is set on the instance rather than placed in the Bundle.
         */
        @JvmStatic
        fun newInstance(startText: String? = null, location: ZGeoPoint?,
                        listener: ZillowLocationAutocompleteSearch.SearchListener): YourHomesSearchDialogFragment {
            val args = Bundle()
            args.putString(INTENT_STARTING_STRING, startText)
            args.putSerializable(INTENT_LOCATION, location)
            val fragment = YourHomesSearchDialogFragment()
            fragment.setListener(listener)
            fragment.arguments = args
            return fragment
        }
    }

}
