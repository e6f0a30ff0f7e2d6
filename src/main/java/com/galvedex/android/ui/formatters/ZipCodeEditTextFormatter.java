/*
 * Formats ZIP code input by dropping every non-digit and, when more than five digits remain,
 * keeping only the last five; getInputText returns its argument unchanged and no prefix or suffix
 * is reserved.
 */
package com.galvedex.android.ui.formatters;

public class ZipCodeEditTextFormatter implements EditTextFormatter {
    @Override
    public int getPrefixLength() {
        return 0;
    }

    @Override
    public int getSuffixLength() {
        return 0;
    }

    @Override
    public String formattedTextForInput(String inputTextSequence) {
        String presentationText = inputTextSequence.toString().replaceAll("[^0-9]", "");
        if (presentationText.length() > 5) {
            // Example: "98101-1234" becomes "981011234", and its last five digits, "11234", are
            // kept; input with no digits yields "".
            return presentationText.substring(presentationText.length() - 5, presentationText.length());
        } else {
            return presentationText;
        }
    }

    @Override
    public String getInputText(String formattedTextSequence) {
        return formattedTextSequence;
    }
}
