package com.galvedex.android.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class PriceUtil
{
    /**
     * Formats a price in dollars as a short string, such as $9500, $950K or $1.25M.
     * @param price The price in dollars.
     * @return The formatted price.
     */
    public static String formatPrice(final int price)
    {
        final NumberFormat nf = NumberFormat.getInstance();
        if (price < 10000)
        {
            // Below 10,000 the value is printed with no grouping; negative prices end up here too.
            return "$" + price;
        }
        else if (price < 1000000)
        {
            // Rounds to whole thousands, for example 949,500 gives $950K and 999,600 gives
            // $1,000K.
            return "$" + nf.format((double) Math.round((double) price / 1000.0)) + "K";
        }
        else if (price < 10000000)
        {
            // Keeps exactly two decimals, for example 1,250,000 gives $1.25M.
            return "$" + new DecimalFormat("0.00").format((double) price / 1000000.0) + "M";
        }
        else
        {
            // At ten million and above the millions are shown with no fraction, for example
            // 12,600,000 gives $13M.
            nf.setMaximumFractionDigits(0);
            return "$" + nf.format((double) price / 1000000.0) + "M";
        }
    }
}
