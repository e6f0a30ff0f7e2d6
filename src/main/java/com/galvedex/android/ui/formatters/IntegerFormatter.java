package com.galvedex.android.ui.formatters;

import android.content.Context;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Whole-number formatting for prices and counts.
 */
public final class IntegerFormatter {

    private static final double THOUSAND = 1000d;
    private static final double MILLION = 1000000d;
    private static final double BILLION = 1000000000d;

    private IntegerFormatter() {
    }

    /**
     * The price in full with digit grouping, e.g. "$1,250,000". [showPlusSign] appends a "+"
     * ("$1,000,000+", an open-ended amount); [showDollarSign] puts the "$" in front.
     */
    public static String getLongPrice(Context context, double price, boolean showPlusSign, boolean showDollarSign) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        NumberFormat format = NumberFormat.getIntegerInstance(locale == null ? Locale.US : locale);
        format.setGroupingUsed(true);
        format.setRoundingMode(RoundingMode.HALF_UP);
        StringBuilder text = new StringBuilder();
        if (price < 0) {
            text.append('-');
        }
        if (showDollarSign) {
            text.append('$');
        }
        text.append(format.format(Math.abs(price)));
        if (showPlusSign) {
            text.append('+');
        }
        return text.toString();
    }

    /**
     * A large count shortened with K, M or B and at most one decimal, e.g. 150000 -> "150K",
     * 1250000 -> "1.3M"; counts under a thousand are returned as they are.
     */
    public static String getShortIntegerString(int value) {
        double magnitude = Math.abs((double) value);
        String sign = value < 0 ? "-" : "";
        if (magnitude >= BILLION) {
            return sign + oneDecimal(magnitude / BILLION) + "B";
        } else if (magnitude >= MILLION) {
            String millions = oneDecimal(magnitude / MILLION);
            return sign + ("1000".equals(millions) ? "1B" : millions + "M");
        } else if (magnitude >= THOUSAND) {
            String thousands = oneDecimal(magnitude / THOUSAND);
            // 999,960 rounds to 1000 thousands, which reads better as a million.
            return sign + ("1000".equals(thousands) ? "1M" : thousands + "K");
        }
        return Integer.toString(value);
    }

    private static String oneDecimal(double value) {
        DecimalFormat format = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
