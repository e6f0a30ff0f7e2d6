package com.galvedex.android.ui.formatters;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats a typed whole dollar amount as "$1,250,000"; the input text is its digits alone.
 */
public class DollarNumericEditTextFormatter implements EditTextFormatter {

    protected static final String DOLLAR_PREFIX_TEXT = "$";

    @Override
    public int getPrefixLength() {
        return DOLLAR_PREFIX_TEXT.length();
    }

    @Override
    public int getSuffixLength() {
        return 0;
    }

    /** "1250000", "$1,250,000" or "1250000.75" all give "$1,250,000"; no digits give "$". */
    @Override
    public String formattedTextForInput(String inputTextSequence) {
        String digits = getInputText(wholePart(inputTextSequence));
        if (digits.isEmpty()) {
            return DOLLAR_PREFIX_TEXT;
        }
        // Leading zeros are dropped, "0" stays.
        digits = digits.replaceFirst("^0+(?=\\d)", "");
        DecimalFormat grouping = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        return DOLLAR_PREFIX_TEXT + grouping.format(new java.math.BigInteger(digits));
    }

    /** The digits of the amount, e.g. "1250000" for "$1,250,000". */
    @Override
    public String getInputText(String formattedTextSequence) {
        return formattedTextSequence == null ? "" : formattedTextSequence.replaceAll("\\D", "");
    }

    private static String wholePart(String text) {
        if (text == null) {
            return "";
        }
        int decimalIndex = text.indexOf('.');
        return decimalIndex == -1 ? text : text.substring(0, decimalIndex);
    }
}
