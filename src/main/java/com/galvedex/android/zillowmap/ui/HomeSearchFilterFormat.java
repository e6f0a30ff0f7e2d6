/*
 * Turns the settings of one HomeSearchFilter into localized display strings for a filter screen
 * and a one-line summary. Instance getters read the wrapped filter and hand its values to static
 * helpers that take a Context and an IntegerRange, so the range formatting can also be used
 * without a wrapper. Price ranges and plain integer ranges follow the same path: a range with no
 * limits yields the "any" string, a bound of zero is dropped, and getFormattedRangeString picks a
 * no-minimum, no-maximum or two-sided format. getSummaryString composes many of the other getters
 * into one separator-joined list.
 */
package com.galvedex.android.zillowmap.ui;

import android.content.Context;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.data.HomeSearchFilter;
import com.galvedex.android.zillowmap.data.HomeTypeFilter;
import com.galvedex.android.zillowmap.data.ListingTypeFilter;
import com.galvedex.android.zillowmap.ui.homesfilterscreen.DaysOnZillowOption;
import com.galvedex.android.zillowmap.ui.homesfilterscreen.HomesFilterActivity;
import com.galvedex.android.zillowmap.util.IntegerRange;
import com.galvedex.android.zillowmap.util.ListStringBuilder;

/**
 * 
 * HomeSearchFilterFormat represents a filter wrapper designed to help with
 * conversion of various members of the wrapped HomeSearchFilter
 * into string representations.
 * 
 */
public class HomeSearchFilterFormat
{
    /**
     * Resolves every string resource here and is passed to the HomeFormat helpers, so it must stay
     * usable for as long as this wrapper formats strings.
     */
    protected Context          mContext;
    /**
     * Read on every getter call, so each result reflects the filter's state at call time rather
     * than at construction; a null filter only fails when a getter first dereferences it.
     */
    protected HomeSearchFilter mFilter;

    public HomeSearchFilterFormat(Context context, HomeSearchFilter filter)
    {
        mContext = context;
        mFilter = filter;
    }

    /**
     * Returns the wrapped filter
     * 
     * @return
     */
    public HomeSearchFilter getFilter()
    {
        return mFilter;
    }

    /**
     * Get the formatted sale price range: $X - $Y
     * @return
     */
    public String getPriceRangeString()
    {
        // Sale and monthly price ranges share one formatter; the full and short variants differ
        // only in the compact flag, which picks HomeFormat.getLongPrice or getShortPrice and the
        // long or short two-sided range format.
        return getPriceRangeString(mContext, mFilter.getPriceRange());
    }

    /**
     * Get the short format sale price range: $X - $Y
     * @return
     */
    public String getShortPriceRangeString()
    {
        return getShortPriceRangeString(mContext, mFilter.getPriceRange());
    }

    /**
     * Get the formatted monthly rent price range: $X - $Y
     * @return
     */
    public String getMonthlyPriceRangeString()
    {
        return getPriceRangeString(mContext, mFilter.getMonthlyPriceRange());
    }

    /**
     * Get the short format monthly rent price range: $X - $Y
     * @return
     */
    public String getShortMonthlyPriceRangeString()
    {
        return getShortPriceRangeString(mContext, mFilter.getMonthlyPriceRange());
    }

    /**
     * Get the minimum beds string
     * @return
     */
    public String getMinBedsString()
    {
        // The count goes to the min bed/bath format unchanged, so zero is formatted too;
        // getSummaryString avoids that by calling this only when the minimum is above zero.
        return getMinBedBathString(mContext, mFilter.getMinBeds());
    }

    /**
     * Get the minimum baths string
     * @return
     */
    public String getMinBathsString()
    {
        return getMinBedBathString(mContext, mFilter.getMinBaths());
    }

    /**
     * Returns a string representing the home types that should be included.
     * This is affected by the current filter, and will output a simple
     * "Any" response if all possible home types are included.
     * @param possibleHomeTypes
     * @return
     */
    public String getHomeTypeString(HomeInfo.HomeType... possibleHomeTypes)
    {
        // Returns the "any" text when the filter includes every type in possibleHomeTypes;
        // otherwise lists the selected types from the five checked below, so a type outside those
        // five never appears even if included.
        HomeTypeFilter homeFilter = mFilter.getHomeTypeFilter();
        if (homeFilter.isInclude(possibleHomeTypes))
        {
            return mContext.getString(R.string.homes_filter_summary_any);
        }
        else
        {
            String slashSeparator = mContext
                    .getString(R.string.homes_filter_summary_slash_separator);
            ListStringBuilder homeTypes = new ListStringBuilder(slashSeparator);
            // The order of these checks fixes the output order regardless of the order of
            // possibleHomeTypes; with condo and lot selected the result is the condo text, the
            // slash separator, then the lot text.
            if (homeFilter.getHomeType(HomeInfo.HomeType.SINGLE_FAMILY))
                homeTypes.appendWithSeparator(
                        mContext.getString(R.string.homes_filter_summary_single_family));
            if (homeFilter.getHomeType(HomeInfo.HomeType.MULTI_FAMILY))
                homeTypes.appendWithSeparator(
                        mContext.getString(R.string.homes_filter_summary_multi_family));
            if (homeFilter.getHomeType(HomeInfo.HomeType.CONDO_APT))
                homeTypes.appendWithSeparator(mContext.getString(R.string.homes_filter_summary_condo_apt));
            if (homeFilter.getHomeType(HomeInfo.HomeType.MANUFACTURED))
                homeTypes.appendWithSeparator(
                        mContext.getString(R.string.homes_filter_summary_manufactured));
            if (homeFilter.getHomeType(HomeInfo.HomeType.LOT_LAND))
                homeTypes.appendWithSeparator(mContext.getString(R.string.homes_filter_summary_lot_land));
            return homeTypes.toString();
        }
    }

    /**
     * Returns the list of listing types that are currently included by the filter.
     * This only displays FSBO, FSBA, Foreclosure, and New Construction.
     * @return
     */
    public String getListingTypeString()
    {
        // Only the four listing types checked below can appear, in the order FSBA, FSBO, new
        // construction, foreclosure; any other included type is left out of the text.
        ListingTypeFilter listingFilter = mFilter.getListingTypeFilter();
        if (listingFilter.isIncludeAll())
        {
            return mContext.getString(R.string.homes_filter_summary_any);
        }
        else
        {
            String slashSeparator = mContext
                    .getString(R.string.homes_filter_summary_slash_separator);
            ListStringBuilder listingTypes = new ListStringBuilder(slashSeparator);
            if (listingFilter.getListingType(HomeInfo.ListingType.FSBA))
                listingTypes.appendWithSeparator(mContext.getString(R.string.homes_filter_summary_fsba));
            if (listingFilter.getListingType(HomeInfo.ListingType.FSBO))
                listingTypes.appendWithSeparator(mContext.getString(R.string.homes_filter_summary_fsbo));
            if (listingFilter.getListingType(HomeInfo.ListingType.NEW_CONSTRUCTION))
                listingTypes.appendWithSeparator(mContext
                        .getString(R.string.homes_filter_summary_new_construction));
            if (listingFilter.getListingType(HomeInfo.ListingType.FORECLOSURE))
                listingTypes.appendWithSeparator(mContext
                        .getString(R.string.homes_filter_summary_foreclosure));
            return listingTypes.toString();
        }
    }

    /**
     * Returns the "days on Zillow" filter, if set. Since this is not a range
     * with a min and a max, but rather oldest time on the market, it is handled
     * separately.
     * @return
     */
    public String getDaysOnZillowString()
    {
        // The stored maximum age is mapped to a menu option; the ANY label is returned bare, and
        // any other label is wrapped in the same no-minimum format that ranges with only a maximum
        // use.
        DaysOnZillowOption option = DaysOnZillowOption
                .getOptionForValue(mFilter.getMaxDaysOnZillow());
        if (option == DaysOnZillowOption.ANY)
        {
            return option.getLabel(mContext);
        }
        else
        {
            return String.format(
                    mContext.getString(R.string.homes_filter_value_no_minimum_format),
                    option.getLabel(mContext));
        }
    }

    /**
     * Get the square feet range
     * @return
     */
    public String getSquareFeetRangeString()
    {
        // Square feet and lot size pass true for showComma, while year built passes false, so only
        // the year values are formatted without the comma option in HomeFormat.getIntegerString.
        return getIntegerRangeString(mContext, mFilter.getSquareFeetRange(), true);
    }

    /**
     * Get the lot size range
     * @return
     */
    public String getLotSizeRangeString()
    {
        return getIntegerRangeString(mContext, mFilter.getLotSizeRange(), true);
    }

    /**
     * Get the year built range.
     * @return
     */
    public String getYearBuiltRangeString()
    {
        // Uses the full, non-compact formatter; getSummaryString strips the spaces from this
        // result itself instead of using the compact integer formatter.
        return getIntegerRangeString(mContext, mFilter.getYearBuiltRange(), false);
    }

    /**
     * Get a comma separated list of property types included.
     * @return
     */
    public String getPropTypesString()
    {
        // Unlike the summary, the labels here come from HomeFormat.getSaleStatus and rentals share
        // the same comma list, in the order for sale, make me move, recently sold, rental.
        String commaSeparator = mContext
                .getString(R.string.homes_filter_summary_comma_separator);
        ListStringBuilder propTypes = new ListStringBuilder(commaSeparator);

        if (mFilter.isIncludeForSale())
            propTypes
                    .appendWithSeparator(HomeFormat.getSaleStatus(mContext, HomeInfo.SaleStatus.FOR_SALE));
        if (mFilter.isIncludeMakeMeMove())
            propTypes.appendWithSeparator(HomeFormat.getSaleStatus(mContext,
                    HomeInfo.SaleStatus.MAKE_ME_MOVE));
        if (mFilter.isIncludeRecentlySold())
            propTypes.appendWithSeparator(HomeFormat.getSaleStatus(mContext,
                    HomeInfo.SaleStatus.RECENTLY_SOLD));
        if (mFilter.isIncludeRentals())
            propTypes
                    .appendWithSeparator(HomeFormat.getSaleStatus(mContext, HomeInfo.SaleStatus.RENTAL));

        return propTypes.toString();
    }

    /**
     * Get the new result count of this filter as a string.
     * @return
     */
    public String getNewResultCountString()
    {
        // The count is passed as a format argument to the resource string, so the resource decides
        // how it is shown.
        return mContext.getString(R.string.homes_filter_new_results, mFilter.getNewResultCount());
    }

    /**
     * Get a summary of all non-empty filter values. Will be null if there are
     * no filter values.
     * @return
     */
    public String getSummaryString()
    {
        // Returns null rather than an empty string when the filter has no limits, so callers must
        // check for null before displaying.
        if (!mFilter.hasLimits())
        {
            return null;
        }
        else
        {
            String commaSeparator = mContext
                    .getString(R.string.homes_filter_summary_comma_separator);
            String colonSeparator = mContext
                    .getString(R.string.homes_filter_summary_colon_separator);

            ListStringBuilder summary = new ListStringBuilder(commaSeparator);

            // Prop types (e.g. For Sale, Make Me Move, Sold, Rentals and price)
            if (!mFilter.isIncludeAll() || mFilter.getPriceRange().hasLimits()
                    || mFilter.getMonthlyPriceRange().hasLimits())
            {
                // The for-sale, make-me-move and sold names are skipped only when all three are
                // included and a sale price limit exists, so the price alone stands for them; with
                // all three included and a minimum of 200000, just the short price range is added.
                if (mFilter.isIncludeAnyFMR())
                {
                    if (!mFilter.isIncludeAllFMR() || !mFilter.getPriceRange().hasLimits())
                    {
                        if (mFilter.isIncludeForSale())
                        {
                            summary.appendWithSeparator(mContext
                                    .getString(R.string.homes_filter_summary_for_sale));
                        }
                        if (mFilter.isIncludeMakeMeMove())
                        {
                            summary.appendWithSeparator(mContext
                                    .getString(R.string.homes_filter_summary_make_me_move));
                        }
                        if (mFilter.isIncludeRecentlySold())
                        {
                            summary.appendWithSeparator(mContext
                                    .getString(R.string.homes_filter_summary_recently_sold));
                        }
                    }

                    // The price is joined with the colon separator instead of the comma, so it
                    // attaches to the preceding label as a label-colon-price pair.
                    if (mFilter.getPriceRange().hasLimits())
                    {
                        summary.appendWithSeparator(getShortPriceRangeString(), colonSeparator);
                    }
                }

                // The rentals label always precedes its monthly price, so the colon join pairs the
                // price with the rental label.
                if (mFilter.isIncludeRentals())
                {
                    // The separator between the rental prop type and price is also a colon.
                    summary.appendWithSeparator(mContext
                            .getString(R.string.homes_filter_summary_rental));
                    if (mFilter.getMonthlyPriceRange().hasLimits())
                    {
                        summary.appendWithSeparator(getShortMonthlyPriceRangeString(), colonSeparator);
                    }
                }
            }

            // Bed/baths
            if (mFilter.getMinBeds() > 0)
            {
                // The beds suffix is added with plain append, so it sits directly after the count
                // with no separator; the baths entry below follows the same pattern.
                summary.appendWithSeparator(getMinBedsString());
                summary.append(mContext.getString(R.string.homes_filter_summary_beds));
            }
            if (mFilter.getMinBaths() > 0)
            {
                summary.appendWithSeparator(getMinBathsString());
                summary.append(mContext.getString(R.string.homes_filter_summary_baths));
            }

            // Home types
            if (!mFilter.getHomeTypeFilter().isInclude(
                    HomesFilterActivity.getHomeTypes(mFilter.isIncludeOnlyRental())))
            {
                // getHomeTypes(isIncludeOnlyRental) picks which home types count as "all" for this
                // search, and the same list goes to getHomeTypeString so its own "any" test agrees
                // with this guard.
                summary.appendWithSeparator(getHomeTypeString(HomesFilterActivity
                        .getHomeTypes(mFilter.isIncludeOnlyRental())));
            }

            // Listing types
            if (!mFilter.getListingTypeFilter().isIncludeAll())
            {
                // This guard matches the isIncludeAll test inside getListingTypeString, so the
                // "any" text never reaches the summary from here.
                summary.appendWithSeparator(getListingTypeString());
            }

            // Square feet
            if (mFilter.getSquareFeetRange().hasLimits())
            {
                // Uses the compact integer formatter with the square-feet suffix appended
                // directly; the lot size entry below follows the same pattern with its own suffix.
                IntegerRange range = mFilter.getSquareFeetRange();
                summary.appendWithSeparator(getShortIntegerRangeString(mContext, range));
                summary.append(mContext.getString(R.string.homes_filter_summary_square_feet));
            }

            // Lot size
            if (mFilter.getLotSizeRange().hasLimits())
            {
                IntegerRange range = mFilter.getLotSizeRange();
                summary.appendWithSeparator(getShortIntegerRangeString(mContext, range));
                summary.append(mContext.getString(R.string.homes_filter_summary_lot_size));
            }

            // Year built
            if (mFilter.getYearBuiltRange().hasLimits())
            {
                // Removing every space also removes those coming from the range format resource,
                // not only those around the numbers.
                String shortYear = getYearBuiltRangeString()
                        .replaceAll(" ", ""); // Replacing spaces for summary conciseness.
                summary.appendWithSeparator(shortYear);
                summary.append(mContext.getString(R.string.homes_filter_summary_year));
            }

            // Days on Zillow
            if (mFilter.getMaxDaysOnZillow() > 0)
            {
                // Zero means no age limit, so the days entry is added only for a positive maximum.
                summary.appendWithSeparator(getDaysOnZillowString());
            }

            // Show only
            addBooleanString(summary, mFilter.isShowOnlyOpenHouse(),
                    R.string.homes_filter_summary_showonly_openhouse, true);
            // As with the open-house call above, each show-only label is resolved and then
            // appended with a separator only when its flag is true, in the order open house,
            // photos, price cuts, SOL.
            addBooleanString(summary, mFilter.isShowOnlyPhotos(),
                    R.string.homes_filter_summary_showonly_photos, true);
            addBooleanString(summary, mFilter.isShowOnlyPriceCuts(),
                    R.string.homes_filter_summary_showonly_pricecut, true);
            addBooleanString(summary, mFilter.isShowOnlySOL(),
                    R.string.homes_filter_summary_showonly_sol, true);

            return summary.toString();
        }
   }

    /**
     * The string is resolved even when test is false; appendIfTrue alone decides whether it is
     * added and whether a separator precedes it.
     */
    private void addBooleanString(ListStringBuilder sb, boolean test, int resId, boolean addSep)
    {
        String s = mContext.getString(resId);
        sb.appendIfTrue(test, s, addSep);
    }

    /**
     * Public entry points for full or short price formatting; both forward to the protected
     * overload with the compact flag fixed.
     */
    public static String getPriceRangeString(Context context, IntegerRange range)
    {
        return getPriceRangeString(context, range, false);
    }

    public static String getShortPriceRangeString(Context context, IntegerRange range)
    {
        return getPriceRangeString(context, range, true);
    }

    protected static String getPriceRangeString(Context context, IntegerRange range,
            boolean compact)
    {
        // A range without limits yields the "any" text before either bound is read.
        if (!range.hasLimits())
        {
            return context.getString(R.string.homes_filter_summary_any);
        }
        else
        {
            String minString = null;

            int min = range.getMin();
            // A bound of zero is treated as open and left null, so min 0 and max 500000 become a
            // no-minimum string showing only the maximum price.
            if (min != 0)
            {
                if (compact)
                {
                    minString = HomeFormat.getShortPrice(min);
                }
                else
                {
                    minString = HomeFormat.getLongPrice(context, min, false, true);
                }
            }

            String maxString = null;
            int max = range.getMax();
            if (max != 0)
            {
                if (compact)
                {
                    maxString = HomeFormat.getShortPrice(max);
                }
                else
                {
                    maxString = HomeFormat.getLongPrice(context, max, false, true);
                }
            }

            // Null bounds are passed on as null; getFormattedRangeString chooses the format from
            // which of them is null.
            return getFormattedRangeString(context, minString, maxString, compact);
        }
    }

    /**
     * Non-compact integer formatting, where showComma is passed through to
     * HomeFormat.getIntegerString; the short variant below ignores showComma and uses the compact
     * formatter.
     */
    public static String getIntegerRangeString(Context context, IntegerRange range,
            boolean showComma)
    {
        return getIntegerRangeString(context, range, showComma, false);
    }

    public static String getShortIntegerRangeString(Context context, IntegerRange range)
    {
        return getIntegerRangeString(context, range, false, true);
    }

    /**
     * Same structure as the price formatter, with HomeFormat.getShortIntegerString or
     * getIntegerString in place of the price helpers.
     */
    protected static String getIntegerRangeString(Context context, IntegerRange range,
            boolean showComma, boolean compact)
    {
        if (!range.hasLimits())
        {
            return context.getString(R.string.homes_filter_summary_any);
        }
        else
        {
            String minString = null;

            int min = range.getMin();
            if (min != 0)
            {
                if (compact)
                {
                    minString = HomeFormat.getShortIntegerString(min);
                }
                else
                {
                    minString = HomeFormat.getIntegerString(context, min, showComma);
                }
            }

            String maxString = null;
            int max = range.getMax();
            if (max != 0)
            {
                if (compact)
                {
                    maxString = HomeFormat.getShortIntegerString(max);
                }
                else
                {
                    maxString = HomeFormat.getIntegerString(context, max, showComma);
                }
            }

            return getFormattedRangeString(context, minString, maxString, compact);
        }
    }

    /**
     * Returns a formatted range string using one of three formats.
     * @param context
     * @param minString
     * @param maxString
     * @param compact
     * @return
     */
    protected static String getFormattedRangeString(Context context, String minString,
            String maxString, boolean compact)
    {
        // A null minimum is checked first, so min 0 with max 300000 gives the no-minimum format
        // around the max string, and min 100000 with max 0 gives the no-maximum format; compact
        // has no effect on these two one-sided cases.
        if (minString == null)
        {
            return String.format(context.getString(R.string.homes_filter_value_no_minimum_format),
                    maxString);
        }
        else if (maxString == null)
        {
            return String.format(context.getString(R.string.homes_filter_value_no_maximum_format),
                    minString);
        }
        else
        {
            // Only a two-sided range uses the compact flag, choosing the short range format over
            // the full one.
            int formatId = compact ? R.string.homes_filter_value_short_range_format
                    : R.string.homes_filter_value_range_format;
            return String.format(context.getString(formatId), minString, maxString);
        }
    }

    /**
     * Returns a min bed or bath string.
     * @param context
     * @param count
     * @return
     */
    public static String getMinBedBathString(Context context, int count)
    {
        // The same format string serves both beds and baths, so any label text must come from the
        // caller, as getSummaryString does with its own suffixes.
        String minBedBathFormat = context.getString(R.string.homes_filter_min_bed_bath_format);
        return String.format(minBedBathFormat, count);
    }

    /**
     * Get a one word description of what is in the "Show Only" field. Only one
     * of the "showonly" fields is displayed.
     * @return
     */
    public String getShowOnlyRestrictionString()
    {
        // The checks run in the order SOL, open house, price cuts, so the first true flag wins; if
        // none are set the result is the homes_filter_value_any text, a different resource from
        // the summary "any" string.
        if (mFilter.isShowOnlySOL())
            return mContext.getString(R.string.homes_filter_showonly_sol);
        if (mFilter.isShowOnlyOpenHouse())
            return mContext.getString(R.string.homes_filter_showonly_openhouse);
        if (mFilter.isShowOnlyPriceCuts())
            return mContext.getString(R.string.homes_filter_showonly_pricecut);
        return mContext.getString(R.string.homes_filter_value_any);
    }
}
