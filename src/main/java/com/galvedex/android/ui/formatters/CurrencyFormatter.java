package com.galvedex.android.ui.formatters;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats a dollar amount for display: "$1,234", "$1,234.50", "-$75". Whole amounts show no
 * cents; others show all the fraction digits given (2 unless set), rounded half up.
 * Abbreviated, amounts of a thousand or more become "$350K", "$1.25M" or "$2B": thousands are
 * rounded to whole, millions and billions keep up to two decimals.
 */
public class CurrencyFormatter {

    private static final double THOUSAND = 1000d;
    private static final double MILLION = 1000000d;
    private static final double BILLION = 1000000000d;

    private final int mMaximumFractionDigits;
    private boolean mAbbreviate;

    public CurrencyFormatter() {
        this(2);
    }

    /**
     * @param maximumFractionDigits the most digits shown after the decimal point of an
     *                              unabbreviated amount; 0 rounds to whole dollars.
     */
    public CurrencyFormatter(int maximumFractionDigits) {
        mMaximumFractionDigits = Math.max(0, maximumFractionDigits);
    }

    public void setAbbreviate(boolean abbreviate) {
        mAbbreviate = abbreviate;
    }

    public String getFormattedValue(Number value) {
        double amount = value == null ? 0d : value.doubleValue();
        String sign = amount < 0 ? "-" : "";
        double magnitude = Math.abs(amount);

        String digits;
        if (mAbbreviate && magnitude >= BILLION) {
            digits = format(magnitude / BILLION, 2, false) + "B";
        } else if (mAbbreviate && magnitude >= MILLION) {
            String millions = format(magnitude / MILLION, 2, false);
            digits = "1000".equals(millions) ? "1B" : millions + "M";
        } else if (mAbbreviate && magnitude >= THOUSAND) {
            String thousands = format(magnitude / THOUSAND, 0, false);
            // 999,600 rounds to 1,000 thousands, which reads better as a million.
            digits = "1000".equals(thousands) ? "1M" : thousands + "K";
        } else {
            digits = format(magnitude, mMaximumFractionDigits, true);
            if (digits.indexOf('.') >= 0) {
                // Not whole: pad the cents, so 1234.5 reads $1,234.50.
                digits = formatFixed(magnitude, mMaximumFractionDigits);
            }
        }
        if (sign.length() > 0 && isZero(digits)) {
            sign = "";
        }
        return sign + "$" + digits;
    }

    private static String format(double value, int maximumFractionDigits, boolean grouping) {
        DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        format.setGroupingUsed(grouping);
        format.setGroupingSize(3);
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(maximumFractionDigits);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    private static String formatFixed(double value, int fractionDigits) {
        DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        format.setMinimumFractionDigits(fractionDigits);
        format.setMaximumFractionDigits(fractionDigits);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    private static boolean isZero(String digits) {
        for (int i = 0; i < digits.length(); i++) {
            char c = digits.charAt(i);
            if (c >= '1' && c <= '9') {
                return false;
            }
        }
        return true;
    }
}
