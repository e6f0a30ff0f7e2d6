/*
 * Shows a popup with one of three filter panels (listing type, price or home type) and reports the
 * user's edits to registered listeners instead of keeping a filter of its own. A caller inflates
 * the content with FilterPopupViewBuilder and passes it, with the current ExposedFilterData, to
 * the constructor. It then registers listeners with addListener and pushes fresh data back through
 * updateFilterData, which repaints every widget through setExposedFilters. User taps pass
 * isPressed checks into buildListingTypeFilters or buildHomeTypeFilter and then into the notify
 * methods, while programmatic updates set widgets without notifying. FeatureUtil flags choose the
 * layout and which rows exist, so most view fields may be null.
 */
package com.galvedex.android.ui.base.filter

import android.app.Activity
import android.content.Context
import androidx.core.content.res.ResourcesCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeTypeFilter
import com.galvedex.android.data.ListingTypeFilter
import com.galvedex.android.data.NewSaleStatusFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.homesfilterscreen.PriceFilter
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.ui.controls.ExpandableSwitch
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch
import com.galvedex.android.ui.controls.KingfisherCheckbox
import com.galvedex.android.ui.controls.MaxHeightScrollView
import com.galvedex.android.ui.formatters.IntegerFormatter
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.PriceUtil
import com.galvedex.android.util.ZLog
import java.lang.ref.WeakReference
import java.text.NumberFormat

/**
 * Also acts as the check listener for the four plain switches; the expandable switches get their
 * own anonymous listeners in the constructor.
 */
class FilterPopupWindow : PopupWindow, CompoundButton.OnCheckedChangeListener {

    /**
     * Created only when isAndroidContingentV2Enabled, so it stays null otherwise and every use of
     * it is null-safe.
     */
    private var forSaleAcceptingBackupOffers: KingfisherCheckbox? = null
    /**
     * Set/Value pair: the first setExposedFilters that sees the row turns Set on and records Value
     * as a baseline without logging; later refreshes compare against Value and send click
     * analytics only when the ABO status differs.
     */
    private var forSaleAcceptingBackupOffersSet = false
    private var forSaleAcceptingBackupOffersValue = false
    /**
     * Same baseline-then-compare pair as the ABO fields, but for the auctions row, which is always
     * created.
     */
    private var forSaleAuctions: KingfisherCheckbox? = null
    private var forSaleAuctionsSet = false
    private var forSaleAuctionsValue = false
    /**
     * Created on every construction by setupForSaleCheckboxes; they are only shown when
     * forSaleExpandableSwitch exists to hold them.
     */
    private var forSaleByAgent: KingfisherCheckbox? = null
    private var forSaleByOwner: KingfisherCheckbox? = null
    private var forSaleComingSoon: KingfisherCheckbox? = null
    private var forSaleForeclosures: KingfisherCheckbox? = null
    private var forSaleNewConstruction: KingfisherCheckbox? = null
    private var forSalePendingAndUnderContract: KingfisherCheckbox? = null
    /**
     * Created only when potentialExpandableSwitch exists; otherwise null, and
     * buildListingTypeFilters falls back to fixed defaults for them.
     */
    private var potentialForeclosed: KingfisherCheckbox? = null
    private var potentialMakeMeMove: KingfisherCheckbox? = null
    private var potentialPreForeclosure: KingfisherCheckbox? = null

    /**
     * Stored by the constructor but not drawn until setResultCount runs.
     */
    private var mResultCount: Int = 0
    /**
     * Nullable: string, drawable and dimension lookups go through safe calls, so a null activity
     * yields empty labels and no height subtraction in showAtLocation.
     */
    private var activity: Activity? = null
    /**
     * Which panel is showing; kept in step by the setFilterTo methods and read by the reset button
     * at tap time.
     */
    private var filterState: ExposedFilterState
    /**
     * The last data pushed in; onCheckedChanged mutates its saleStatusFilter in place when it is
     * not null.
     */
    private var exposedFilterData: ExposedFilterData

    /**
     * The only way in is newBuilder().build(context); it inflates with no parent, so the popup's
     * size comes from the PopupWindow constructor, not from the root's XML layout params.
     */
    class FilterPopupViewBuilder private constructor() {
        companion object {
            fun newBuilder() : FilterPopupViewBuilder {
                return FilterPopupViewBuilder()
            }
        }
        /**
         * Whichever layout is chosen must contain the ids the constructor reads with !!, such as
         * label, result_count, listing_filter, price_filter, home_type_filter,
         * potential_listings_container and close_button, or construction throws.
         */
        fun build(context: Context): View  {
            return LayoutInflater.from(context).inflate(
                if (FeatureUtil.isKingFisherFiltersEnabled) {
                    R.layout.kingfisher_filter_popup
                } else {
                    R.layout.filter_popup
                }, null)
        }
    }

    /**
     * Views from either layout, looked up once in the constructor.
     */
    private val label: TextView
    private val mResultCountText: TextView
    /**
     * The plain Switch and the ExposedFilterExpandableSwitch variants come from different layouts;
     * either set may be null, and the code drives whichever exists.
     */
    private val mForSaleSwitch: Switch?
    private val forSaleExpandableSwitch: ExposedFilterExpandableSwitch?
    private val mForRentSwitch: Switch?
    private val forRentExpandableSwitch: ExposedFilterExpandableSwitch?
    private val mSoldSwitch: Switch?
    private val recentlySoldExpandableSwitch: ExposedFilterExpandableSwitch?
    private val mPriceFilter: PriceFilter
    /**
     * Containers used by the non-Kingfisher layout; in the Kingfisher layout the scroll views are
     * toggled instead.
     */
    private val mListingFilter: View
    private val mHomeTypeFilter: View

    /**
     * Each switch has a pair of labels; setSwitchState and onCheckedChanged show exactly one of
     * each pair, the active one when checked.
     */
    private val mForSaleSwitchLabel: TextView?
    private val mForSaleSwitchLabelActive: TextView?
    private val mForRentSwitchLabel: TextView?
    private val mForRentSwitchLabelActive: TextView?
    private val mRecentlySoldSwitchLabel: TextView?
    private val mRecentlySoldSwitchLabelActive: TextView?

    private val mPotentialContainer: View
    /**
     * Plain and expandable variants for the potential section, with the same either-may-be-null
     * rule as the other switches.
     */
    private val mPotentialSwitch: Switch?
    private val potentialExpandableSwitch: ExposedFilterExpandableSwitch?
    private val mPotentialSwitchLabel: TextView?
    private val mPotentialSwitchLabelActive: TextView?

    private val mAdvancedButton: TextView?
    private val mAdvancedListings: View?

    private val housesCheckbox: CheckBox
    private val apartmentsCheckbox: CheckBox
    private val condosCheckbox: CheckBox
    private val townhomesCheckbox: CheckBox
    /**
     * These three may be missing from the layout and join homeTypeCheckboxes only when found.
     */
    private val manufacturedCheckbox: CheckBox?
    private val lotsLandCheckbox: CheckBox?
    private val multiFamilyCheckbox: CheckBox?
    private val manufacturedLotsLandHolder: View?
    private val homeTypeCheckboxes: HashMap<CheckBox, Set<HomeInfo.HomeType>>

    /**
     * Optional; when present it resets only the panel showing at tap time.
     */
    private val mResetButton: Button?

    private var listeners = HashSet<WeakReference<ExposedFilterListener>>()

    /**
     * Shared by every home-type checkbox. Any change, tapped or programmatic, rebuilds the whole
     * HomeTypeFilter from all boxes and reports it, which is why setHomeTypeCheckbox detaches it
     * for programmatic updates.
     */
    private val onHomeCheckedChangeListener = object: CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            notifyListenersForHomeTypeChange()
            // Multifamily also sends its own analytics event carrying the new checked state.
            if (button.id == R.id.home_type_multifamily_checkbox) {
                val reuiAnalytics = REUILibraryApplication.getInstance().reuiAnalytics
                reuiAnalytics.trackFilterMultiFamilyClick(isChecked)
            }
        }
    }

    /**
     * Found only in the Kingfisher layout; showAtLocation caps their height.
     */
    private var listingTypeScrollView: MaxHeightScrollView? = null
    private var homeTypeScrollView: MaxHeightScrollView? = null
    /**
     * Resized and shifted in showAtLocation to match the content width and left margin.
     */
    private var shadowCover: View? = null
    private var topLabelHolder: View? = null

    /**
     * Empty base type so one set can hold every listener kind; each notify method picks out its
     * own sub-interface with an is-check, and an object implementing several receives every
     * matching event.
     */
    interface ExposedFilterListener {}

    /**
     * onPriceChange is forwarded on each step reported by PriceFilter, onPriceChangeEnd when
     * PriceFilter reports the end; a price reset sends both, in that order.
     */
    interface ExposedFilterPriceListener : ExposedFilterListener {
        fun onPriceChange(min: Int, max: Int)
        fun onPriceChangeEnd()
    }

    /**
     * listingFilter is null when the change came from a plain switch, whose path in
     * onCheckedChanged builds no listing-type filter and always passes false for includePending.
     */
    interface ExposedFilterListingListener : ExposedFilterListener {
        fun onListingFilterChanged(saleStatusFilter: NewSaleStatusFilter, listingFilter: ListingTypeFilter?, includePending: Boolean)
    }

    interface ExposedFilterHomeTypeListener : ExposedFilterListener {
        fun onHomeTypeFilterChanged(homeTypeFilter: HomeTypeFilter)
    }

    /**
     * Selects which of the three panels is visible and is the key for setFilter and resetFilter.
     */
    enum class ExposedFilterState {
        LISTING_TYPE,
        PRICE,
        HOME_TYPE
    }

    /**
     * Snapshot pushed in by the caller; setExposedFilters treats null parts as empty or default.
     * minBeds and maxBeds are carried but not read here.
     */
    data class ExposedFilterData (
        val saleStatusFilter: NewSaleStatusFilter? = NewSaleStatusFilter(),
        val listingTypeFilter: ListingTypeFilter? = ListingTypeFilter(),
        val priceRange: IntegerRange? = IntegerRange(),
        val homeTypeFilter: HomeTypeFilter? = HomeTypeFilter(),
        val minBeds: Int = HomeSearchFilter.NO_MIN_BEDS,
        val maxBeds: Int = HomeSearchFilter.NO_MAX_BEDS,
        val includePending: Boolean = false
    )

    /**
     * Order matters: the checkbox rows and homeTypeCheckboxes must exist before setFilter runs
     * setExposedFilters, which fills them from exposedFilterData. A null filterState falls back to
     * LISTING_TYPE, and construction already logs an opened-filter analytics event through
     * setFilter.
     */
    constructor(view: View, resultCount: Int = 0, activity: Activity?, filterState: ExposedFilterState? = ExposedFilterState.LISTING_TYPE, exposedFilterData: ExposedFilterData): super(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
        mResultCount = resultCount
        this.activity = activity
        this.filterState = filterState ?: ExposedFilterState.LISTING_TYPE
        this.exposedFilterData = exposedFilterData

        /**
         * The !! makes a layout lacking a required id fail here, at construction, rather than on
         * first use.
         */
        label = view.findViewById(R.id.label)!!
        mResultCountText = view.findViewById(R.id.result_count)!!
        mForSaleSwitch = view.findViewById(R.id.for_sale_switcher)
        forSaleExpandableSwitch = view.findViewById(R.id.for_sale_expandable_switcher)
        mForRentSwitch = view.findViewById(R.id.for_rent_switcher)
        forRentExpandableSwitch = view.findViewById(R.id.for_rent_expandable_switcher)
        mSoldSwitch = view.findViewById(R.id.sold_switcher)
        recentlySoldExpandableSwitch = view.findViewById(R.id.recently_sold_expandable_switcher)
        mPotentialSwitch = view.findViewById(R.id.potential_switcher)
        potentialExpandableSwitch = view.findViewById(R.id.potential_expandable_switcher)
        mListingFilter = view.findViewById(R.id.listing_filter)!!
        mPriceFilter = view.findViewById(R.id.price_filter)!!
        listeners = HashSet()

        /**
         * The scroll views exist only in the Kingfisher layout and stay null otherwise.
         */
        if (FeatureUtil.isKingFisherFiltersEnabled) {
            listingTypeScrollView = view.findViewById(R.id.listing_type_scroll_view)
            homeTypeScrollView = view.findViewById(R.id.home_type_scroll_view)
        }

        /**
         * Price events are forwarded as they arrive; the popup keeps no price state of its own.
         */
        mPriceFilter.setOnPriceChangeListener(
            object : PriceFilter.OnPriceChangeListener {
                override fun onPriceChange(min: Int, max: Int) {
                    notifyListenersForPriceChange(min, max)
                }

                override fun priceChangeEnd() {
                    notifyListenersForPriceChangeEnd()
                }
            }
        )

        mHomeTypeFilter = view.findViewById(R.id.home_type_filter)!!

        /**
         * Plain switches route to this class's onCheckedChanged; expandable ones go through
         * handleExpandableSwitchCheckChange, which is told which switch fired.
         */
        mForSaleSwitch?.setOnCheckedChangeListener(this)
        forSaleExpandableSwitch?.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                handleExpandableSwitchCheckChange(button, isChecked, forSaleExpandableSwitch)
            }
        })

        mForRentSwitch?.setOnCheckedChangeListener(this)
        forRentExpandableSwitch?.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                handleExpandableSwitchCheckChange(button, isChecked, forRentExpandableSwitch)
            }
        })

        mSoldSwitch?.setOnCheckedChangeListener(this)
        recentlySoldExpandableSwitch?.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                handleExpandableSwitchCheckChange(button, isChecked, recentlySoldExpandableSwitch)
            }
        })

        mPotentialSwitch?.setOnCheckedChangeListener(this)
        potentialExpandableSwitch?.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                handleExpandableSwitchCheckChange(button, isChecked, potentialExpandableSwitch)
            }
        })

        /**
         * The info icon on the potential section opens an explanation dialog; activity may be null
         * here.
         */
        potentialExpandableSwitch?.setMoreInfoIconListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                DialogUtil.displayInfoDialog(
                    this@FilterPopupWindow.activity,
                    R.string.homes_filter_propertytype_premarket_checkbox,
                    R.string.homes_filter_propertytype_makememove_moreinfo
                )
            }
        })

        mForSaleSwitchLabel = view.findViewById(R.id.for_sale_switcher_label)
        mForSaleSwitchLabelActive = view.findViewById(R.id.for_sale_switcher_label_active)
        mForRentSwitchLabel = view.findViewById(R.id.for_rent_switcher_label)
        mForRentSwitchLabelActive = view.findViewById(R.id.for_rent_switcher_label_active)
        mRecentlySoldSwitchLabel = view.findViewById(R.id.recently_sold_switcher_label)
        mRecentlySoldSwitchLabelActive = view.findViewById(R.id.recently_sold_switcher_label_active)
        mPotentialSwitchLabel = view.findViewById(R.id.potential_switcher_label)
        mPotentialSwitchLabelActive = view.findViewById(R.id.potential_switcher_label_active)

        mPotentialContainer = view.findViewById(R.id.potential_listings_container)!!;
        if (FeatureUtil.isHideMMMEnabled) {
            // Hide "Make Me Move" UI
            mPotentialContainer.visibility = View.GONE;
        }

        mAdvancedButton = view.findViewById(R.id.exposed_filter_advanced_button)
        mAdvancedListings = view.findViewById(R.id.advanced_listings)

        housesCheckbox = view.findViewById(R.id.home_type_home_checkbox)!!
        apartmentsCheckbox = view.findViewById(R.id.home_type_apartments_checkbox)!!
        condosCheckbox = view.findViewById(R.id.home_type_condos_checkbox)!!
        townhomesCheckbox = view.findViewById(R.id.home_type_townhomes_checkbox)!!
        manufacturedCheckbox = view.findViewById<CheckBox>(R.id.home_type_manufactured_checkbox)
        lotsLandCheckbox = view.findViewById<CheckBox>(R.id.home_type_lotsland_checkbox)
        multiFamilyCheckbox = view.findViewById<CheckBox>(R.id.home_type_multifamily_checkbox)
        manufacturedLotsLandHolder = view.findViewById<View>(R.id.home_type_manufactured_lotsland_holder)

        /**
         * Initial visibility only: the manufactured and lots row is hidden for rental-only data,
         * and setExposedFilters repeats this check on each refresh.
         */
        if (exposedFilterData.saleStatusFilter?.isIncludeOnlyRental() == true) {
            manufacturedLotsLandHolder?.visibility = View.GONE
        }

        /**
         * Each checkbox maps to the home types it stands for; only boxes in this map get the
         * shared listener, the font and a place in built filters.
         */
        homeTypeCheckboxes = hashMapOf(
            housesCheckbox to setOf(HomeInfo.HomeType.SINGLE_FAMILY),
            apartmentsCheckbox to setOf(HomeInfo.HomeType.APARTMENT),
            condosCheckbox to setOf(HomeInfo.HomeType.CONDO_COOP),
            townhomesCheckbox to setOf(HomeInfo.HomeType.TOWNHOUSE)
        )

        if (manufacturedCheckbox != null) {
            homeTypeCheckboxes[manufacturedCheckbox] = setOf(HomeInfo.HomeType.MANUFACTURED)
        }

        if (lotsLandCheckbox != null) {
            homeTypeCheckboxes[lotsLandCheckbox] = setOf(HomeInfo.HomeType.LOT_LAND)
        }

        /**
         * When multifamily is disabled, the box is hidden and unchecked; this runs before the loop
         * below attaches listeners, so unchecking notifies no one. When it is enabled but absent
         * from the layout, nothing happens.
         */
        if (multiFamilyCheckbox != null && FeatureUtil.isMultiFamilyEnabled) {
            homeTypeCheckboxes[multiFamilyCheckbox] = setOf(HomeInfo.HomeType.MULTI_FAMILY)
        }  else if (!FeatureUtil.isMultiFamilyEnabled) {
            multiFamilyCheckbox?.visibility = View.GONE
            multiFamilyCheckbox?.isChecked = false;
        }

        /**
         * Listeners are attached only after the map is complete, so every mapped box is wired the
         * same way.
         */
        for ((checkBox, _) in homeTypeCheckboxes) {
            checkBox.setOnCheckedChangeListener(onHomeCheckedChangeListener)
            checkBox.typeface = ResourcesCompat.getFont(checkBox.context, R.font.opensans_regular)
        }

        /**
         * Goes through the overridden dismiss, which collapses the expandable sections.
         */
        view.findViewById<View>(R.id.close_button)!!.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
            }
        })

        mResetButton = view.findViewById<Button>(R.id.reset_button)
        /**
         * Reads filterState when tapped, so it resets whichever panel is showing then, not the one
         * shown at construction.
         */
        mResetButton?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                resetFilter(this@FilterPopupWindow.filterState)
            }
        })

        /**
         * Builds the checkbox rows that setExposedFilters fills a few steps later inside
         * setFilter.
         */
        setupForSaleCheckboxes()
        setupPotentialListingCheckboxes()

        /**
         * The popup does not take focus, so the window beneath keeps input focus.
         */
        setOutsideTouchable(true)
        setFocusable(false)

        shadowCover = view.findViewById(R.id.shadow_cover)
        topLabelHolder = view.findViewById(R.id.top_label_holder)

        /**
         * Applies exposedFilterData to every widget, shows the chosen panel and logs the open
         * event.
         */
        setFilter(this.filterState)

        /**
         * Titles get the side padding on both sides but expanded rows only on the left, which
         * indents them under their title.
         */
        val side_padding = view.resources.getDimension(R.dimen.exposed_filter_expandable_switch_side_padding).toInt()
        forSaleExpandableSwitch?.setTitlePadding(side_padding, 0, side_padding, 0)
        forRentExpandableSwitch?.setTitlePadding(side_padding, 0, side_padding, 0)
        potentialExpandableSwitch?.setTitlePadding(side_padding, 0, side_padding, 0)
        recentlySoldExpandableSwitch?.setTitlePadding(side_padding, 0, side_padding, 0)
        forSaleExpandableSwitch?.setExpandedItemsPadding(side_padding, 0, 0, 0)
        forRentExpandableSwitch?.setExpandedItemsPadding(side_padding, 0, 0, 0)
        potentialExpandableSwitch?.setExpandedItemsPadding(side_padding, 0, 0, 0)
        recentlySoldExpandableSwitch?.setExpandedItemsPadding(side_padding, 0, 0, 0)
    }

    /**
     * Always repaints from exposedFilterData before switching panels, and sends an opened-filter
     * analytics event on every call, not just the first.
     */
    fun setFilter(exposedFilterState: ExposedFilterState) {
        setExposedFilters(exposedFilterData)

        when (exposedFilterState) {
            ExposedFilterState.LISTING_TYPE -> setFilterToListings()
            ExposedFilterState.PRICE -> setFilterToPrice()
            ExposedFilterState.HOME_TYPE -> setFilterToHomeType()
        }
        val reuiAnalytics = REUILibraryApplication.getInstance().reuiAnalytics
        reuiAnalytics.trackExposedFilterOpened(exposedFilterState)
    }

    /**
     * Each setFilterTo method sets the title, filterState and which container is visible; only the
     * listing panel shows the advanced button.
     */
    fun setFilterToListings() {
        label.text = label.context.getString(R.string.exposed_filter_listing_type_title)
        mResultCountText.visibility = View.VISIBLE
        filterState = ExposedFilterState.LISTING_TYPE
        mPriceFilter.visibility = View.GONE

        if (FeatureUtil.isKingFisherFiltersEnabled) {
            listingTypeScrollView?.visibility = View.VISIBLE
            homeTypeScrollView?.visibility = View.GONE
        } else {
            mListingFilter.visibility = View.VISIBLE
            mHomeTypeFilter.visibility = View.GONE
        }
        setAdvancedVisible(true)
        // Toggles mAdvancedListings between shown and hidden and flips the button text; opening
        // also logs analytics. If mAdvancedListings is null, every tap takes the else branch,
        // which only sets the text.
        setAdvancedClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                if (mAdvancedListings != null && mAdvancedListings.visibility == View.GONE) {
                    val reuiAnalytics = REUILibraryApplication.getInstance().reuiAnalytics
                    reuiAnalytics.trackExposedAdvancedListingTypeOpened()
                    mAdvancedListings.visibility = View.VISIBLE
                    mAdvancedButton?.setText(R.string.exposed_filter_basic)
                } else {
                    mAdvancedListings?.visibility = View.GONE
                    mAdvancedButton?.setText(R.string.exposed_filter_advanced)
                }
            }
        })
    }

    fun setFilterToPrice() {
        label.text = label.context.getString(R.string.exposed_filter_price_title)
        mResultCountText.visibility = View.VISIBLE
        filterState = ExposedFilterState.PRICE
        mPriceFilter.visibility = View.VISIBLE

        if (FeatureUtil.isKingFisherFiltersEnabled) {
            listingTypeScrollView?.visibility = View.GONE
            homeTypeScrollView?.visibility = View.GONE
        } else {
            mListingFilter.visibility = View.GONE
            mHomeTypeFilter.visibility = View.GONE
        }
        setAdvancedVisible(false)

        // Posted so refresh runs on a later pass of the main thread's queue, after the price
        // filter has been made visible, not during this call.
        mPriceFilter.post(object: Runnable {
            override fun run() {
                mPriceFilter.refresh()
            }
        })
    }

    fun setFilterToHomeType() {
        label.text = label.context.getString(R.string.exposed_filter_home_type_title)
        mResultCountText.visibility = View.VISIBLE
        filterState = ExposedFilterState.HOME_TYPE
        mPriceFilter.visibility = View.GONE

        if (FeatureUtil.isKingFisherFiltersEnabled) {
            listingTypeScrollView?.visibility = View.GONE
            homeTypeScrollView?.visibility = View.VISIBLE
        } else {
            mListingFilter.visibility = View.GONE
            mHomeTypeFilter.visibility = View.VISIBLE
        }
        setAdvancedVisible(false)
    }

    /**
     * Counts above 99999 use IntegerFormatter's short form; counts up to 99999 use the locale's
     * grouped form, so 12345 shows as "12,345" in an English locale. The plural form is chosen
     * from the raw count, even when the displayed text is shortened.
     */
    fun setResultCount(resultCount: Int) {
        val resultCountString: String
        resultCountString = if (resultCount > 99999) {
            IntegerFormatter.getShortIntegerString(resultCount)
        } else {
            NumberFormat.getIntegerInstance().format(resultCount)
        }
        mResultCountText.text = mResultCountText.context.resources.getQuantityString(R.plurals.exposed_filter_result_count, resultCount, resultCountString)
        this@FilterPopupWindow.mResultCount = resultCount
    }

    /**
     * Hiding also clears the click listener so a hidden button keeps no stale handler; showing
     * sets none, and setFilterToListings adds one right after.
     */
    private fun setAdvancedVisible(visible: Boolean) {
        if (visible) {
            mAdvancedButton?.visibility = View.VISIBLE
        } else {
            mAdvancedButton?.setOnClickListener(null)
            mAdvancedButton?.visibility = View.GONE
        }
    }

    private fun setAdvancedClickListener(listener: View.OnClickListener) {
        mAdvancedButton?.setOnClickListener(listener)
    }

    /**
     * First fits the shadow cover to the content's left margin and width, then caps both scroll
     * views at contentHeight minus the bottom bar height and the label top margin. For example,
     * contentHeight 1000 px with those dimens at 56 and 24 px gives a cap of 920 px; with a null
     * activity nothing is subtracted.
     */
    fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int, leftMargin: Int, contentWidth: Int, contentHeight: Int) {
        val cover = shadowCover
        // The cast expects the cover's params to be RelativeLayout params; a null cover leaves
        // params null, and the next three steps then do nothing.
        val params = cover?.layoutParams as RelativeLayout.LayoutParams?
        params?.marginStart = leftMargin;
        params?.width = contentWidth;
        cover?.layoutParams = params;

        var listHeight = contentHeight
        val stuff = arrayListOf(
            R.dimen.exposed_filter_bottom_bar_height,
            R.dimen.exposed_filter_label_top_margin
        )
        for (thing in stuff) {
            listHeight -= activity?.resources?.getDimensionPixelSize(thing) ?: 0
        }
        // Only the Kingfisher scroll views are capped; they are null in the other layout.
        listingTypeScrollView?.let { it.setMaxHeight(listHeight) }
        homeTypeScrollView?.let { it.setMaxHeight(listHeight) }

        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Handles the four plain switches. Label visibility follows every check change, tapped or
     * programmatic; the filter edit, analytics and the listener call happen only when the switch
     * is pressed, meaning the user is touching it.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // When the data carries a filter, it is edited in place, so exposedFilterData reflects the
        // user's change right away; when it is null, a fresh default filter is used for this call
        // only.
        var saleStatusFilter = exposedFilterData.saleStatusFilter
        if (saleStatusFilter == null) {
            saleStatusFilter = NewSaleStatusFilter()
            NewSaleStatusFilter.setDefaultSaleStatusFilter(saleStatusFilter)
        }

        val buttonId = button?.id
        when(buttonId) {
            R.id.for_sale_switcher -> {
                if (button?.isPressed() == true) {
                    saleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE, isChecked)
                    val reuiAnalytics = REUILibraryApplication.getInstance().reuiAnalytics
                    reuiAnalytics.trackExposedListingTypeFilterChanged(isChecked, SaleStatus.FOR_SALE)
                }

                // With the contingent flag on, turning for-sale off also clears ABO, even when the
                // change is programmatic.
                if (FeatureUtil.isAndroidContingentV2Enabled) {
                    if (!isChecked) {
                        saleStatusFilter.setSaleStatus(SaleStatus.ABO, false)
                    }
                }

                mForSaleSwitchLabelActive?.visibility = if (isChecked) View.VISIBLE else View.GONE
                mForSaleSwitchLabel?.visibility = if (isChecked) View.GONE else View.VISIBLE
            }
            R.id.for_rent_switcher -> {
                if (button?.isPressed() == true) {
                    saleStatusFilter.setSaleStatus(SaleStatus.RENTAL, isChecked)
                    val reuiAnalytics = REUILibraryApplication.getInstance().reuiAnalytics
                    reuiAnalytics.trackExposedListingTypeFilterChanged(isChecked, SaleStatus.RENTAL)
                }
                mForRentSwitchLabelActive?.visibility = if (isChecked) View.VISIBLE else View.GONE
                mForRentSwitchLabel?.visibility = if (isChecked) View.GONE else View.VISIBLE
            }
            R.id.sold_switcher -> {
                if (button?.isPressed() == true) {
                    saleStatusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD, isChecked)
                    val reuiAnalytics = REUILibraryApplication.getInstance().reuiAnalytics
                    reuiAnalytics.trackExposedListingTypeFilterChanged(isChecked, SaleStatus.RECENTLY_SOLD)
                }
                mRecentlySoldSwitchLabelActive?.visibility = if (isChecked) View.VISIBLE else View.GONE
                mRecentlySoldSwitchLabel?.visibility = if (isChecked) View.GONE else View.VISIBLE
            }
            // This switch sets or clears all pre-market types at once rather than a single status.
            R.id.potential_switcher -> {
                if (button?.isPressed() == true) {
                    if (isChecked) {
                        saleStatusFilter.turnOnAllPreMarketSalesType()
                    } else {
                        saleStatusFilter.clearPreMarketSalesType()
                    }
                    val reuiAnalytics = REUILibraryApplication.getInstance().reuiAnalytics
                    reuiAnalytics.trackExposedListingTypeFilterChanged(isChecked, SaleStatus.MAKE_ME_MOVE)
                }
                mPotentialSwitchLabelActive?.visibility = if (isChecked) View.VISIBLE else View.GONE
                mPotentialSwitchLabel?.visibility = if (isChecked) View.GONE else View.VISIBLE
            }
        }

        // Listeners get a null listing-type filter and includePending false from this path.
        if (button?.isPressed() == true) {
            notifyListenersForListingFilter(saleStatusFilter, null, false)
        }
    }

    /**
     * Acts only on presses, so programmatic isChecked calls from setExposedFilters and the row
     * listeners report nothing. The listing state is then rebuilt from all widgets rather than
     * patched, which is why rent and sold need only analytics here.
     */
    private fun handleExpandableSwitchCheckChange(button: CompoundButton?, isChecked: Boolean, es: ExpandableSwitch?) {
        if (button?.isPressed() == true) {
            val id = es?.id
            when(id) {
                R.id.for_sale_expandable_switcher -> {
                    handleForSaleCheckChange(isChecked)
                    val reuiAnalytics = REUILibraryApplication.getInstance().reuiAnalytics
                    reuiAnalytics.trackExposedListingTypeFilterChanged(isChecked, SaleStatus.FOR_SALE)
                }
                R.id.for_rent_expandable_switcher -> {
                    val reuiAnalytics = REUILibraryApplication.getInstance().reuiAnalytics
                    reuiAnalytics.trackExposedListingTypeFilterChanged(isChecked, SaleStatus.RENTAL)
                }
                R.id.potential_expandable_switcher -> {
                    handlePotentialCheckChange(isChecked)
                    val reuiAnalytics = REUILibraryApplication.getInstance().reuiAnalytics
                    reuiAnalytics.trackExposedListingTypeFilterChanged(isChecked, SaleStatus.MAKE_ME_MOVE)
                }
                R.id.recently_sold_expandable_switcher -> {
                    val reuiAnalytics = REUILibraryApplication.getInstance().reuiAnalytics
                    reuiAnalytics.trackExposedListingTypeFilterChanged(isChecked, SaleStatus.RECENTLY_SOLD)
                }
            }

            val (saleStatusFilter, listingTypeFilter, includePending) = buildListingTypeFilters()
            notifyListenersForListingFilter(saleStatusFilter, listingTypeFilter, includePending)
        }
    }

    /**
     * Sale prices are hidden only when for-sale, potential and recently sold are all off, and a
     * missing switch counts as off. For example, unchecking for-sale while sold is still on keeps
     * sale prices visible.
     */
    private fun handleForSaleCheckChange(isChecked: Boolean) {
        val showPrice = if (!isChecked && !(potentialExpandableSwitch?.isChecked ?: false) && !(recentlySoldExpandableSwitch?.isChecked ?: false)) {
            false
        } else {
            true
        }
        mPriceFilter.showSalePrice(showPrice)

        // when turning on forSale, enable this listingTypes
        // note: forSaleAcceptingBackupOffers is turned OFF by default
        if (isChecked) {
            // Rows are set without firing their listeners; the caller runs buildListingTypeFilters
            // right after this returns, so the report already sees these new states.
            forSaleByAgent?.setCheckedWithoutCallingListener(true)
            forSaleByOwner?.setCheckedWithoutCallingListener(true)
            forSaleNewConstruction?.setCheckedWithoutCallingListener(true)
            forSaleForeclosures?.setCheckedWithoutCallingListener(true)
            forSaleComingSoon?.setCheckedWithoutCallingListener(true)
            forSaleAuctions?.setCheckedWithoutCallingListener(true)
            forSalePendingAndUnderContract?.setCheckedWithoutCallingListener(false)

            if (FeatureUtil.isKingFisherFiltersEnabled && FeatureUtil.isAndroidContingentV2Enabled) {
                forSaleAcceptingBackupOffers?.setCheckedWithoutCallingListener(false)
            }
        }
    }

    /**
     * Same price rule with potential in place of for-sale. Turning it on rechecks all three
     * pre-market rows; turning it off leaves the rows unchanged, and buildListingTypeFilters then
     * ignores them.
     */
    private fun handlePotentialCheckChange(isChecked: Boolean) {
        val showPrice = if ((!(forSaleExpandableSwitch?.isChecked ?: false) && !isChecked && !(recentlySoldExpandableSwitch?.isChecked ?: false))) {
            false
        } else {
            true
        }
        mPriceFilter.showSalePrice(showPrice)

        if (isChecked) {
            potentialForeclosed?.setCheckedWithoutCallingListener(true)
            potentialPreForeclosure?.setCheckedWithoutCallingListener(true)
            potentialMakeMeMove?.setCheckedWithoutCallingListener(true)
        }
    }

    /**
     * Replaces the stored data and repaints without changing the visible panel; the programmatic
     * updates pass no isPressed check and bypass the home-type listener, so no filter event goes
     * out.
     */
    fun updateFilterData(filterData: ExposedFilterData) {
        exposedFilterData = filterData
        setExposedFilters(exposedFilterData)
    }

    /**
     * A null saleStatusFilter is replaced by a fresh NewSaleStatusFilter with no defaults applied,
     * but the for-sale expandable switch and the ABO row read data.saleStatusFilter directly and
     * fall back to false.
     */
    private fun setExposedFilters(data: ExposedFilterData) {
        var saleStatusFilter = data.saleStatusFilter
        if (saleStatusFilter == null) {
            saleStatusFilter = NewSaleStatusFilter()
        }

        setSwitchState(
            saleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE),
            mForSaleSwitch,
            mForSaleSwitchLabelActive,
            mForSaleSwitchLabel
        )
        // Expansion is read before isChecked is set and restored afterwards, so a refresh leaves
        // the section open or closed as the user had it.
        val forSaleWasExpanded = forSaleExpandableSwitch?.isExpanded ?: false
        forSaleExpandableSwitch?.isChecked = data.saleStatusFilter?.getSaleStatus(SaleStatus.FOR_SALE) ?: false
        forSaleExpandableSwitch?.isExpanded = forSaleWasExpanded

        val listingTypeFilter = data.listingTypeFilter
        // A null listingTypeFilter unchecks every for-sale row.
        forSaleByAgent?.setCheckedWithoutCallingListener(listingTypeFilter?.getListingType(HomeInfo.ListingType.FSBA) ?: false)
        forSaleByOwner?.setCheckedWithoutCallingListener(listingTypeFilter?.getListingType(HomeInfo.ListingType.FSBO) ?: false)
        forSaleNewConstruction?.setCheckedWithoutCallingListener(listingTypeFilter?.getListingType(HomeInfo.ListingType.NEW_CONSTRUCTION) ?: false)
        forSaleForeclosures?.setCheckedWithoutCallingListener(listingTypeFilter?.getListingType(HomeInfo.ListingType.FORECLOSURE) ?: false)
        forSaleComingSoon?.setCheckedWithoutCallingListener(listingTypeFilter?.getListingType(HomeInfo.ListingType.COMING_SOON) ?: false)
        forSaleAuctions?.setCheckedWithoutCallingListener(listingTypeFilter?.getListingType(HomeInfo.ListingType.AUCTION) ?: false)

        // The first pass records the auctions state as a baseline without logging. Later passes
        // compare the stored value with the row just set from data and log only when it changed;
        // for example, a baseline of false followed by data with auctions on logs true once.
        if (forSaleAuctions != null) {
            if (!forSaleAuctionsSet) {
                forSaleAuctionsSet = true
                forSaleAuctionsValue = listingTypeFilter?.getListingType(HomeInfo.ListingType.AUCTION) ?: false
            } else {
                if (forSaleAuctionsValue != forSaleAuctions!!.isChecked) {
                    forSaleAuctionsValue = forSaleAuctions!!.isChecked
                    val reuiAnalytics = REUILibraryApplication.getInstance().reuiAnalytics
                    reuiAnalytics.trackFilterAuctionsClick(forSaleAuctionsValue)
                }
            }
        }

        // The pending row follows includePending from the data, not a sale status.
        forSalePendingAndUnderContract?.setCheckedWithoutCallingListener(data.includePending)

        // Same baseline-then-compare scheme for ABO, active only when both the Kingfisher and
        // contingent flags are on.
        if (FeatureUtil.isKingFisherFiltersEnabled && (FeatureUtil.isAndroidContingentV2Enabled)) {
            if (forSaleAcceptingBackupOffers != null) {
                if (!forSaleAcceptingBackupOffersSet) {
                    forSaleAcceptingBackupOffersSet = true
                    forSaleAcceptingBackupOffersValue = data.saleStatusFilter?.getSaleStatus(SaleStatus.ABO) ?: false
                } else {
                    if (forSaleAcceptingBackupOffersValue != data.saleStatusFilter?.getSaleStatus(SaleStatus.ABO)) {
                        forSaleAcceptingBackupOffersValue = data.saleStatusFilter?.getSaleStatus(SaleStatus.ABO) ?: false
                        val reuiAnalytics = REUILibraryApplication.getInstance().reuiAnalytics
                        reuiAnalytics.trackFilterAcceptingBackupOffersClick(forSaleAcceptingBackupOffersValue)
                    }
                }
            }
        }
        // The ABO row is set whatever the flags; this does nothing when the row was never created.
        forSaleAcceptingBackupOffers?.setCheckedWithoutCallingListener(data.saleStatusFilter?.getSaleStatus(SaleStatus.ABO) ?: false)

        // Rental-only data hides the manufactured and lots row, and any other value shows it
        // again.
        if (data.saleStatusFilter?.isIncludeOnlyRental() == true) {
            manufacturedLotsLandHolder?.visibility = View.GONE
        } else {
            manufacturedLotsLandHolder?.visibility = View.VISIBLE
        }

        // Same save-and-restore of expansion as the for-sale section.
        val potentialWasExpanded = potentialExpandableSwitch?.isExpanded ?: false
        // The potential section counts as on when any pre-market status is included.
        potentialExpandableSwitch?.isChecked = saleStatusFilter.isIncludeAnyPreMarket()
        potentialForeclosed?.setCheckedWithoutCallingListener(saleStatusFilter.getSaleStatus(SaleStatus.FORECLOSED))
        potentialMakeMeMove?.setCheckedWithoutCallingListener(saleStatusFilter.getSaleStatus(SaleStatus.MAKE_ME_MOVE))
        potentialPreForeclosure?.setCheckedWithoutCallingListener(saleStatusFilter.getSaleStatus(SaleStatus.PRE_FORECLOSURE))
        potentialExpandableSwitch?.isExpanded = potentialWasExpanded

        setSwitchState(
            saleStatusFilter.getSaleStatus(SaleStatus.RENTAL),
            mForRentSwitch,
            mForRentSwitchLabelActive,
            mForRentSwitchLabel
        )
        forRentExpandableSwitch?.isChecked = saleStatusFilter.getSaleStatus(SaleStatus.RENTAL)

        setSwitchState(
            saleStatusFilter.isIncludeAnyPreMarket(),
            mPotentialSwitch,
            mPotentialSwitchLabelActive,
            mPotentialSwitchLabel
        )

        setSwitchState(
            saleStatusFilter.getSaleStatus(SaleStatus.RECENTLY_SOLD),
            mSoldSwitch,
            mRecentlySoldSwitchLabelActive,
            mRecentlySoldSwitchLabel
        )
        recentlySoldExpandableSwitch?.isChecked = saleStatusFilter.getSaleStatus(SaleStatus.RECENTLY_SOLD)

        // a max price of 0 means no upper limit
        var maxPrice = data.priceRange?.max
        // Both 0 and null map to PriceUtil's value at 100 percent, the top of the sale price
        // scale; a null min maps to its value at 0 percent.
        if (maxPrice != null && maxPrice == 0) {
            maxPrice = PriceUtil.getForSalePriceFromPercent(1.0f)
        }
        mPriceFilter.setMaxPrice(maxPrice ?: PriceUtil.getForSalePriceFromPercent(1.0f))
        mPriceFilter.setMinPrice(data.priceRange?.min ?: PriceUtil.getForSalePriceFromPercent(0.0f))
        // Sale prices show unless only rentals are included; rent prices show whenever rentals are
        // included at all.
        mPriceFilter.showSalePrice(!saleStatusFilter.isIncludeOnlyRental())
        mPriceFilter.showRentPrice(saleStatusFilter.isIncludeRentals())

        // Boxes are set with the listener detached so the refresh does not echo a filter back; a
        // null homeTypeFilter unchecks every box.
        for ((checkBox, homeTypes) in homeTypeCheckboxes) {
            val include = data.homeTypeFilter?.isInclude(homeTypes.toTypedArray()) ?: false
            setHomeTypeCheckbox(checkBox, include, false)
        }
    }

    /**
     * Setting a plain switch can fire onCheckedChanged, which sets the same labels; setting them
     * here as well keeps the labels right when the switch is absent or already in that state.
     */
    private fun setSwitchState(isChecked: Boolean, switch: Switch?, activeLabel: View?, inactiveLabel: View?) {
        switch?.isChecked = isChecked
        activeLabel?.visibility = if (isChecked) View.VISIBLE else View.GONE
        inactiveLabel?.visibility = if (isChecked) View.GONE else View.VISIBLE
    }

    /**
     * Resets only by sending defaults to listeners; the widgets are not changed here. Listing
     * sends the default sale statuses, an empty ListingTypeFilter and no pending, then collapses
     * both sections. Price sends IntegerRange's defaults as a change followed by an end, and home
     * type sends an empty HomeTypeFilter.
     */
    fun resetFilter(filterState: ExposedFilterState) {
        when (filterState) {
            ExposedFilterState.LISTING_TYPE -> {
                val saleStatusFilter = NewSaleStatusFilter()
                NewSaleStatusFilter.setDefaultSaleStatusFilter(saleStatusFilter)
                notifyListenersForListingFilter(saleStatusFilter, ListingTypeFilter(), false)
                forSaleExpandableSwitch?.isExpanded = false
                potentialExpandableSwitch?.isExpanded = false
            }
            ExposedFilterState.PRICE -> {
                val range = IntegerRange()
                notifyListenersForPriceChange(range.min, range.max)
                notifyListenersForPriceChangeEnd()
            }
            ExposedFilterState.HOME_TYPE -> notifyListenersForHomeTypeChange(HomeTypeFilter())
        }
    }

    /**
     * Collapses both expandable sections before dismissing, so the next show starts collapsed; the
     * close button goes through here too.
     */
    override fun dismiss() {
        forSaleExpandableSwitch?.isExpanded = false
        potentialExpandableSwitch?.isExpanded = false
        super.dismiss()
    }

    /**
     * Builds the for-sale rows in display order and adds each to the for-sale section. All share
     * one listener that rebuilds the listing state from the widgets, unchecks the for-sale switch
     * when every listing-type row and pending are off, and reports only pressed changes.
     */
    private fun setupForSaleCheckboxes() {
        val listener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                val (saleStatusFilter, listingTypeFilter, includePending) = buildListingTypeFilters()
                // ABO is not part of this test, so an ABO row left checked on its own does not
                // keep for-sale on.
                if (allForSaleUnchecked() && !includePending) {
                    forSaleExpandableSwitch?.isChecked = false
                }
                if (button?.isPressed() == true) {
                    notifyListenersForListingFilter(saleStatusFilter, listingTypeFilter, includePending)
                }
            }
        }

        forSaleByAgent = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_by_agent), listener)
        forSaleExpandableSwitch?.addToExpandableView(forSaleByAgent)

        forSaleByOwner = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_by_owner), listener)
        forSaleExpandableSwitch?.addToExpandableView(forSaleByOwner)

        forSaleNewConstruction = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_new_construction), listener)
        forSaleExpandableSwitch?.addToExpandableView(forSaleNewConstruction)

        forSaleForeclosures = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_foreclosures), listener)
        forSaleForeclosures?.setMoreInfoIcon(activity?.getDrawable(R.drawable.outline_info_black_18))
        forSaleForeclosures?.setMoreInfoIconListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                DialogUtil.displayInfoDialog(
                    activity,
                    R.string.home_filter_listing_type_foreclosures,
                    R.string.home_filter_more_info_foreclosures
                )
            }
        })
        forSaleExpandableSwitch?.addToExpandableView(forSaleForeclosures)

        forSaleComingSoon = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_coming_soon), listener)
        forSaleComingSoon?.setMoreInfoIcon(activity?.getDrawable(R.drawable.outline_info_black_18))
        forSaleComingSoon?.setMoreInfoIconListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                DialogUtil.displayInfoDialog(
                    activity,
                    R.string.home_filter_listing_type_coming_soon,
                    R.string.home_filter_more_info_coming_soon
                )
            }
        })
        forSaleExpandableSwitch?.addToExpandableView(forSaleComingSoon)

        forSaleAuctions = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_auctions), listener)
        forSaleExpandableSwitch?.addToExpandableView(forSaleAuctions)

        // The ABO row exists only with the contingent flag on and then carries the divider;
        // otherwise the pending row carries it, so the divider sits on the first row after
        // auctions in both cases.
        if (FeatureUtil.isAndroidContingentV2Enabled) {
            forSaleAcceptingBackupOffers = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_accepting_backup_offers), listener)
            forSaleAcceptingBackupOffers?.setMoreInfoIcon(activity?.getDrawable(R.drawable.outline_info_black_18))
            forSaleAcceptingBackupOffers?.setMoreInfoIconListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    DialogUtil.displayInfoDialog(
                        activity,
                        R.string.contingentstatus_accepting_backups,
                        R.string.home_status_accepting_backups_tooltip
                    )
                }
            })
            forSaleAcceptingBackupOffers?.setDividerVisibility(true)
            forSaleExpandableSwitch?.addToExpandableView(forSaleAcceptingBackupOffers)
        }

        forSalePendingAndUnderContract = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_pending_and_under_contract), listener)
        if (!FeatureUtil.isAndroidContingentV2Enabled) {
            forSalePendingAndUnderContract?.setDividerVisibility(true)
        }
        forSalePendingAndUnderContract?.setMoreInfoIcon(activity?.getDrawable(R.drawable.outline_info_black_18))
        forSalePendingAndUnderContract?.setMoreInfoIconListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                DialogUtil.displayInfoDialog(
                    activity,
                    R.string.home_filter_listing_type_pending_and_under_contract,
                    R.string.home_filter_more_info_pending_and_under_contract
                )
            }
        })
        forSaleExpandableSwitch?.addToExpandableView(forSalePendingAndUnderContract)

        // The section starts collapsed.
        forSaleExpandableSwitch?.isExpanded = false
    }

    /**
     * Runs only when the potential section exists. Its shared listener unchecks the section once
     * the rebuilt filter includes no pre-market status, and reports only pressed changes.
     */
    private fun setupPotentialListingCheckboxes() {
        if (potentialExpandableSwitch != null) {
            val listener = object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                    val (saleStatusFilter, listingTypeFilter, includePending) = buildListingTypeFilters()
                    if (!saleStatusFilter.isIncludeAnyPreMarket()) {
                        potentialExpandableSwitch.isChecked = false
                    }
                    if (button?.isPressed() == true) {
                        notifyListenersForListingFilter(saleStatusFilter, listingTypeFilter, includePending)
                    }
                }
            }

            potentialForeclosed = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_foreclosed), listener)
            potentialForeclosed?.setMoreInfoIcon(activity?.getDrawable(R.drawable.outline_info_black_18))
            potentialForeclosed?.setMoreInfoIconListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    DialogUtil.displayInfoDialog(
                        activity,
                        R.string.home_filter_listing_type_foreclosed,
                        R.string.home_filter_more_info_foreclosed
                    )
                }
            })
            potentialExpandableSwitch.addToExpandableView(potentialForeclosed)

            potentialPreForeclosure = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_pre_foreclosure), listener)
            potentialPreForeclosure?.setMoreInfoIcon(activity?.getDrawable(R.drawable.outline_info_black_18))
            potentialPreForeclosure?.setMoreInfoIconListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    DialogUtil.displayInfoDialog(
                        activity,
                        R.string.home_filter_listing_type_pre_foreclosure,
                        R.string.home_filter_more_info_pre_foreclosure
                    )
                }
            })
            potentialExpandableSwitch.addToExpandableView(potentialPreForeclosure)

            // The formatted label is reused as the dialog title, so the row and the dialog show
            // the same text.
            val makeMeMoveLabel = HomeFormat.formatTrademarkString(activity, activity?.getString(R.string.home_filter_listing_type_make_me_move))
            potentialMakeMeMove = createCheckboxWithLabel(makeMeMoveLabel, listener)
            potentialMakeMeMove?.setMoreInfoIcon(activity?.getDrawable(R.drawable.outline_info_black_18))
            potentialMakeMeMove?.setMoreInfoIconListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    DialogUtil.displayInfoDialog(
                        activity,
                        makeMeMoveLabel.toString(),
                        R.string.home_filter_more_info_make_me_move
                    )
                }
            })
            potentialExpandableSwitch.addToExpandableView(potentialMakeMeMove)

            potentialExpandableSwitch.isExpanded = false
        }
    }

    /**
     * A null label becomes empty text. The listener is attached at creation, and later
     * programmatic updates bypass it with setCheckedWithoutCallingListener.
     */
    private fun createCheckboxWithLabel(label: CharSequence?, listener: CompoundButton.OnCheckedChangeListener): KingfisherCheckbox {
        val checkbox = KingfisherCheckbox(activity)
        checkbox.setLabelText(label?.toString() ?: "")
        checkbox.setOnCheckedChangeListener(listener)
        return checkbox
    }

    /**
     * True when none of the six listing-type rows is checked, with a missing row counting as
     * unchecked; pending and ABO are left out.
     */
    private fun allForSaleUnchecked(): Boolean {
        return forSaleByAgent?.isChecked != true &&
                forSaleByOwner?.isChecked != true &&
                forSaleNewConstruction?.isChecked != true &&
                forSaleForeclosures?.isChecked != true &&
                forSaleComingSoon?.isChecked != true &&
                forSaleAuctions?.isChecked != true
    }

    /**
     * Refuses and logs any box not in homeTypeCheckboxes, such as the multifamily box while it is
     * disabled. With callListener false, the shared listener is removed around the change, so no
     * filter is sent.
     */
    private fun setHomeTypeCheckbox(checkBox: CheckBox, isChecked: Boolean, callListener: Boolean) {
        if (!homeTypeCheckboxes.containsKey(checkBox)) {
            ZLog.error("Invalid checkbox. Checkbox must be for a hometype")
            return
        }

        if (callListener) {
            checkBox.isChecked = isChecked
        } else {
            // detach the listener so that setting the state does not notify listeners
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = isChecked
            checkBox.setOnCheckedChangeListener(onHomeCheckedChangeListener)
        }
    }

    /**
     * Listeners are held weakly, so one not referenced elsewhere can be collected and is then
     * skipped. Adding the same object twice stores two references, because WeakReference compares
     * by identity, and it is then notified twice.
     */
    fun addListener(listener: ExposedFilterListener) {
        listeners.add(WeakReference(listener))
    }

    /**
     * Rebuilds the listing state from widget states alone. A missing widget falls back to a fixed
     * default: for-sale true, rent and sold false, each listing-type row true, pending false. ABO
     * is on only if its row is checked and for-sale is on, so ABO checked with for-sale off yields
     * ABO false.
     */
    private fun buildListingTypeFilters(): Triple<NewSaleStatusFilter, ListingTypeFilter, Boolean> {
        val saleStatusFilter = NewSaleStatusFilter()
        saleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE, forSaleExpandableSwitch?.isChecked ?: true)
        if (FeatureUtil.isAndroidContingentV2Enabled) {
            saleStatusFilter.setSaleStatus(SaleStatus.ABO, (forSaleAcceptingBackupOffers?.isChecked ?: false) && saleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE))
        }

        // When the potential section exists and is off, all three pre-market statuses are off
        // whatever their rows show; otherwise each follows its row, with a missing foreclosed row
        // defaulting to false and the other two to true.
        if (potentialExpandableSwitch != null && !potentialExpandableSwitch.isChecked) {
            saleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, false)
            saleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, false)
            saleStatusFilter.setSaleStatus(SaleStatus.MAKE_ME_MOVE, false)
        } else {
            saleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, potentialForeclosed?.isChecked ?: false)
            saleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, potentialPreForeclosure?.isChecked ?: true)
            saleStatusFilter.setSaleStatus(SaleStatus.MAKE_ME_MOVE, potentialMakeMeMove?.isChecked ?: true)
        }

        saleStatusFilter.setSaleStatus(SaleStatus.RENTAL, forRentExpandableSwitch?.isChecked ?: false)
        saleStatusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD, recentlySoldExpandableSwitch?.isChecked ?: false)

        val listingTypeFilter = ListingTypeFilter()
        listingTypeFilter.setListingType(HomeInfo.ListingType.FSBA, forSaleByAgent?.isChecked ?: true)
        listingTypeFilter.setListingType(HomeInfo.ListingType.FSBO, forSaleByOwner?.isChecked ?: true)
        listingTypeFilter.setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, forSaleNewConstruction?.isChecked ?: true)
        listingTypeFilter.setListingType(HomeInfo.ListingType.FORECLOSURE, forSaleForeclosures?.isChecked ?: true)
        listingTypeFilter.setListingType(HomeInfo.ListingType.COMING_SOON, forSaleComingSoon?.isChecked ?: true)
        listingTypeFilter.setListingType(HomeInfo.ListingType.AUCTION, forSaleAuctions?.isChecked ?: true)

        val includePending = forSalePendingAndUnderContract?.isChecked ?: false

        return Triple(saleStatusFilter, listingTypeFilter, includePending)
    }

    /**
     * Built from every mapped checkbox; home types with no box in the map, such as multifamily
     * while disabled, keep HomeTypeFilter's default.
     */
    private fun buildHomeTypeFilter(): HomeTypeFilter {
        val homeTypeFilter = HomeTypeFilter()
        for ((checkBox, homeTypes) in homeTypeCheckboxes) {
            for (homeType in homeTypes) {
                if (homeType == HomeInfo.HomeType.MULTI_FAMILY && !FeatureUtil.isMultiFamilyEnabled) {
                    continue
                }
                homeTypeFilter.setHomeType(homeType, checkBox.isChecked)
            }
        }
        return homeTypeFilter
    }

    /**
     * Each notify method walks the weak references, skips cleared ones because the is-check fails
     * on null, and calls only listeners of the matching sub-interface; cleared references stay in
     * the set.
     */
    private fun notifyListenersForListingFilter(saleStatusFilter: NewSaleStatusFilter, listingTypeFilter: ListingTypeFilter?, includePending: Boolean) {
        for (listenerRef in listeners) {
            val listener = listenerRef.get()
            if (listener is ExposedFilterListingListener) {
                listener.onListingFilterChanged(saleStatusFilter, listingTypeFilter, includePending)
            }
        }
    }

    private fun notifyListenersForPriceChange(min: Int, max: Int) {
        for (listenerRef in listeners) {
            val listener = listenerRef.get()
            if (listener is ExposedFilterPriceListener) {
                listener.onPriceChange(min, max)
            }
        }
    }

    private fun notifyListenersForPriceChangeEnd() {
        for (listenerRef in listeners) {
            val listener = listenerRef.get()
            if (listener is ExposedFilterPriceListener) {
                listener.onPriceChangeEnd()
            }
        }
    }

    /**
     * The default argument builds the filter from the current boxes; resetFilter passes an empty
     * filter instead.
     */
    private fun notifyListenersForHomeTypeChange(homeTypeFilter: HomeTypeFilter = buildHomeTypeFilter()) {
        for (listenerRef in listeners) {
            val listener = listenerRef.get()
            if (listener is ExposedFilterHomeTypeListener) {
                listener.onHomeTypeFilterChanged(homeTypeFilter)
            }
        }
    }
}
