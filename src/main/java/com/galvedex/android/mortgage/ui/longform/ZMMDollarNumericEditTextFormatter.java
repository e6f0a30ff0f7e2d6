/*
 * Formats typed amounts as whole dollars with a "$" prefix and comma grouping, capped at
 * mMaxValue. formattedTextForInput drops everything from the first decimal point on, then strips
 * non-digits and leading zeros. It then trims trailing digits until the number fits, and
 * valueWithCommaSeparators groups the digits in threes.
 */
package com.galvedex.android.mortgage.ui.longform;

import com.galvedex.android.ui.formatters.DollarNumericEditTextFormatter;
import com.galvedex.android.util.ZLog;

public class ZMMDollarNumericEditTextFormatter extends DollarNumericEditTextFormatter
{
    protected int mMaxValue;

    protected static String DOLLAR_PREFIX = "$";

    public ZMMDollarNumericEditTextFormatter()
    {
        this(Integer.MAX_VALUE);
    }

    public ZMMDollarNumericEditTextFormatter(int maxValue)
    {
        mMaxValue = maxValue;
    }

    @Override
    public String formattedTextForInput(String currentText)
    {
        String formattedText;
        // Cents are discarded, so "12.50" keeps only "12".
        int decimalIndex = currentText.indexOf(".");
        String wholeNumberPartOfString =
                (decimalIndex != -1) ? currentText.substring(0, decimalIndex) : currentText;

        // outputText is our text with all non-digits removed
        String outputText = wholeNumberPartOfString.replaceAll("\\D", "");

        // With no digits at all the result is just "$".
        if (outputText.length() > 0)
        {
            // remove any leading zeros
            String withoutLeadingZeros = outputText.replaceFirst("^0+", "");
            // An all-zero entry such as "000" has no other digits and is kept as typed, so it
            // shows as "$000".
            if (withoutLeadingZeros.length() > 0)
            {
                outputText = withoutLeadingZeros;
            }

            // With mMaxValue 5000, "60000" shortens to "6000" and then to "600". A digit string
            // too long for an int makes parseInt throw; that is logged and the text is left
            // unclamped.
            try
            {
                // while our outputText's integer value is
                // greater than mMaxValue, remove the last character
                while (Integer.parseInt(outputText) > mMaxValue)
                {
                    outputText = outputText.substring(0, outputText.length() - 1);
                }
            }
            catch (NumberFormatException e)
            {
                ZLog.error("App allowed entry of non digits!!");
            }
        }
        else
        {
            // outputText.length() is 0
            outputText = "";
        }

        // apply the DOLLAR_PREFIX to outputText
        outputText = DOLLAR_PREFIX + valueWithCommaSeparators(outputText);

        formattedText = outputText;

        return formattedText;
    }

    /**
     * Groups digits in threes from the right. The first length % 3 digits form a short leading
     * group, and each later group of three is preceded by a comma. For "1234567" the remainder is
     * 1, giving "1", then ",234" and ",567". An empty string returns empty.
     */
    private String valueWithCommaSeparators(String currentText)
    {
        StringBuilder output = new StringBuilder("");

        int loopStart = 0;
        int loopEnd = 3;
        int remainder = currentText.length() % 3;
        if (remainder > 0) {
            output.append(currentText.substring(loopStart,remainder));
            loopStart += remainder;
            loopEnd += remainder;
        }

        while (loopStart < currentText.length()) {
            // loopStart is 0 here only when there was no short leading group, so the first full
            // group gets no comma.
            if (loopStart != 0) {
                output.append(",");
            }
            output.append(currentText.substring(loopStart,loopEnd));
            loopStart += 3;
            loopEnd += 3;
        }

        return output.toString();
    }
}
