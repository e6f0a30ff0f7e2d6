/*
 * A labelled numeric field built from an inflated binding, with its label and starting text taken
 * from XML attributes. The root and all three text views are disabled right after inflation. The
 * value view gets an id derived from the container's id and a numeric input type with a phone
 * keyboard. Reads and writes go only through the value view.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.ui.controls.databinding.TextFieldWithButtonAndLabelBinding;

public class TextFieldWithButtonAndLabel extends LinearLayout {

    public TextFieldWithButtonAndLabel(Context context) {
        this(context, null);
    }

    public TextFieldWithButtonAndLabel(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        TextFieldWithButtonAndLabelBinding binding = TextFieldWithButtonAndLabelBinding.inflate(inflater, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(binding.getRoot(), layoutParams);

        mLabel = binding.editfieldLabel;
        mValue = binding.editfieldValue;
        mAlternateValue = binding.editfieldAlternateValue;
        // The root and each child are disabled one by one. Disabling the root would not reach the
        // children.
        binding.getRoot().setEnabled(false);
        mLabel.setEnabled(false);
        mValue.setEnabled(false);
        mAlternateValue.setEnabled(false);

        // content value
        int id = getId();

        mValue.setId(id + 12288);
        mValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // This changes only the content type reported to the keyboard, so a phone keypad appears.
        // The number and decimal key handling set on the line above stays in place.
        mValue.setRawInputType(InputType.TYPE_CLASS_PHONE); // support keyboard for phone number

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextFieldWithButtonAndLabel);
        String labelText = a.getString(R.styleable.TextFieldWithButtonAndLabel_labelText);
        if (labelText != null) {
            mLabel.setText(labelText);
        }
        // init values
        String initValue = a.getString(R.styleable.TextFieldWithButtonAndLabel_initialValue);
        // The value is only filled when the attribute is present. Otherwise the layout's own text
        // stays.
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
     * Returns the same string as getValue.
     */
    public String getText() {
        return mValue.getText().toString();
    }

    /**
     * Disabled in the constructor and never touched again by the code here.
     */
    protected TextView mAlternateValue;

    protected TextView mLabel;
    protected TextView mValue;

}
