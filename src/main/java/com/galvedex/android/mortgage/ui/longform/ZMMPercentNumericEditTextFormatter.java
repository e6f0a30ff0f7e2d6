/*
 * Turns typed text into a percentage string with at most mPrecisionDigits decimals, clamped
 * between the inherited mMinValue and mMaxValue. Input is reduced to digits and one decimal point,
 * truncated to the precision and parsed to a double. The value is then shrunk if above the maximum
 * and raised if below the minimum, and finally formatted with PERCENT_SUFFIX.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.ui.formatters.PercentageNumericEditTextFormatter;
import com.galvedex.android.util.ZLog;

public class ZMMPercentNumericEditTextFormatter extends PercentageNumericEditTextFormatter
{
    protected static String DOLLAR_PREFIX = "$";

    @Override
    public String formattedTextForInput(String currentText)
    {
        String formattedText;

        currentText = currentText.toString().replaceAll("[^0-9\\.]", "");

        // With more than one decimal point, drop the first one
        int firstDecimalIndex = currentText.indexOf(".");
        // Only the first point is removed, so "1.2.3" becomes "12.3".
        if (firstDecimalIndex != currentText.lastIndexOf(".")) {
            currentText = currentText.replaceFirst("\\.", "");
            firstDecimalIndex = currentText.indexOf(".");
        }

        // Trim any extra digits over the precision
        if (firstDecimalIndex != -1 && (mPrecisionDigits + firstDecimalIndex) < currentText.length()) {
            currentText = currentText.substring(0, (mPrecisionDigits + firstDecimalIndex + 1));
        }

        // A trailing point, as in "3.", is added back after formatting, because "%.0f" would drop
        // it. This happens only when mAllowTrailingPeriod is set.
        boolean currentTextHasTrailingDecimalPoint = false;
        if (mAllowTrailingPeriod && currentText.length() > 0) {
            currentTextHasTrailingDecimalPoint = (firstDecimalIndex == currentText.length() - 1);
        }

        // Empty input stays 0 and is then raised to mMinValue if that is higher.
        Double currentValue = (double) 0;
        if ( currentText.length() > 0 ) {
            try {
                currentValue = Double.parseDouble(currentText);
            }
            catch (NumberFormatException e) {
                ZLog.error("App allowed entry of non digits!!" + currentValue);
            }
        }

        if (currentValue > mMaxValue) {
            // A value without a point is divided by ten up to mPrecisionDigits times, stopping at
            // the first result below the maximum. With mMaxValue 10 and precision 2, "125" gives
            // 12.5 and then 1.25.
            if (firstDecimalIndex == -1 && mPrecisionDigits > 0) {
                for (int x = 1; x <= mPrecisionDigits; x++) {
                    currentValue = currentValue / 10;
                    if (currentValue < mMaxValue) {
                        currentText = String.valueOf(currentValue);
                        firstDecimalIndex = currentText.indexOf(".");
                        break;
                    }
                }
                if (currentValue > mMaxValue) {
                    currentValue = mMaxValue;
                }
            }
            else {
                // Text with a point loses leading characters until it fits. With mMaxValue 10,
                // "25.5" becomes "5.5".
                while (currentValue > mMaxValue)
                {
                    currentText = currentText.substring(1, currentText.length());
                    currentValue = Double.parseDouble(currentText);
                    firstDecimalIndex = currentText.indexOf(".");
                }
            }
        }

        if (currentValue < mMinValue) {
            currentValue = mMinValue;
        }

        // Shows only the decimals actually typed, capped at mPrecisionDigits, so "3.1" stays "3.1"
        // rather than "3.10".
        int precisionDigits = 0;
        if (firstDecimalIndex != -1) {
            precisionDigits = currentText.length() - firstDecimalIndex - 1;
        }

        if (precisionDigits > mPrecisionDigits) {
            precisionDigits = mPrecisionDigits;
        }

        // With no decimals allowed, intValue truncates the value rather than rounding it.
        if (mPrecisionDigits == 0) {
            formattedText = String.format("%d", currentValue.intValue()) + PERCENT_SUFFIX;
        }
        else {
            String floatingPointBaseStr = "%.";
            floatingPointBaseStr += precisionDigits;
            floatingPointBaseStr += "f";

            formattedText = String.format(floatingPointBaseStr, currentValue.floatValue()) + ( (currentTextHasTrailingDecimalPoint) ? "." : "") + PERCENT_SUFFIX;
        }

        return formattedText;
    }
}
