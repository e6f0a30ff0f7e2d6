package com.galvedex.android.ui.formatters;

/**
 * Formats what the user types into an edit field as it is typed (e.g. "$1,200" for input "1200")
 * and gives back the plain input from formatted text.
 */
public interface EditTextFormatter {

    /** Number of characters the formatter puts before the input, e.g. 1 for a leading "$". */
    int getPrefixLength();

    /** Number of characters the formatter puts after the input, e.g. 1 for a trailing "%". */
    int getSuffixLength();

    /** The text to show for the typed input. */
    String formattedTextForInput(String inputTextSequence);

    /** The plain input that formatted text stands for. */
    String getInputText(String formattedTextSequence);
}
