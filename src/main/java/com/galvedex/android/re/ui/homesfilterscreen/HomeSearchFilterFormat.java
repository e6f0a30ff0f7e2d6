package com.galvedex.android.re.ui.homesfilterscreen;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.home.search.filter.util.FilterCountUtilKt;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.ListStringBuilder;

/**
 * Turns the settings of a HomeSearchFilter into the texts the filter pills, the collapsed filter
 * button and the saved-search lists show.
 */
public class HomeSearchFilterFormat {
    protected final Context mContext;
    protected final HomeSearchFilter mFilter;
    // With it set, a filter without limits is summed up as "All homes" rather than null.
    private final boolean mSummarizeUnlimited;

    public HomeSearchFilterFormat(Context context, HomeSearchFilter filter) {
        this(context, filter, false);
    }

    public HomeSearchFilterFormat(Context context, HomeSearchFilter filter, boolean summarizeUnlimited) {
        mContext = context;
        mFilter = filter;
        mSummarizeUnlimited = summarizeUnlimited;
    }

    public HomeSearchFilter getFilter() {
        return mFilter;
    }

    /**
     * The sale price range, e.g. "$300K-$500K". With the monthly payment filter in use and
     * {@code useMonthlyPayment} set, the monthly payment range, e.g. "Up to $2K/mo".
     */
    public String getShortPriceRangeString(boolean isShort, boolean useMonthlyPayment) {
        if (useMonthlyPayment && mFilter.isUsingMonthlyMortgageFilter()) {
            return getRangeString(mContext, mFilter.getMonthlyMortgagePriceRange(), isShort, true);
        }
        return getRangeString(mContext, mFilter.getPriceRange(), isShort, false);
    }

    /** The monthly rent range, e.g. "$1.5K+/mo". */
    public String getShortMonthlyPriceRangeString(boolean isShort) {
        return getRangeString(mContext, mFilter.getMonthlyPriceRange(), isShort, true);
    }

    /**
     * The names of the given home types that the filter includes, e.g. "Houses, Condos/co-ops";
     * "Any" when it includes all of them.
     */
    public String getHomeTypeString(HomeInfo.HomeType... possibleHomeTypes) {
        if (mFilter.getHomeTypeFilter().isInclude(possibleHomeTypes)) {
            return mContext.getString(R.string.homes_filter_summary_any);
        }
        ListStringBuilder homeTypes = new ListStringBuilder(
            mContext.getString(R.string.homes_filter_summary_comma_separator));
        for (HomeInfo.HomeType homeType : possibleHomeTypes) {
            if (homeType != null && mFilter.getHomeTypeFilter().getHomeType(homeType)) {
                homeTypes.appendWithSeparator(getHomeTypeName(homeType));
            }
        }
        return homeTypes.toString();
    }

    /**
     * The included sale statuses (for sale, for rent, sold), each after a dot of its map pin
     * color sized to the text's line height; null when none is included.
     */
    @Nullable
    public SpannableString getSaleStatusStringWithColorDots(int lineHeight) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (mFilter.isIncludeForSale()) {
            appendDotted(builder, R.color.exposed_filter_dot_for_sale, R.string.homes_filter_for_sale_label, lineHeight);
        }
        if (mFilter.isIncludeRentals()) {
            appendDotted(builder, R.color.exposed_filter_dot_for_rent, R.string.homes_filter_for_rent_label, lineHeight);
        }
        if (mFilter.isIncludeRecentlySold()) {
            appendDotted(builder, R.color.exposed_filter_dot_sold, R.string.homes_filter_sold_label, lineHeight);
        }
        return builder.length() == 0 ? null : new SpannableString(builder);
    }

    /**
     * "More", or "More (n)" with the number of changed settings that the price, home type and
     * listing type pills don't show.
     */
    public String getMoreFiltersString() {
        int count = getFilterChangeCount();
        if (mFilter.isPriceChanged()) count--;
        if (mFilter.isHomeTypeChanged()) count--;
        if (mFilter.isListingTypeChangedWithPreMarketOff()) count--;
        return count > 0
            ? mContext.getString(R.string.exposed_filter_more_count, count)
            : mContext.getString(R.string.exposed_filter_more);
    }

    /** How many settings differ from their defaults. */
    public int getFilterChangeCount() {
        return FilterCountUtilKt.getFilterChangeCount(mFilter);
    }

    /**
     * The sale statuses, price, beds, baths and home types of the filter, comma separated, e.g.
     * "For sale, $300,000-$500,000, 2+ bd"; null when the filter has no limits (unless built to
     * summarize that too). {@code isShort} gives prices in the short form ("$300K").
     */
    @Nullable
    public String getSummaryString(boolean isShort) {
        if (!mFilter.hasLimits()) {
            return mSummarizeUnlimited ? mContext.getString(R.string.homes_filter_summary_all_homes) : null;
        }
        ListStringBuilder summary = new ListStringBuilder(
            mContext.getString(R.string.homes_filter_summary_comma_separator));
        if (mFilter.isIncludeForSale()) {
            summary.appendWithSeparator(mContext.getString(R.string.homes_filter_for_sale_label));
        }
        if (mFilter.isIncludeRentals()) {
            summary.appendWithSeparator(mContext.getString(R.string.homes_filter_for_rent_label));
        }
        if (mFilter.isIncludeRecentlySold()) {
            summary.appendWithSeparator(mContext.getString(R.string.homes_filter_sold_label));
        }
        if (mFilter.isPriceChanged()) {
            summary.appendWithSeparator(mFilter.isIncludeOnlyRental()
                ? getShortMonthlyPriceRangeString(isShort)
                : getShortPriceRangeString(isShort, true));
        }
        if (mFilter.getMinBeds() > 0) {
            summary.appendWithSeparator(mContext.getString(R.string.homes_filter_summary_min_beds, mFilter.getMinBeds()));
        }
        if (mFilter.getMinBaths() > 0f) {
            float baths = mFilter.getMinBaths();
            summary.appendWithSeparator(mContext.getString(R.string.homes_filter_summary_min_baths,
                baths % 1f == 0f ? String.valueOf((int) baths) : String.valueOf(baths)));
        }
        if (mFilter.isHomeTypeChanged()) {
            summary.appendWithSeparator(getHomeTypeString(
                HomeSearchFilter.Companion.getFilterHomeTypes(mFilter.isIncludeOnlyRental())));
        }
        return summary.toString();
    }

    /** A price range in the long form, e.g. "$300,000-$500,000", "$300,000+", "Up to $500,000" or "Any". */
    public static String getPriceRangeString(Context context, IntegerRange range) {
        return getRangeString(context, range, false, false);
    }

    private static String getRangeString(Context context, IntegerRange range, boolean isShort, boolean monthly) {
        int min = range.getMin();
        int max = range.getMax();
        if (min <= 0 && max <= 0) {
            return context.getString(R.string.homes_filter_summary_any);
        }
        String text;
        if (max <= 0) {
            text = context.getString(R.string.homes_filter_summary_min_price, getPrice(context, min, isShort));
        } else if (min <= 0) {
            text = context.getString(R.string.homes_filter_summary_max_price, getPrice(context, max, isShort));
        } else {
            text = context.getString(R.string.homes_filter_summary_price_range,
                getPrice(context, min, isShort), getPrice(context, max, isShort));
        }
        return monthly ? context.getString(R.string.homes_filter_summary_monthly, text) : text;
    }

    private static String getPrice(Context context, int price, boolean isShort) {
        return isShort
            ? HomeFormat.getShortPrice(context, price, true, true)
            : HomeFormat.getLongPrice(context, price, false, true);
    }

    private String getHomeTypeName(HomeInfo.HomeType homeType) {
        switch (homeType) {
            case SINGLE_FAMILY: return mContext.getString(R.string.exposed_filter_home_type_houses);
            case APARTMENT: return mContext.getString(R.string.exposed_filter_home_type_apartments);
            case CONDO_COOP: return mContext.getString(R.string.exposed_filter_home_type_condos);
            case TOWNHOUSE: return mContext.getString(R.string.exposed_filter_home_type_townhomes);
            case MANUFACTURED: return mContext.getString(R.string.exposed_filter_home_type_manufactured);
            case LOT_LAND: return mContext.getString(R.string.exposed_filter_home_type_lots_land);
            case MULTI_FAMILY: return mContext.getString(R.string.exposed_filter_home_type_multi_family);
            default: return homeType.name();
        }
    }

    private void appendDotted(SpannableStringBuilder builder, int colorRes, int labelRes, int lineHeight) {
        if (builder.length() > 0) {
            builder.append(mContext.getString(R.string.homes_filter_summary_comma_separator));
        }
        int size = Math.max(lineHeight / 2, 1);
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(ContextCompat.getColor(mContext, colorRes));
        dot.setBounds(0, 0, size, size);
        int start = builder.length();
        builder.append(" ");
        builder.setSpan(new ImageSpan(dot, ImageSpan.ALIGN_BASELINE), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ").append(mContext.getString(labelRes));
    }
}
