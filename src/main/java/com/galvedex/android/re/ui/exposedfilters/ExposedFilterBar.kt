/*
 * Shows a horizontal bar of filter pills: home type, sale type, price and "more". Tapping one of
 * the first three opens one shared filter popup with that pill's section, and every pill's label
 * and style show whether the current search filter differs from its defaults. The constructor
 * inflates the layout, gets two view models scoped to the host activity and builds the popup once.
 * Each filter pill's click handler unchecks the previously selected pill and hides its triangle,
 * shows its own triangle and calls openFilterPopup. That method asks the listener to show the
 * popup only when it is not already showing, then switches the popup's content.
 * mSelectedFilterButton is the state the click handlers and dismiss callbacks share, and
 * onFilterChanged redraws all pills through setButtonTexts.
 */
package com.galvedex.android.re.ui.exposedfilters

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ToggleButton
import androidx.annotation.VisibleForTesting
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.databinding.ExposedFilterBarBinding
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.re.ui.homesfilterscreen.HomeSearchFilterFormat
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.filter.FilterPopupWindow
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.base.viewmodel.FilterViewModel
import com.galvedex.android.util.DisplayUtilities
import java.lang.ref.WeakReference

class ExposedFilterBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context, attrs, defStyleAttr
), PopupWindow.OnDismissListener, SearchFilterManagerInterface.SearchFilterManagerListener {

    private val mHomeTypeFilterButton: ToggleButton
    private val mSaleTypeFilterButton: ToggleButton
    private val mPriceFilterButton: ToggleButton
    private val binding: ExposedFilterBarBinding
    private val mMoreFilterButton: ToggleButton
    /**
     * Held through a WeakReference, so openFilter and onFilterDismissed calls are silently skipped
     * once the listener has been collected; the caller must keep its own strong reference.
     */
    private var listener: WeakReference<ExposedFilterBarListener>? = null
    /**
     * Pill whose popup section was last opened, or null. Click handlers compare it by identity, so
     * tapping the same pill again skips the uncheck-and-hide step.
     */
    private var mSelectedFilterButton: ToggleButton? = null
    private val mPopupWindowView: View
    private val filterViewModel: FilterViewModel
    /**
     * Passed unchanged as maxHeight to ExposedFilterBarListener.openFilter; it stays -1 until a
     * caller assigns it.
     */
    var maxPopupWindowHeight: Int = -1
    /**
     * One popup serves all three filter pills; openFilterPopup swaps its content through setFilter
     * rather than creating a new window.
     */
    private lateinit var mPopupWindow: FilterPopupWindow

    private val mCommunicatorViewModel: CommunicatorViewModel

    /**
     * Restores the selected pill to unchecked with setFont's default isSet = false, then hides
     * every triangle. It does not null mSelectedFilterButton, so the next tap on that same pill
     * does not uncheck anything first.
     */
    private val mPopupDismissListener = object : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            mSelectedFilterButton?.let {
                it.isChecked = false
                setFont(it)
            }
            hideTriangles()
        }
    }

    init {
        // attachToParent is true, so the layout's views become children of this LinearLayout, and
        // findViewById on this and on binding.root find the same views.
        binding = ExposedFilterBarBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        val view = binding.root
        mSelectedFilterButton = null

        orientation = HORIZONTAL

        // Both view models come from the host activity's ViewModelProvider, so they are the same
        // instances other screens of that activity get.
        val activity = context.toFragmentActivity()

        filterViewModel = ViewModelProvider(activity)[FilterViewModel::class.java]

        mPopupWindowView = FilterPopupWindow.FilterPopupViewBuilder.newBuilder().build(context)
        // Starts with the server's total home count and the exposed filter data already in
        // FilterViewModel, falling back to an empty ExposedFilterData when there is none.
        mPopupWindow = FilterPopupWindow(
            mPopupWindowView,
            HomeUpdateManager.getInstance().totalHomesAvailableOnServerCount,
            activity,
            null,
            filterViewModel.exposedFilterData.value ?: FilterPopupWindow.ExposedFilterData()
        )

        mPopupWindow.setOnDismissListener(mPopupDismissListener)

        mCommunicatorViewModel = ViewModelProvider(activity)[CommunicatorViewModel::class.java]

        mHomeTypeFilterButton = view.findViewById(R.id.home_type_exposed_filter)!!
        // A ToggleButton flips its checked state before this runs, so setFont below sees the new
        // state. An unchecked pill tapped once becomes checked and gets the white medium style.
        mHomeTypeFilterButton.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                // The previous pill is unchecked and restyled before the selection moves, so only
                // one pill looks selected at a time.
                if (mSelectedFilterButton !== mHomeTypeFilterButton) {
                    if (mSelectedFilterButton != null) {
                        mSelectedFilterButton!!.isChecked = false
                        setFont(mSelectedFilterButton!!)
                    }
                    hideTriangles()
                    mSelectedFilterButton = mHomeTypeFilterButton
                }
                findViewById<ImageView>(R.id.home_type_exposed_filter_triangle)!!.visibility = View.VISIBLE
                setFont(mHomeTypeFilterButton, isHomeTypeChanged(SearchFilterManager.getInstance().filter))
                openFilterPopup(FilterPopupWindow.ExposedFilterState.HOME_TYPE)
            }
        })

        mSaleTypeFilterButton = view.findViewById(R.id.sale_type_exposed_filter)!!
        // In the rentals app the sale-type pill's layout is hidden and no click handler is set;
        // setButtonTexts also skips this pill there.
        if (REUILibraryApplication.getInstance().isRentalsApp) {
            binding.saleTypeExposedFilterLayout.visibility = View.GONE
        } else {
            mSaleTypeFilterButton?.setOnClickListener(object : OnClickListener {
                override fun onClick(view: View?) {
                    if (mSelectedFilterButton !== mSaleTypeFilterButton) {
                        if (mSelectedFilterButton != null) {
                            mSelectedFilterButton!!.isChecked = false
                            setFont(mSelectedFilterButton!!)
                        }

                        hideTriangles()
                        mSelectedFilterButton = mSaleTypeFilterButton
                    }

                    findViewById<ImageView>(R.id.sale_type_exposed_filter_triangle)!!.visibility = View.VISIBLE
                    setFont(
                        mSaleTypeFilterButton, isSaleTypeChanged(SearchFilterManager.getInstance().filter)
                    )
                    openFilterPopup(FilterPopupWindow.ExposedFilterState.LISTING_TYPE)
                }
            })
        }

        mPriceFilterButton = findViewById(R.id.price_exposed_filter)!!
        mPriceFilterButton.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                if (mSelectedFilterButton !== mPriceFilterButton) {
                    if (mSelectedFilterButton != null) {
                        mSelectedFilterButton!!.isChecked = false
                        setFont(mSelectedFilterButton!!)
                    }
                    hideTriangles()
                    mSelectedFilterButton = mPriceFilterButton
                }
                findViewById<ImageView>(R.id.price_exposed_filter_triangle)!!.visibility = View.VISIBLE
                setFont(mPriceFilterButton, !SearchFilterManager.getInstance().filter.isDefaultPriceRange)
                openFilterPopup(FilterPopupWindow.ExposedFilterState.PRICE)
            }
        })

        mMoreFilterButton = findViewById(R.id.more_exposed_filter)!!
        // Any checked change immediately sets the pill back to unchecked, so "more" never stays
        // checked, and it closes an open filter popup.
        mMoreFilterButton.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.isChecked = false
            mPopupWindow.dismiss()
        }
        // Does not open the shared popup; it records analytics and asks CommunicatorViewModel to
        // show the full filter screen with showSaveSearchFilter(false).
        mMoreFilterButton.setOnClickListener {
            REUILibraryApplication.getInstance().reuiAnalytics.trackExposedMoreClicked()
            mCommunicatorViewModel.showSaveSearchFilter(false)
        }

        // With the flag on, the shared filter is changed in place before the first render:
        // single-story is cleared only for rental-only searches, and basement, parking, garage and
        // air conditioning go back to "any".
        if (FeatureUtil.shouldRemoveLowDataFiltersEnabled()) {
            val filter = SearchFilterManager.getInstance().filter
            if (filter.isIncludeOnlyRental) {
                filter.isShowOnlySingleStory = false
            }
            filter.basementStatus = HomeSearchFilter.BasementStatus.ANY
            filter.minParkingSpots = 0
            filter.hasGarage = false
            filter.hasAirConditioning = false
        }
        setButtonTexts(SearchFilterManager.getInstance().filter)
    }

    /**
     * Does nothing for a null filter. For each pill it picks either a summary of the filter or the
     * default label, plus a changed or unchanged pill background. setFont's checked-first rule
     * still gives a currently open pill the white style.
     */
    private fun setButtonTexts(filter: HomeSearchFilter?) {
        filter?.let {
            val format = HomeSearchFilterFormat(context, it)
            // A non-default price shows the short monthly range for rental-only searches,
            // otherwise the short sale price range.
            val priceString = if (!filter.isDefaultPriceRange) {
                val isShortString = true
                val priceString = if (filter.isIncludeOnlyRental) {
                    format.getShortMonthlyPriceRangeString(isShortString)
                } else {
                    format.getShortPriceRangeString(isShortString, true)
                }
                mPriceFilterButton.setBackgroundResource(R.drawable.filter_pill_filters_changed)
                setFont(mPriceFilterButton, true)
                priceString
            } else {
                resources.getString(R.string.exposed_filter_price).also {
                    mPriceFilterButton.setBackgroundResource(R.drawable.filter_pill_filters_unchanged)
                    setFont(mPriceFilterButton, false)
                }
            }
            setAllText(mPriceFilterButton, priceString)


            val homeType = if (!shouldUseDefaultHomeTypeTitle(filter)) {
                // MULTI_FAMILY is dropped from the listed types when that feature is off; null
                // entries and all other types are kept.
                val homeTypes = HomeSearchFilter.getFilterHomeTypes(filter.isIncludeOnlyRental).filter { homeType ->
                    homeType?.let {
                        return@filter when (it) {
                            HomeInfo.HomeType.MULTI_FAMILY -> FeatureUtil.isMultiFamilyEnabled
                            else -> true
                        }
                    } ?: true
                }.toTypedArray()
                format.getHomeTypeString(*homeTypes)
            } else {
                resources.getString(R.string.exposed_filter_home_type)
            }
            setAllText(mHomeTypeFilterButton, homeType)
            if (isHomeTypeChanged(filter)) {
                mHomeTypeFilterButton.setBackgroundResource(R.drawable.filter_pill_filters_changed)
                setFont(mHomeTypeFilterButton, true)
            } else {
                mHomeTypeFilterButton.setBackgroundResource(R.drawable.filter_pill_filters_unchanged)
                setFont(mHomeTypeFilterButton, false)
            }

            if (!REUILibraryApplication.getInstance().isRentalsApp) {
                var saleStatusString =
                    if (!shouldUseDefaultSaleTypeTitle(filter)) {
                        // The line height sizes the color dots in the sale status string; a null
                        // result becomes an empty label.
                        format.getSaleStatusStringWithColorDots(mSaleTypeFilterButton.lineHeight)
                            ?: SpannableString("")
                    } else SpannableString(resources.getString(R.string.exposed_filter_listing_type))
                setAllTextWithImages(mSaleTypeFilterButton, saleStatusString)
                if (isSaleTypeChanged(filter)) {
                    mSaleTypeFilterButton.setBackgroundResource(R.drawable.filter_pill_filters_changed)
                    setFont(mSaleTypeFilterButton, true)
                } else {
                    mSaleTypeFilterButton.setBackgroundResource(R.drawable.filter_pill_filters_unchanged)
                    setFont(mSaleTypeFilterButton, false)
                }
            }

            val moreFilters = format.moreFiltersString
            setAllText(mMoreFilterButton, moreFilters)
            // "More" counts as changed whenever its rendered text differs from the default "more"
            // label, so any summary text gives it the changed background.
            if (mMoreFilterButton.text?.toString() != resources.getText(R.string.exposed_filter_more).toString()) {
                mMoreFilterButton.setBackgroundResource(R.drawable.filter_pill_filters_changed)
                setFont(mMoreFilterButton, true)
            } else {
                mMoreFilterButton.setBackgroundResource(R.drawable.filter_pill_filters_unchanged)
                setFont(mMoreFilterButton, false)
            }
        }
    }

    /**
     * y is the bar's top in window coordinates plus its measured height, i.e. its bottom edge: a
     * bar at y = 300 with height 48 gives 348. The anchor passed is always the home-type pill,
     * whichever section opens.
     */
    @VisibleForTesting
    internal fun openFilterPopup(filterType: FilterPopupWindow.ExposedFilterState) {
        val location = IntArray(2)
        this@ExposedFilterBar.getLocationInWindow(location)
        val (whiteSpacerPositionX, whiteSpacerWidth) = getParamsForWhiteSpacer(filterType)
        // While the popup is already open, another pill's tap only switches its content through
        // setFilter, without a second openFilter call.
        if (!mPopupWindow.isShowing) {
            listener?.get()?.openFilter(
                mHomeTypeFilterButton,
                this.measuredHeight + location[1],
                whiteSpacerPositionX,
                whiteSpacerWidth,
                maxPopupWindowHeight,
                mPopupWindow
            )
        }
        mPopupWindow.setFilter(filterType)
        // Analytics receive the enum constant's name, e.g. "PRICE".
        ZillowBaseApplication.getInstance().analytics.trackExposedFilterOpened(filterType.name)
    }

    /**
     * Called by the search filter manager; each change redraws every pill's label and style.
     */
    override fun onFilterChanged(filter: HomeSearchFilter) {
        setButtonTexts(filter)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers again the dismiss listener that onDetachedFromWindow clears.
        mPopupWindow.setOnDismissListener(mPopupDismissListener)
    }

    override fun onDetachedFromWindow() {
        // The dismiss listener is dropped on detach because it refers back to this view and its
        // buttons. It is set again on attach.
        super.onDetachedFromWindow()
        mPopupWindow.setOnDismissListener(null)
    }

    @JvmOverloads
    internal fun setFont(buttonView: CompoundButton, isSet: Boolean = false) {
        val style = when {
            buttonView.isChecked -> R.style.MediumFont_TextSize11_White
            isSet -> R.style.MediumFont_TextSize11_Blue
            else -> R.style.RegularFont_TextSize11_Blue
        }
        TextViewCompat.setTextAppearance(buttonView, style)
    }

    /**
     * openFilter gets the anchor view, the bar's bottom y, the white spacer's x and width, the
     * maximum popup height and the popup to show.
     */
    interface ExposedFilterBarListener {
        fun openFilter(
            view: View, y: Int, x: Int, popupWidth: Int, maxHeight: Int, popupWindow: FilterPopupWindow
        )

        fun onFilterDismissed()
    }

    fun setResultCount(size: Int) {
        mPopupWindow.setResultCount(size)
    }

    fun dismissPopupWindow() {
        mPopupWindow.dismiss()
    }

    /**
     * Unlike mPopupDismissListener, this clears the selection to null and tells the listener the
     * filter was dismissed, but does not restyle the pill or hide triangles.
     */
    override fun onDismiss() {
        if (mSelectedFilterButton != null) {
            mSelectedFilterButton!!.isChecked = false
        }
        mSelectedFilterButton = null
        listener?.get()?.onFilterDismissed()
    }

    /**
     * ToggleButton replaces its text with textOn or textOff whenever its checked state changes, so
     * all three are set to keep the label the same in both states.
     */
    private fun setAllText(button: ToggleButton, text: String) {
        button.textOff = text
        button.textOn = text
        button.text = text
    }

    /**
     * Same as setAllText, but keeps the spannable so the color-dot images survive checked-state
     * changes.
     */
    private fun setAllTextWithImages(button: ToggleButton, text: SpannableString) {
        button.textOff = text
        button.textOn = text
        button.text = text
    }

    private fun shouldUseDefaultSaleTypeTitle(filter: HomeSearchFilter): Boolean {
        // The default sale-type title is used exactly when no high-level sale filters are switched
        // on.
        return filter.highLevelFiltersOnCount() == 0
    }

    @VisibleForTesting
    internal fun isSaleTypeChanged(filter: HomeSearchFilter): Boolean {
        // The pill counts as changed whenever the sale status differs from the default sale status
        // filter.
        return !filter.isDefaultSaleStatusFilter
    }

    private fun shouldUseDefaultHomeTypeTitle(filter: HomeSearchFilter): Boolean {
        // Selecting every home type, or none, also shows the generic title instead of a list of
        // types.
        return filter.isDefaultHomeTypeFilter ||
                filter.homeTypeFilter.isIncludeAll(filter.isIncludeOnlyRental, true) ||
                filter.homeTypeFilter.isAllDeselectedInFilter(filter.isIncludeOnlyRental)
    }

    @VisibleForTesting
    internal fun isHomeTypeChanged(filter: HomeSearchFilter): Boolean {
        // For rental-only searches, changed means not every rental home type is included. So a
        // filter with all types deselected gets the default title from
        // shouldUseDefaultHomeTypeTitle but still the changed style.
        return if (filter.isIncludeOnlyRental) {
            !filter.homeTypeFilter.isIncludeAll(true, true)
        } else {
            !filter.isDefaultHomeTypeFilter
        }
    }


    fun setExposedFilterListener(listener: ExposedFilterBarListener) {
        this.listener = WeakReference(listener)
    }

    fun isFilterOpen(): Boolean {
        return mPopupWindow.isShowing
    }

    @VisibleForTesting
    internal fun hideTriangles() {
        // INVISIBLE rather than GONE keeps each triangle's space, so the pills do not shift when
        // markers hide.
        findViewById<View>(R.id.sale_type_exposed_filter_triangle)!!.visibility = View.INVISIBLE
        findViewById<View>(R.id.price_exposed_filter_triangle)!!.visibility = View.INVISIBLE
        findViewById<View>(R.id.home_type_exposed_filter_triangle)!!.visibility = View.INVISIBLE
    }

    /**
     * Uses the triangle under the chosen pill, with HOME_TYPE and any other state mapped to the
     * home-type triangle. x is its screen left + 1dp and width is its width − 2dp: a triangle at x
     * = 200px, 30px wide, at density 2 gives (202, 26).
     */
    private fun getParamsForWhiteSpacer(state: FilterPopupWindow.ExposedFilterState): Pair<Int, Int> {
        val triangleId = when (state) {
            FilterPopupWindow.ExposedFilterState.LISTING_TYPE -> R.id.sale_type_exposed_filter_triangle
            FilterPopupWindow.ExposedFilterState.PRICE -> R.id.price_exposed_filter_triangle
            else -> R.id.home_type_exposed_filter_triangle
        }
        val location = IntArray(2)
        val triangleView = findViewById<View>(triangleId)!!
        triangleView.getLocationOnScreen(location)
        val whiteSpacerPositionX = location[0] + DisplayUtilities.dipsToPixels(context, 1f)
        val whiteSpacerWidth = triangleView.width - DisplayUtilities.dipsToPixels(context, 2f)
        return Pair(whiteSpacerPositionX, whiteSpacerWidth)
    }

    fun updateFilterData(data: FilterPopupWindow.ExposedFilterData) {
        // Forwards the new data to the shared popup; the pills' texts are redrawn only through
        // onFilterChanged.
        mPopupWindow.updateFilterData(data)
    }

    fun addExposedFilterListener(listener: FilterPopupWindow.ExposedFilterListener) {
        // Listeners are added to the popup, not to this bar.
        mPopupWindow.addListener(listener)
    }
}
