package com.galvedex.android.home.search.filter.formatters;

import android.content.Context;

import com.galvedex.android.util.PriceUtil;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats the prices the filters show: sale prices in the short rounded form ($950K, $1.25M),
 * rents to the whole dollar with grouping ($2,500).
 */
public class CurrencyUtil {
    private final Context mContext;

    public CurrencyUtil(Context context) {
        mContext = context;
    }

    public String formatPriceRounded(int price) {
        return PriceUtil.formatPrice(price);
    }

    public String formatRentalPriceRounded(int rent) {
        return "$" + NumberFormat.getIntegerInstance(Locale.US).format(rent);
    }
}
