package com.galvedex.android.ui.controls;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.galvedex.android.ui.formatters.EditTextFormatter;

/**
 * An edit text that shows its input through an {@link EditTextFormatter} ("$1,250,000" for the
 * typed "1250000") and hands the raw input back through {@link #getInputText()}. The cursor is
 * kept out of the formatter's prefix and suffix.
 */
public class FormattableEditText extends AppCompatEditText {

    private EditTextFormatter mFormatter;
    private boolean mIsFormatting;

    public FormattableEditText(Context context) {
        super(context);
        init();
    }

    public FormattableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FormattableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mFormatter != null && !mIsFormatting) {
                    applyFormat();
                }
            }
        });
    }

    /**
     * @param formatter the formatter for the shown text; null shows the input as typed
     * @param reformat  whether the current text is formatted again right away
     */
    public void setFormatter(EditTextFormatter formatter, boolean reformat) {
        String input = getInputText();
        mFormatter = formatter;
        if (reformat) {
            mIsFormatting = true;
            setText(formatter == null ? input : formatter.formattedTextForInput(currentText()));
            mIsFormatting = false;
            placeCursorInInput();
        }
    }

    public EditTextFormatter getFormatter() {
        return mFormatter;
    }

    /** The text without the formatter's decoration: the digits the user typed. */
    public String getInputText() {
        String text = currentText();
        return mFormatter == null ? text : mFormatter.getInputText(text);
    }

    private String currentText() {
        return getText() == null ? "" : getText().toString();
    }

    /** Takes the focus, puts the cursor at the end of the input and shows the keyboard. */
    public void focus() {
        requestFocus();
        placeCursorInInput();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (mFormatter != null && !mIsFormatting && getText() != null) {
            int min = Math.min(mFormatter.getPrefixLength(), getText().length());
            int max = Math.max(min, getText().length() - mFormatter.getSuffixLength());
            int start = Math.max(min, Math.min(selStart, max));
            int end = Math.max(min, Math.min(selEnd, max));
            if (start != selStart || end != selEnd) {
                setSelection(start, end);
            }
        }
    }

    private void applyFormat() {
        // The formatter reads the text as shown or as typed ("1250000.0", "$1,250,000").
        String formatted = mFormatter.formattedTextForInput(currentText());
        if (!formatted.equals(currentText())) {
            mIsFormatting = true;
            setText(formatted);
            mIsFormatting = false;
        }
        placeCursorInInput();
    }

    private void placeCursorInInput() {
        if (getText() == null) {
            return;
        }
        int length = getText().length();
        int suffix = mFormatter == null ? 0 : mFormatter.getSuffixLength();
        setSelection(Math.max(0, length - Math.min(suffix, length)));
    }
}
