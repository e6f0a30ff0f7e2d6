/*
 * Builds one row of a custom radio choice from the filter_radiobutton layout, made of an inner
 * RadioButton, an optional icon and a required text taken from the RadioButtonSetting attributes.
 * The text is kept as the description so that a group can report which choice is selected. Touch
 * listeners are mirrored onto the inner button so that a group reacts to touches on either the row
 * or the button. Construction throws when the button or the text is missing.
 */
package com.galvedex.android.zillowmap.ui.homesfilterscreen;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galvedex.android.zillowmap.R;

/***
 * Filter radio button is the View unit for radio button in the filter screen. It needs one attribute
 * - zillow:radioButtonText for specifying the text for this radio button.
 */
public class FilterRadioButton extends LinearLayout {
    private RadioButton mRadioButton;
    /**
     * Holds the radioButtonText attribute value, which is never null once the constructor returns.
     */
    private String mDescription;

    public FilterRadioButton(Context context) {
        this(context, null);
    }

    public FilterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflate layout
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent, the inflated root keeps none of its own layout parameters; the
        // params given to addView size it instead.
        View rootView = inflater.inflate(R.layout.filter_radiobutton,
                                         null);
        LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        this.addView(rootView, params);

        // The required text and the optional icon of the RadioButtonSetting styleable.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RadioButtonSetting);
        String radioButtonId = "Unknown";
        if (attrs != null) {
            radioButtonId = attrs.getIdAttribute();
        }

        // Find the radio button
        mRadioButton = (RadioButton) rootView.findViewById(R.id
                .homesfilter_radiobutton_radiobutton);
        if(null == mRadioButton) {
            // Recycled before throwing so the TypedArray is released on this exit too.
            attributes.recycle();
            throw new RuntimeException("Radio button is not defined in the given layout. Id=" +
                    radioButtonId);
        }

        // Set image drawable
        Drawable imageDrawable = attributes.getDrawable(R.styleable.RadioButtonSetting_radioButtonIcon);
        if (imageDrawable != null) {
            ImageView imageView = (ImageView) rootView.findViewById(R.id
                    .homesfilter_radiobutton_icon);
            imageView.setVisibility(VISIBLE);
            imageView.setImageDrawable(imageDrawable);
        }

        // Set text
        mDescription = attributes.getString(R.styleable.RadioButtonSetting_radioButtonText);
        // Recycled right after the last read; the null check below works on the string already
        // extracted.
        attributes.recycle();
        if (mDescription == null) {
            throw new RuntimeException("zillow:radioButtonText is a required field for " +
                    radioButtonId);
        }
        TextView tv = (TextView) rootView.findViewById(R.id.homesfilter_radiobutton_label);
        tv.setText(mDescription);

    }

    public boolean isChecked() {
        return mRadioButton.isChecked();
    }

    public void setChecked(boolean checked) {
        mRadioButton.setChecked(checked);
    }

    public RadioButton getRadioButton() {
        return mRadioButton;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // The inner RadioButton gets the same listener because touches that land on it are
        // delivered to it and not to this row. A listener set only here would miss those touches.
        super.setOnTouchListener(l);
        mRadioButton.setOnTouchListener(l);
    }
}
