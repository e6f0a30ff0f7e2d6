/*
 * Turns autocomplete results, recent searches, built-in suggested searches and saved searches into
 * one flat list of rows for a search dropdown, and inflates a different row layout for each kind
 * of entry. Each data setter (setSuggestedPlaces, clearAllSuggestions, setRecentSearches,
 * setSavedSearches and the suggestedSearches setter) rebuilds allSearchItems through
 * updateSearchList, which ends with notifyDataSetChanged. Every position query (getItem, isHeader,
 * isSchool and the rest) reads that same list, so a position is only meaningful against the most
 * recent rebuild. Once the search string reaches three characters, the current-location, recent,
 * suggested and saved sections are left out and only autocomplete categories remain. Every
 * inflated row also registers the adapter as its touch listener, which hides a visible soft
 * keyboard without consuming the touch.
 */
package com.galvedex.android.ui.search

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import com.galvedex.android.recent.search.database.data.RecentSearchType
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.R.array
import com.galvedex.android.ui.util.addSpacesBetweenDigitsIfNumeric
import com.galvedex.android.ui.util.setAccessibilityActionMessage
import com.galvedex.android.util.App
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceSchoolSubtype

/**
 * Rows come from allSearchItems through the getCount, getItem and getView overrides, not from
 * ArrayAdapter's own storage. That is why the super constructor gets resource id 0 and no objects.
 * showRecentSearches can be changed later through setShowRecentSearches, but showSuggestedSearches
 * is fixed for the adapter's lifetime.
 */
class SuggestedSearchesAdapter(
    context: Context,
    private var recentSearches: List<RecentSearchInfo>,
    private val showSuggestedSearches: Boolean,
    private var showRecentSearches: Boolean,
    private val listener: SuggestedSearchesUpdateListener
) : ArrayAdapter<String>(context, 0), View.OnTouchListener {

    /**
     * getItemViewType returns a constant's ordinal, so reordering or inserting constants changes
     * the view-type numbers. The five header kinds are the ones listed in isHeader. Each of the
     * other kinds has its own is… query method.
     */
    enum class ListSearchItemType {
        CURRENT_LOCATION_ITEM,
        POST_TYPE_CATEGORY_HEADER,
        NEW_POST_TYPE_CATEGORY_HEADER,
        SEMANTIC_REGION_ITEM,
        SCHOOL_ITEM,
        SCHOOL_DISTRICT_ITEM,
        REGION_ITEM,
        ADDRESS_ITEM,
        SUGGESTED_SEARCH_HEADER,
        SUGGESTED_SEARCH_ITEM,
        RECENT_SEARCH_HEADER,
        RECENT_SEARCH_ITEM,
        RECENT_SEARCH_SCHOOL_ITEM,
        RECENT_SEARCH_SCHOOL_DISTRICT_ITEM,
        RECENT_SEARCH_POINT_OF_INTEREST,
        SAVED_SEARCH_HEADER,
        SAVED_SEARCH_ITEM,
        POINT_OF_INTEREST
    }

    /**
     * The count passed in depends on the caller. The suggestedSearches setter passes the list
     * size, setSuggestedPlaces passes the raw autocomplete result count, and clearAllSuggestions
     * and empty autocomplete input pass 0.
     */
    interface SuggestedSearchesUpdateListener {
        fun suggestedSearchesChanged(numberOfSuggestions: Int)
    }

    /**
     * For autocomplete rows searchText is the result id, for saved searches it is the filter
     * description, and for headers it is the header label. schoolOrSchoolDistrictName defaults to
     * searchText, but autocomplete school rows pass the result's name, which may be null. The
     * views and getSchoolOrSchoolDistrictName then fall back to searchText or "".
     */
    private class ListSearchItem constructor(val searchText: String, val type: ListSearchItemType, val homeSearchFilter: HomeSearchFilter? = null, val description: String? = null, val schoolOrSchoolDistrictName: String? = searchText)

    /**
     * Used as a map key with no equals or hashCode override, so keys compare by identity. Two
     * categories with the same display name therefore stay separate entries, each with its own
     * header row.
     */
    private class CategoryHeaderInfo(val name: String, private val categoryType: ListSearchItemType, val badgeText: String?)
    /**
     * A LinkedHashMap keeps categories in the order the autocomplete response listed them. That
     * order is the order of the category sections in the dropdown.
     */
    private val searchResults: LinkedHashMap<CategoryHeaderInfo, MutableList<ListSearchItem>> = linkedMapOf()
    private val allSuggestedPlaces: MutableList<String> = mutableListOf()
    private val savedSearches: MutableList<HomeSearchFilter> = mutableListOf()
    /**
     * Drives both bold highlighting and the three-character cutoff. Assigning it directly does not
     * rebuild the rows; setSuggestedPlaces and clearAllSuggestions set it and then rebuild.
     */
    var searchString: String? = null
    /**
     * Built-in suggestions shown under the suggested-searches header while the query is short.
     * getSuggestedSearchIndex searches this list.
     */
    var suggestedSearches: List<String> = listOf()
        set(value) {
            // The setter stores the list, rebuilds every row, then reports the new size. It runs
            // during construction as well, from the init block.
            field = value
            updateSearchList()
            listener.suggestedSearchesChanged(value.size)
        }

    /**
     * The flat row list that every position-based method reads. Kotlin runs initializers in source
     * order, and this list must exist before the init block assigns suggestedSearches, because
     * that setter calls updateSearchList.
     */
    private val allSearchItems: MutableList<ListSearchItem> = mutableListOf()

    init {
        // Chooses which built-in suggestion string array to load, based on the app reported by the
        // injected build info.
        val resAppIdentifier = if (Injector.injector(App.application, LoginManager.Injector::class.java).buildInfo().app == com.galvedex.android.info.App.REAL_ESTATE) {
            array.suggestedSearchesRealEstateTab
        } else {
            array.suggestedSearchesRentalsApp
        }
        // Goes through the custom setter, so the adapter builds its first rows and calls the
        // listener before the constructor returns.
        suggestedSearches = context.resources.getStringArray(resAppIdentifier).toList()
    }

    /**
     * Bolds the first case-insensitive occurrence of searchString inside itemText. For example,
     * searchString "sea" and itemText "Seattle, WA" give startIndex 0 and endIndex 3, so "Sea" is
     * bold and "ttle, WA" is plain.
     */
    private fun getHighlightedText(itemText: String): Spanned {
        // With no query, or a query that does not occur in the text, the text is returned
        // unchanged with no spans.
        if (searchString.isNullOrEmpty() || !itemText.contains(searchString.orEmpty(), true)) {
            val builder = SpannableStringBuilder()
            builder.append(itemText)

            return SpannedString(builder)
        }
        searchString?.apply {
            // contains on the line above already confirmed a case-insensitive match, so startIndex
            // is not -1 here. The match has the same length as searchString.
            val startIndex = itemText.indexOf(this, ignoreCase = true)
            val endIndex = startIndex + this.length
            val builder = SpannableStringBuilder()

            val firstPart = itemText.substring(0, startIndex)
            builder.append(firstPart)

            val boldStyle = StyleSpan(Typeface.BOLD)
            val search = builder.length
            val boldPart = itemText.substring(startIndex, endIndex)
            builder.append(boldPart)

            // The span covers exactly the characters just appended for the match, starting at the
            // builder length recorded before the append.
            builder.setSpan(boldStyle, search, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            if (endIndex < itemText.length) {
                val lastPart = itemText.substring(endIndex)
                builder.append(lastPart)
            }

            return SpannedString(builder)
        } ?: run {
            val builder = SpannableStringBuilder()

            val boldStyle = StyleSpan(Typeface.BOLD)
            val search = builder.length
            builder.append(itemText)
            builder.setSpan(boldStyle, search, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            return SpannedString(builder)
        }
    }

    /**
     * Replaces all autocomplete categories with the given response. Each category lists indexes
     * into results, and only region, commercial, address, semantic-region and school results
     * become rows. The rows are then rebuilt and the listener is notified.
     */
    fun setSuggestedPlaces(
        searchString: String?,
        categories: List<AutocompleteQuery.Category>?,
        results: List<AutocompleteQuery.Result>?
    ) {
        this.searchString = searchString
        searchResults.clear()
        allSuggestedPlaces.clear()

        // With no categories or no results, the old categories are already cleared above. The
        // listener hears 0 before the rebuild here, whereas the normal path notifies after the
        // rebuild.
        if (categories.isNullOrEmpty() || results.isNullOrEmpty()) {
            listener.suggestedSearchesChanged(0)
            updateSearchList()
            return
        }

        categories.forEach { category ->
            val listSearchItems: MutableList<ListSearchItem> = mutableListOf()

            // Each category entry is an index into results. An index outside results makes
            // getOrNull return null, and that entry is skipped.
            category.results.forEach { searchResultsIndex ->
                results.getOrNull(searchResultsIndex.toInt())?.apply {
                    // Result types not listed in this when map to null and produce no row.
                    val item = when (this.type) {
                        SearchAssistanceResponseType.REGION,
                        SearchAssistanceResponseType.COMMERCIAL,
                        SearchAssistanceResponseType.ADDRESS,
                        SearchAssistanceResponseType.SEMANTIC_REGIONS -> ListSearchItem(
                            this.id,
                            when (this.type) {
                                // Maps response types to row kinds: semantic regions, addresses
                                // and commercial results get their own kinds, and every other
                                // region-like type becomes REGION_ITEM.
                                SearchAssistanceResponseType.SEMANTIC_REGIONS -> ListSearchItemType.SEMANTIC_REGION_ITEM
                                SearchAssistanceResponseType.ADDRESS -> ListSearchItemType.ADDRESS_ITEM
                                SearchAssistanceResponseType.COMMERCIAL -> ListSearchItemType.POINT_OF_INTEREST
                                else -> ListSearchItemType.REGION_ITEM
                            }
                        )

                        SearchAssistanceResponseType.SCHOOL_DISTRICT,
                        SearchAssistanceResponseType.SCHOOL -> ListSearchItem(
                            this.id,
                            when (this.onSearchAssistanceSchoolResult?.schoolSubType) {
                                // The row kind comes from the school subtype, not the response
                                // type. A SCHOOL_DISTRICT response whose subtype is not
                                // SCHOOL_DISTRICT, or is null, becomes SCHOOL_ITEM.
                                SearchAssistanceSchoolSubtype.SCHOOL_DISTRICT -> ListSearchItemType.SCHOOL_DISTRICT_ITEM
                                else -> ListSearchItemType.SCHOOL_ITEM
                            },
                            description = buildSchoolDescription(
                                this.onSearchAssistanceSchoolResult?.city,
                                this.onSearchAssistanceSchoolResult?.state
                            ),
                            schoolOrSchoolDistrictName = this.onSearchAssistanceSchoolResult?.name
                        )

                        else -> null
                    }

                    item?.apply {
                        listSearchItems.add(this)
                    }
                }
            }

            // A category whose indexes all failed or were filtered out gets no map entry, so it
            // shows no header and no rows.
            if (listSearchItems.isNotEmpty()) {
                category.categoryDisplayName.apply {
                    // The header key records the first item's type and the category's highlight
                    // text. updateSearchList later shows that highlight text as the header badge.
                    searchResults[
                        CategoryHeaderInfo(
                            this,
                            listSearchItems.first().type,
                            category.categoryHighlightText
                        )
                    ] = listSearchItems
                }
            }
        }
        updateSearchList()
        // Reports results.size, the full response count, which can be larger than the number of
        // rows kept.
        listener.suggestedSearchesChanged(results.size)
    }

    /**
     * Clearing searchString as well brings back the current-location, recent, suggested and saved
     * sections on the rebuild.
     */
    fun clearAllSuggestions() {
        searchString = null
        searchResults.clear()
        allSuggestedPlaces.clear()
        updateSearchList()
        listener.suggestedSearchesChanged(0)
    }

    /**
     * Row order is: current location (short query only), then each autocomplete category as header
     * plus items, then recent, suggested and saved sections. The last three add nothing once the
     * query reaches three characters.
     */
    fun updateSearchList() {
        allSearchItems.clear()

        if (!hasMinLengthSearchString()) {
            // The list was just cleared, so inserting at index 0 makes current location the first
            // row.
            addCurrentLocationItem()
        }

        searchResults.forEach { category ->
            category.key.name.apply {
                // A category with an empty display name adds no header row, but its items are
                // still added below.
                if (length > 0) {
                    // A category holding any school or school-district row gets
                    // NEW_POST_TYPE_CATEGORY_HEADER instead of POST_TYPE_CATEGORY_HEADER.
                    val hasNewSchoolListing = category.value.any {
                        listOf(
                            ListSearchItemType.SCHOOL_ITEM,
                            ListSearchItemType.SCHOOL_DISTRICT_ITEM
                        ).contains(it.type)
                    }
                    val headerItem = ListSearchItem(
                        this,
                        if (hasNewSchoolListing) {
                            ListSearchItemType.NEW_POST_TYPE_CATEGORY_HEADER
                        } else {
                            ListSearchItemType.POST_TYPE_CATEGORY_HEADER
                        },
                        description = category.key.badgeText
                    )
                    allSearchItems.add(headerItem)
                }
            }

            allSearchItems.addAll(category.value)
        }

        addRecentSearches()
        addSuggestedSearches()
        addSavedSearches()

        notifyDataSetChanged()
    }

    /**
     * Replacing recent searches rebuilds right away. Whether they are shown still depends on
     * showRecentSearches and the query length.
     */
    fun setRecentSearches(recentSearches: List<RecentSearchInfo>) {
        this.recentSearches = recentSearches
        updateSearchList()
    }

    /**
     * A new view is inflated on every call and convertView is not reused. The row kind selects one
     * of four inflaters.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val listSearchItemType = allSearchItems[position].type

        // Spoken text is the row text, the description when there is one, and the position. For
        // row 3 of 10 with description "Seattle, WA" it ends in ", Seattle, WA, 3 of 10". count
        // includes header and current-location rows.
        val accessibilityText = allSearchItems[position].searchText.addSpacesBetweenDigitsIfNumeric() +
            (allSearchItems[position].description?.let { ", $it" } ?: "") +
            ", ${position + 1} of $count"

        return when {
            // Headers are checked first. A header's description holds its badge text, not a
            // location.
            isHeader(position) -> {
                inflateCategorizedHeader(allSearchItems[position].searchText, parent, allSearchItems[position].description)
            }
            // Current location and plain recent searches share the icon-and-text layout, without
            // highlighting.
            listSearchItemType == ListSearchItemType.CURRENT_LOCATION_ITEM || listSearchItemType == ListSearchItemType.RECENT_SEARCH_ITEM -> inflateIconTextItem(allSearchItems[position].searchText, parent, listSearchItemType, contentDescription = accessibilityText)
            // All four school kinds use the school layout. Recent ones get the clock icon, and
            // only live autocomplete schools get bold matching.
            listSearchItemType == ListSearchItemType.SCHOOL_ITEM || listSearchItemType == ListSearchItemType.SCHOOL_DISTRICT_ITEM || listSearchItemType == ListSearchItemType.RECENT_SEARCH_SCHOOL_ITEM || listSearchItemType == ListSearchItemType.RECENT_SEARCH_SCHOOL_DISTRICT_ITEM ->
                inflateSchoolItem(allSearchItems[position], parent,
                    isSearchHistoryItem = listOf(
                        ListSearchItemType.RECENT_SEARCH_SCHOOL_ITEM,
                        ListSearchItemType.RECENT_SEARCH_SCHOOL_DISTRICT_ITEM
                    ).contains(listSearchItemType),
                    highlightText = listOf(
                        ListSearchItemType.SCHOOL_ITEM,
                        ListSearchItemType.SCHOOL_DISTRICT_ITEM
                    ).contains(listSearchItemType),
                    contentDescription = accessibilityText
                )
            // Saved searches use their own layout, which can show a count of new results.
            listSearchItemType == ListSearchItemType.SAVED_SEARCH_ITEM -> {
                inflateCategorizedSavedSearchItem(parent, allSearchItems[position], contentDescription = accessibilityText)
            }
            else -> inflateIconTextItem(
                allSearchItems[position].searchText,
                parent,
                listSearchItemType,
                highlightText = listOf(
                    ListSearchItemType.SEMANTIC_REGION_ITEM,
                    ListSearchItemType.REGION_ITEM,
                    ListSearchItemType.ADDRESS_ITEM,
                    ListSearchItemType.POINT_OF_INTEREST
                ).contains(listSearchItemType),
                contentDescription = accessibilityText
            )
        }
    }

    /**
     * Returns the row's searchText. That is the result id for autocomplete rows and the label for
     * headers. Out-of-range positions are logged by isOutOfBounds and return null.
     */
    override fun getItem(position: Int): String? {
        if (isOutOfBounds(position)) {
            return null
        }
        return allSearchItems.getOrNull(position)?.searchText
    }

    /**
     * Returns "" for an out-of-range position or a null name. For rows not built with a name, the
     * value equals searchText.
     */
    fun getSchoolOrSchoolDistrictName(position: Int): String {
        if (isOutOfBounds(position)) {
            return ""
        }
        return allSearchItems.getOrNull(position)?.schoolOrSchoolDistrictName ?: ""
    }

    /**
     * Returns "" when out of range or when the row has no description. For headers the description
     * is the badge text.
     */
    fun getItemDescription(position: Int): String {
        if (isOutOfBounds(position)) {
            return ""
        }
        return allSearchItems.getOrNull(position)?.description ?: ""
    }

    override fun getCount(): Int {
        return allSearchItems.size
    }

    /**
     * Returns the adapter position of the first row of that kind, or -1 when there is none.
     */
    fun getFirstItemIndex(type: ListSearchItemType): Int {
        return allSearchItems.indexOfFirst { it.type == type }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        v?.let { view ->
            ViewCompat.getRootWindowInsets(view)?.let { insets ->
                if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                    val imm =
                        ContextCompat.getSystemService(context, InputMethodManager::class.java)
                    if (imm != null && imm.isAcceptingText) {
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
        }
        // Returning false leaves the touch unconsumed, so the list's normal click and scroll
        // handling still run.
        return false
    }

    /**
     * Checks the position against allSuggestedPlaces, not allSearchItems, and does not go through
     * isOutOfBounds, so nothing is logged.
     */
    fun isSuggestedPlace(position: Int): Boolean {
        return if (allSuggestedPlaces.isEmpty()) {
            false
        } else {
            position in allSuggestedPlaces.indices
        }
    }

    /**
     * Five kinds count as headers: the two category-header kinds and the recent, suggested and
     * saved section headers.
     */
    fun isHeader(position: Int): Boolean {
        if (isOutOfBounds(position)) {
            return false
        }
        return listOf(ListSearchItemType.POST_TYPE_CATEGORY_HEADER,
            ListSearchItemType.NEW_POST_TYPE_CATEGORY_HEADER,
            ListSearchItemType.RECENT_SEARCH_HEADER,
            ListSearchItemType.SUGGESTED_SEARCH_HEADER,
            ListSearchItemType.SAVED_SEARCH_HEADER).contains(allSearchItems[position].type)
    }

    fun isCurrentLocation(position: Int): Boolean {
        if (isOutOfBounds(position)) {
            return false
        }
        return allSearchItems[position].type == ListSearchItemType.CURRENT_LOCATION_ITEM
    }

    fun isSemanticRegion(position: Int): Boolean {
        if (isOutOfBounds(position)) {
            return false
        }
        return allSearchItems[position].type == ListSearchItemType.SEMANTIC_REGION_ITEM
    }

    fun isRegion(position: Int): Boolean {
        if (isOutOfBounds(position)) {
            return false
        }
        return allSearchItems[position].type == ListSearchItemType.REGION_ITEM
    }

    fun isAddress(position: Int): Boolean {
        if (isOutOfBounds(position)) {
            return false
        }
        return allSearchItems[position].type == ListSearchItemType.ADDRESS_ITEM
    }

    fun isSchool(position: Int): Boolean {
        if (isOutOfBounds(position)) {
            return false
        }
        return allSearchItems[position].type == ListSearchItemType.SCHOOL_ITEM
    }

    fun isSchoolDistrict(position: Int): Boolean {
        if (isOutOfBounds(position)) {
            return false
        }
        return allSearchItems[position].type == ListSearchItemType.SCHOOL_DISTRICT_ITEM
    }

    fun isRecentSearchedSchool(position: Int): Boolean {
        if (isOutOfBounds(position)) {
            return false
        }
        return allSearchItems[position].type == ListSearchItemType.RECENT_SEARCH_SCHOOL_ITEM
    }

    fun isRecentSearchedSchoolDistrict(position: Int): Boolean {
        if (isOutOfBounds(position)) {
            return false
        }
        return allSearchItems[position].type == ListSearchItemType.RECENT_SEARCH_SCHOOL_DISTRICT_ITEM
    }

    fun isRecentSearch(position: Int): Boolean {
        if (isOutOfBounds(position)) {
            return false
        }
        return allSearchItems[position].type == ListSearchItemType.RECENT_SEARCH_ITEM
    }

    fun isSuggestedSearch(position: Int): Boolean {
        if (isOutOfBounds(position)) {
            return false
        }
        return allSearchItems[position].type == ListSearchItemType.SUGGESTED_SEARCH_ITEM
    }

    /**
     * Returns the position within suggestedSearches, not an adapter position, or -1 when the text
     * is absent.
     */
    fun getSuggestedSearchIndex(searchString: String): Int {
        return suggestedSearches.indexOf(searchString)
    }

    /**
     * Indexes the autocomplete rows of all categories concatenated in map order. Header and
     * current-location rows are not counted, so the value usually differs from the adapter
     * position.
     */
    fun getAutocompleteIndex(searchString: String): Int {
        return searchResults.values.flatten().indexOfFirst { it.searchText == searchString }
    }

    /**
     * Query and description must both match. With the default null description, only entries whose
     * description is null match.
     */
    fun getRecentSearchIndex(query: String?, description: String? = null): Int {
        return recentSearches.indexOfFirst { it.query == query && it.description == description }
    }

    /**
     * Matches by filter description, which is also the text shown on saved-search rows.
     */
    fun getSavedSearchIndex(searchString: String): Int {
        return savedSearches.indexOfFirst { it.description == searchString }
    }

    fun isSavedSearch(position: Int): Boolean {
        if (isOutOfBounds(position)) {
            return false
        }
        return allSearchItems[position].type == ListSearchItemType.SAVED_SEARCH_ITEM
    }

    fun isPointOfInterest(position: Int): Boolean {
        if (isOutOfBounds(position)) {
            return false
        }
        return allSearchItems[position].type == ListSearchItemType.POINT_OF_INTEREST
    }

    fun isRecentSearchPointOfInterest(position: Int): Boolean {
        if (isOutOfBounds(position)) {
            return false
        }
        return allSearchItems[position].type == ListSearchItemType.RECENT_SEARCH_POINT_OF_INTEREST
    }

    /**
     * Only saved-search rows carry a filter. Every other row returns null, and so does an
     * out-of-range position.
     */
    fun getSavedSearchHomeSearchFilter(position: Int): HomeSearchFilter? {
        if (isOutOfBounds(position)) {
            return null
        }
        return allSearchItems[position].homeSearchFilter
    }

    /**
     * Every out-of-range lookup is reported to telemetry and the error log. The position methods
     * therefore return a default instead of throwing.
     */
    private fun isOutOfBounds(position: Int): Boolean {
        val isOutOfBounds = position !in allSearchItems.indices
        if (isOutOfBounds) {
            val error = "Position: $position, list size: ${allSearchItems.size}"
            ZillowTelemetryUtil.logException(IndexOutOfBoundsException(error))
            ZLog.error(error)
        }
        return isOutOfBounds
    }

    /**
     * Copies the given elements into the adapter's own list and then rebuilds.
     */
    fun setSavedSearches(savedSearches: List<HomeSearchFilter>) {
        this.savedSearches.clear()
        this.savedSearches.addAll(savedSearches)
        updateSearchList()
    }

    /**
     * The suggestedSearches setter already rebuilds the rows and reports 0. The call after it
     * rebuilds once more.
     */
    fun setSuggestedSearchesList() {
        suggestedSearches = listOf()
        updateSearchList()
    }

    /**
     * No bounds check here, so an invalid position throws from the list access.
     */
    override fun getItemViewType(position: Int): Int {
        return allSearchItems[position].type.ordinal
    }

    private fun addCurrentLocationItem() {
        val currentLocationItem = ListSearchItem(context.getString(R.string.categorized_suggested_searches_current_location),
            ListSearchItemType.CURRENT_LOCATION_ITEM)

        // Index 0 puts current location ahead of all category rows.
        allSearchItems.add(0, currentLocationItem)
    }

    /**
     * Joins city and state. A city without a state gives "", because the city is dropped. For
     * example, "Austin" and "TX" give "Austin, TX"; null and "TX" give "TX".
     */
    private fun buildSchoolDescription(city: String?, state: String?): String {
        return when {
            city != null && state != null -> "$city, $state"
            state != null -> state
            else -> ""
        }
    }

    /**
     * Adds nothing once the query reaches three characters or when recent searches are switched
     * off.
     */
    private fun addRecentSearches() {
        if (hasMinLengthSearchString()) {
            return
        }
        if (this.showRecentSearches && recentSearches.isNotEmpty()) {
            context.resources.getString(R.string.categorized_recent_searches_header).apply {
                allSearchItems.add(ListSearchItem(this, ListSearchItemType.RECENT_SEARCH_HEADER))
            }
            // Schools, school districts and points of interest keep their description. Every other
            // recent type becomes a plain recent row with the query only.
            recentSearches.forEach { recentSearch ->
                when (recentSearch.type) {
                    RecentSearchType.SCHOOL -> {
                        allSearchItems.add(
                            ListSearchItem(
                                recentSearch.query,
                                ListSearchItemType.RECENT_SEARCH_SCHOOL_ITEM,
                                description = recentSearch.description,
                                schoolOrSchoolDistrictName = recentSearch.name
                            )
                        )
                    }
                    RecentSearchType.SCHOOL_DISTRICT -> {
                        allSearchItems.add(
                            ListSearchItem(
                                recentSearch.query,
                                ListSearchItemType.RECENT_SEARCH_SCHOOL_DISTRICT_ITEM,
                                description = recentSearch.description,
                                schoolOrSchoolDistrictName = recentSearch.name
                            )
                        )
                    }
                    RecentSearchType.POINT_OF_INTEREST -> {
                        allSearchItems.add(
                            ListSearchItem(
                                recentSearch.query,
                                ListSearchItemType.RECENT_SEARCH_POINT_OF_INTEREST,
                                description = recentSearch.description
                            )
                        )
                    }
                    else -> {
                        allSearchItems.add(ListSearchItem(recentSearch.query, ListSearchItemType.RECENT_SEARCH_ITEM))
                    }
                }
            }
        }
    }

    /**
     * Each saved-search row keeps its HomeSearchFilter, so getSavedSearchHomeSearchFilter can
     * return it by position.
     */
    private fun addSavedSearches() {
        if (hasMinLengthSearchString()) {
            return
        }
        if (savedSearches.isNotEmpty()) {
            context.resources.getString(R.string.categorized_saved_searches_header).apply {
                allSearchItems.add(
                    ListSearchItem(
                        this,
                        ListSearchItemType.SAVED_SEARCH_HEADER
                    )
                )
            }
            allSearchItems.addAll(savedSearches.map { ListSearchItem(it.description, ListSearchItemType.SAVED_SEARCH_ITEM, it) })
        }
    }

    /**
     * Adds nothing for a query of three or more characters, when suggestions were disabled at
     * construction, or when the list is empty.
     */
    private fun addSuggestedSearches() {
        if (hasMinLengthSearchString()) {
            return
        }
        if (showSuggestedSearches && suggestedSearches.isNotEmpty()) {
            context.resources.getString(R.string.categorized_suggested_searches_header).apply {
                allSearchItems.add(
                    ListSearchItem(
                        this,
                        ListSearchItemType.SUGGESTED_SEARCH_HEADER
                    )
                )
            }
            allSearchItems.addAll(suggestedSearches.map { ListSearchItem(it, ListSearchItemType.SUGGESTED_SEARCH_ITEM) })
        }
    }

    /**
     * Only stores the flag. The rows change at the next updateSearchList, for example after a
     * setter or clearAllSuggestions.
     */
    fun setShowRecentSearches(showRecentSearches: Boolean) {
        this.showRecentSearches = showRecentSearches
    }

    /**
     * The badge is hidden when badgeText is null or empty.
     */
    private fun inflateCategorizedHeader(headerText: String, parent: ViewGroup, badgeText: String? = null): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.suggested_search_categorized_header, parent, false)
        contentView.findViewById<TextView>(R.id.search_text).text = headerText

        val badge = contentView.findViewById<TextView>(R.id.badge)
        badge.text = badgeText
        badge.isVisible = !badgeText.isNullOrEmpty()

        // Marking the row as a heading lets screen readers navigate between sections.
        contentView.isAccessibilityHeading = true
        // Headers are not actionable, so they are not announced as clickable
        contentView.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
                info.isClickable = false
            }
        })
        // Touching a header also dismisses the keyboard.
        contentView.setOnTouchListener(this)

        return contentView
    }

    /**
     * Used for current-location, region, address, point-of-interest, recent and suggested rows.
     * highlightText decides whether the query is bolded.
     */
    private fun inflateIconTextItem(
        searchText: String,
        parent: ViewGroup,
        viewType: ListSearchItemType,
        highlightText: Boolean = false,
        contentDescription: String? = null
    ): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.suggested_search_text_with_icon, parent, false)
        contentView.isAccessibilityHeading = false

        setAccessibilityActionMessage(contentView, context.getString(R.string.categorized_searches_action_message))

        val icon = contentView.findViewById<ImageView>(R.id.icon)
        // Pin icon for current location, region, address and point of interest. Clock icon for the
        // recent kinds. Search icon for all others, including suggested searches and semantic
        // regions.
        val drawable = when (viewType) {
            ListSearchItemType.CURRENT_LOCATION_ITEM,
            ListSearchItemType.REGION_ITEM,
            ListSearchItemType.ADDRESS_ITEM,
            ListSearchItemType.POINT_OF_INTEREST -> {
                com.galvedex.android.constellation.lib.R.drawable.ic_cn_location_outline
            }
            ListSearchItemType.RECENT_SEARCH_ITEM,
            ListSearchItemType.RECENT_SEARCH_SCHOOL_ITEM,
            ListSearchItemType.RECENT_SEARCH_SCHOOL_DISTRICT_ITEM,
            ListSearchItemType.RECENT_SEARCH_POINT_OF_INTEREST -> {
                com.galvedex.android.constellation.lib.R.drawable.ic_cn_clock_outline
            }
            else -> {
                com.galvedex.android.constellation.lib.R.drawable.ic_cn_search_outline
            }
        }
        icon.setImageDrawable(ContextCompat.getDrawable(parent.context, drawable))
        val searchTextView = contentView.findViewById<TextView>(R.id.search_text)
        searchTextView.text = if (highlightText) getHighlightedText(searchText) else searchText
        // The spoken text is set on the text view, while inflateSchoolItem sets it on the whole
        // row.
        searchTextView.contentDescription = contentDescription ?: searchText

        contentView.setOnTouchListener(this)

        return contentView
    }

    /**
     * The layout's default icon is kept unless the row comes from search history, in which case
     * the clock replaces it.
     */
    private fun inflateSchoolItem(
        item: ListSearchItem,
        parent: ViewGroup,
        isSearchHistoryItem: Boolean = false,
        highlightText: Boolean = false,
        contentDescription: String? = null
    ): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.suggested_search_school, parent, false)

        if (isSearchHistoryItem) {
            val icon = contentView.findViewById<ImageView>(R.id.icon)
            icon.setImageDrawable(ContextCompat.getDrawable(parent.context, com.galvedex.android.constellation.lib.R.drawable.ic_cn_clock_outline))
        }

        val searchTextView = contentView.findViewById<TextView>(R.id.search_text)
        searchTextView.text = if (highlightText) {
            // The school or district name is shown when present; otherwise the text falls back to
            // searchText.
            getHighlightedText(item.schoolOrSchoolDistrictName ?: item.searchText)
        } else item.schoolOrSchoolDistrictName ?: item.searchText
        contentView.findViewById<TextView>(R.id.description).text = item.description
        contentView.contentDescription = contentDescription ?: item.searchText
        setAccessibilityActionMessage(contentView, context.getString(R.string.categorized_searches_action_message))

        contentView.setOnTouchListener(this)

        return contentView
    }

    /**
     * The badge shows newResultCount when it is above zero and is hidden otherwise, including when
     * the row has no filter.
     */
    private fun inflateCategorizedSavedSearchItem(parent: ViewGroup, item: ListSearchItem, contentDescription: String? = null): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.suggested_search_saved_search_item, parent, false)

        // homeSearchFilter is a val, so after the null check it can be read without further checks
        // inside the block.
        if (item.homeSearchFilter != null && item.homeSearchFilter.newResultCount > 0) {
            contentView.findViewById<TextView>(R.id.ss_autocomplete_notification_gleam)?.apply {
                visibility = View.VISIBLE
                text = item.homeSearchFilter.newResultCount.toString()
                // Qualified with the adapter so the plural string comes from the adapter's
                // context, not the badge view's.
                this.contentDescription = this@SuggestedSearchesAdapter.context.resources.getQuantityString(
                    R.plurals.categorized_searches_header_gleam,
                    item.homeSearchFilter.newResultCount,
                    item.homeSearchFilter.newResultCount
                )
            }
        } else {
            contentView.findViewById<View>(R.id.ss_autocomplete_notification_gleam).visibility = View.GONE
        }

        contentView.findViewById<TextView>(R.id.search_text)?.apply {
            text = item.searchText
            this.contentDescription = contentDescription ?: item.searchText
            // Inside the TextView apply block, context resolves to the text view's context.
            setAccessibilityActionMessage(contentView, context.getString(R.string.categorized_searches_action_message))
        }

        contentView.setOnTouchListener(this)

        return contentView
    }

    /**
     * A null query counts as length 0. For example, "se" stays below the cutoff and "sea" reaches
     * it.
     */
    private fun hasMinLengthSearchString(): Boolean {
        return (searchString?.length ?: 0) >= 3
    }
}
