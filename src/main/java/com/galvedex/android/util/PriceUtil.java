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

    /** The for-sale price at the right end of the price slider. */
    private static final int MAX_FOR_SALE_SLIDER_PRICE = 10000000;

    /**
     * Maps a position on the price slider (0 at the left end, 1 at the right end) to a for-sale
     * price. The scale is quadratic, so the left half of the slider covers the first quarter of
     * the range, where most homes are, and the result is rounded to a step that suits its size:
     * $1K below $100K, $10K below $1M and $50K above. For example 0.5 gives $2,500,000.
     */
    public static int getForSalePriceFromPercent(float percent)
    {
        final double p = Math.max(0.0, Math.min(1.0, percent));
        final double price = MAX_FOR_SALE_SLIDER_PRICE * p * p;
        final double step = price < 100000 ? 1000 : (price < 1000000 ? 10000 : 50000);
        return (int) (Math.round(price / step) * step);
    }

    /**
     * The inverse of {@link #getForSalePriceFromPercent(float)}: the slider position, from 0 to 1,
     * of a for-sale price. Prices above the slider's maximum sit at its right end.
     */
    public static float getPercentFromForSalePrice(int price)
    {
        if (price <= 0)
        {
            return 0f;
        }
        return (float) Math.sqrt(Math.min(1.0, (double) price / MAX_FOR_SALE_SLIDER_PRICE));
    }
}
