/*
 * Shows a full-screen, frameless search dialog where the user types a location query or taps a
 * listed suggestion, then hands the chosen text to a registered listener and closes. onAttach
 * fills the injected fields first. onCreateView reads an optional starting query and location from
 * the arguments, builds the autocomplete search object and feeds its five live data streams into
 * the list adapter. Typed submissions and tapped rows both go through submit, which notifies the
 * listener and dismisses. getAutocompleteSearch is open so a subclass can supply a different
 * search object.
 */
package com.galvedex.android.ui.base.search

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.databinding.SearchDialogFragmentLayoutBinding
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.extensions.getSerializableHelper
import javax.inject.Inject
import tangle.inject.TangleGraph

open class SearchDialogFragment : DialogFragment() {
    @Inject lateinit var buildInfo: BuildInfo
    @Inject lateinit var suggestedSearchesManagerInterface: SuggestedSearchesManagerInterface

    lateinit var binding: SearchDialogFragmentLayoutBinding

    /**
     * Optional; when it is null, submit only dismisses the dialog.
     */
    private var listener: ZillowLocationAutocompleteSearch.SearchListener? = null

    override fun onAttach(context: Context) {
        // Members are injected through the Tangle graph before the fragment attaches
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    fun setListener(listener: ZillowLocationAutocompleteSearch.SearchListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame here, plus the match-parent window size set in onStart, is what makes the
        // dialog fill the screen.
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing arguments bundle or missing key both give an empty starting query.
        val query = arguments?.getString(INTENT_STARTING_STRING) ?: ""
        // May be null; it is passed unchanged to the search object.
        val location = arguments?.getSerializableHelper(INTENT_LOCATION, ZGeoPoint::class.java)

        binding = SearchDialogFragmentLayoutBinding.inflate(inflater)

        val adapter = ZillowLocationSearchAdapter(inflater.context)
        // The search object gets its own listener that calls submit, so a typed submission also
        // dismisses and reaches whatever listener is set at that moment.
        val autocomplete = getAutocompleteSearch(suggestedSearchesManagerInterface, object : ZillowLocationAutocompleteSearch.SearchListener {
            override fun onSearchSubmit(query: String?): Boolean {
                submit(query)
                return true
            }
        }, location)

        // Each null emission becomes an empty list, so that adapter section is cleared instead of
        // receiving null; observing with the view owner stops updates once the view is destroyed.
        autocomplete.currentLocation.observe(viewLifecycleOwner) { adapter.setCurrentLocation(it ?: ArrayList()) }
        autocomplete.address.observe(viewLifecycleOwner) { adapter.setAddress(it ?: ArrayList()) }
        autocomplete.region.observe(viewLifecycleOwner) { adapter.setRegions(it ?: ArrayList()) }
        autocomplete.recent.observe(viewLifecycleOwner) { adapter.setRecentSearches(it ?: ArrayList()) }
        autocomplete.suggested.observe(viewLifecycleOwner) { adapter.setSuggestedSearches(it ?: ArrayList()) }

        adapter.searchListener = object : ZillowLocationSearchAdapter.SearchItemClick {
            override fun onItemClick(itemView: View, suggestedSearch: String?) {
                submit(suggestedSearch)
            }
        }

        // The search object receives every query text change and submission from the search view.
        binding.searchView.setOnQueryTextListener(autocomplete)
        // Passing false puts the starting text in the field without submitting it.
        binding.searchView.setQuery(query, false)

        // If there is no activity or no searchable info, null is passed on to the search view.
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager?
        binding.searchView.setSearchableInfo(searchManager?.getSearchableInfo(activity?.componentName))

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        binding.searchExpandedToolbar.setNavigationOnClickListener {
            dismiss()
        }

        return binding.root
    }

    open fun getAutocompleteSearch(manager: SuggestedSearchesManagerInterface, listener: ZillowLocationAutocompleteSearch.SearchListener, location: ZGeoPoint?): ZillowLocationAutocompleteSearch {
        // For example, App.REAL_ESTATE picks the real-estate suggestion array; every other app
        // value picks the rentals array.
        val suggestedSearches = if (buildInfo.app == App.REAL_ESTATE) {
            R.array.suggestedSearchesRealEstateTab
        } else {
            R.array.suggestedSearchesRentalsApp
        }

        // When the fragment has no context, the search object starts with an empty suggestion
        // list.
        return ZillowLocationAutocompleteSearch(manager, listener, (context?.resources?.getStringArray(suggestedSearches)?.toList()
            ?: ArrayList<String>()), location)
    }

    /**
     * Needs binding, so calling this before onCreateView throws because the lateinit property is
     * not yet set.
     */
    fun setQueryHint(hint: String) {
        binding.searchView.queryHint = hint
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; it stretches the window to
        // match the parent in both directions.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * Notifies the listener before dismissing; text may be null.
     */
    fun submit(text: String?) {
        listener?.onSearchSubmit(text)
        dismiss()
    }

    companion object {
        /**
         * Argument keys read in onCreateView; callers must put the starting query and location
         * under these exact keys.
         */
        val INTENT_STARTING_STRING = "intent starting string"
        val INTENT_LOCATION = "intent location"
    }
}
