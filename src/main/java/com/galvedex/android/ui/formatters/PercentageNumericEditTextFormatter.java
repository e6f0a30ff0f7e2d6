/*
 * Turns typed text into a percentage string: it keeps only digits and points, trims the fraction,
 * clamps out-of-range values and adds the % suffix. formattedTextForInput first runs getInputText,
 * which strips the suffix, so already formatted text can be fed back in. Subclasses tune the
 * behaviour through the protected fields.
 */
package com.galvedex.android.ui.formatters;

import java.util.Locale;

/**
 * Formats a typed percentage as "4.125%": at most [mPrecisionDigits] decimals, kept between
 * [mMinValue] and [mMaxValue]. A just-typed trailing "." is kept while [mAllowTrailingPeriod].
 */
public class PercentageNumericEditTextFormatter implements EditTextFormatter {

    protected static final String PERCENT_SUFFIX = "%";

    protected int mPrecisionDigits = 3;
    protected double mMinValue = 0d;
    protected double mMaxValue = 100d;
    protected boolean mAllowTrailingPeriod = true;

    @Override
    public int getPrefixLength() {
        return 0;
    }

    @Override
    public int getSuffixLength() {
        return PERCENT_SUFFIX.length();
    }

    @Override
    public String formattedTextForInput(String inputTextSequence) {
        String text = getInputText(inputTextSequence);
        int decimalIndex = text.indexOf('.');
        if (decimalIndex != -1) {
            // A second '.' and any digits past the precision are dropped.
            String fraction = text.substring(decimalIndex + 1).replace(".", "");
            if (fraction.length() > mPrecisionDigits) {
                fraction = fraction.substring(0, mPrecisionDigits);
            }
            // For example, with 3 digits "4.12345" becomes "4.123" and "1.2.3" becomes "1.23".
            text = text.substring(0, decimalIndex + 1) + fraction;
        }
        // Empty text or a lone point cannot be parsed, so it is echoed with the suffix.
        if (text.isEmpty() || ".".equals(text)) {
            return text + PERCENT_SUFFIX;
        }
        double value = Double.parseDouble(text);
        boolean trailingPeriod = mAllowTrailingPeriod && text.endsWith(".") && mPrecisionDigits > 0;
        // Clamped values show full precision, e.g. "150" becomes "100.000%".
        if (value > mMaxValue || value < mMinValue) {
            value = Math.max(mMinValue, Math.min(mMaxValue, value));
            return format(value, mPrecisionDigits) + PERCENT_SUFFIX;
        }
        // Keeps the decimals as typed, so "4.10" stays "4.10%". For "4." decimals is 0, which
        // gives "4" plus the kept point: "4.%".
        int decimals = decimalIndex == -1 ? 0 : text.length() - decimalIndex - 1;
        return format(value, Math.min(decimals, mPrecisionDigits)) + (trailingPeriod ? "." : "") + PERCENT_SUFFIX;
    }

    /** The number typed, e.g. "4.125" for "4.125%". */
    @Override
    public String getInputText(String formattedTextSequence) {
        return formattedTextSequence == null ? "" : formattedTextSequence.replaceAll("[^0-9.]", "");
    }

    private static String format(double value, int decimals) {
        // Locale.US keeps "." as the separator whatever the device locale.
        return String.format(Locale.US, "%." + decimals + "f", value);
    }
}
