/*
 * Builds a label, an optional sublabel and a value text from a data-binding layout and places the
 * inflated root inside this linear layout at full width. The label text and the initial value come
 * from layout attributes; the sublabel starts empty and hidden, and setSublabel shows it only
 * while it has text. getValue and getText both read the value text.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.ui.controls.databinding.TextFieldWithButtonLabelAndSublabelBinding;

/**
 * Like {@link TextFieldWithButtonAndLabel}, with a sublabel line under the label (e.g. a warning
 * about the value) that hides while empty.
 */
public class TextFieldWithButtonLabelAndSublabel extends LinearLayout {

    protected TextView mLabel;
    protected TextView mSublabel;
    protected TextView mValue;

    public TextFieldWithButtonLabelAndSublabel(Context context) {
        this(context, null);
    }

    public TextFieldWithButtonLabelAndSublabel(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent and not attached, so the root gets the layout params given just
        // below.
        TextFieldWithButtonLabelAndSublabelBinding binding = TextFieldWithButtonLabelAndSublabelBinding.inflate(inflater, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(binding.getRoot(), layoutParams);

        mLabel = binding.editfieldLabel;
        mSublabel = binding.editfieldSublabel;
        mValue = binding.editfieldValue;
        // The whole control is the tap target (it opens an input dialog), not the text views.
        binding.getRoot().setEnabled(false);
        mLabel.setEnabled(false);
        mValue.setEnabled(false);
        // The empty start value hides the sublabel line until a caller sets some text.
        setSublabel("");

        // Uses the TextFieldWithButtonAndLabel styleable; a missing labelText or initialValue
        // leaves the inflated text unchanged.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextFieldWithButtonAndLabel);
        String labelText = a.getString(R.styleable.TextFieldWithButtonAndLabel_labelText);
        if (labelText != null) {
            mLabel.setText(labelText);
        }
        String initValue = a.getString(R.styleable.TextFieldWithButtonAndLabel_initialValue);
        if (initValue != null) {
            mValue.setText(initValue);
        }
        a.recycle();
    }

    public String getValue() {
        return mValue.getText().toString();
    }

    public void setValue(String value) {
        mValue.setText(value);
    }

    /**
     * Returns the same value text as getValue.
     */
    public String getText() {
        return mValue.getText().toString();
    }

    public void setSublabel(String sublabel) {
        mSublabel.setText(sublabel);
        // Null or empty text uses GONE, so the line takes no space; for example, setSublabel("")
        // after a warning removes the line.
        mSublabel.setVisibility(TextUtils.isEmpty(sublabel) ? View.GONE : View.VISIBLE);
    }
}
