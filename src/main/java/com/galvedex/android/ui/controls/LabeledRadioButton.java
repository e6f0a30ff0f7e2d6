/*
 * Builds a full-width row from a layout that holds a radio button, a label and an optional icon,
 * and configures them from XML attributes. The constructor requires both the radio button and the
 * text attribute, and throws if either is absent. It shows the icon only when one is given.
 * Checked state and touch handling are forwarded to the inner views.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A custom control for displaying a full-width radio button with a label and an optional icon.
 */
public class LabeledRadioButton extends RelativeLayout {
  
    // the radio button control
    private RadioButton mRadioButton;
    private String mDescription;
    private RelativeLayout mContainer;
    
    public LabeledRadioButton(Context context) {
        this(context, null);
    }
    
    public LabeledRadioButton(Context context, AttributeSet attr) {
        super(context, attr);
        LayoutInflater li = LayoutInflater.from(context);
        View rootView = li.inflate(R.layout.labeled_radiobutton, null);
        LayoutParams layParams = new LayoutParams(LayoutParams.FILL_PARENT,
                                                  LayoutParams.WRAP_CONTENT);
        this.addView(rootView, layParams);
        
        // retrieve styles information: this will contain all the XML attributes created in our namespace from the current element
        TypedArray styledAttrs = context.obtainStyledAttributes(attr, R.styleable.RadioButtonSetting);
        // The element's id attribute is used only in the error messages below. "Unknown" is used
        // when the control is built without attributes, as the one-argument constructor does.
        String id = "Unknown";
        if (attr != null) {
            id = attr.getIdAttribute();
        }

        // Searched from this view, so it finds the container inside the inflated child.
        mContainer = ((RelativeLayout) findViewById(R.id.labeled_radiobutton_container));
        mRadioButton = rootView.findViewById(R.id.labeled_radiobutton_radiobutton);
        if (mRadioButton == null) {
            throw new RuntimeException("Radio button is not defined in the given layout. Id=" + id);
        }

        Drawable icon = styledAttrs.getDrawable(R.styleable.RadioButtonSetting_radioButtonIcon);
        if (icon != null) {
            // With no icon attribute, the icon view keeps whatever visibility the layout gives it.
            ImageView iconView = rootView.findViewById(R.id.labeled_radiobutton_icon);
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon);
        }
        mDescription = styledAttrs.getString(R.styleable.RadioButtonSetting_radioButtonText);
        if (mDescription == null) {
            throw new RuntimeException("zillow:radioButtonText is a required field for " + id);
        }
        ((TextView) rootView.findViewById(R.id.labeled_radiobutton_label)).setText(mDescription);

        styledAttrs.recycle();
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

    /**
     * Listeners go to the container and to the radio button rather than to this view, so touches
     * on either inner view reach the caller.
     */
    @Override
    public void setOnTouchListener(android.view.View.OnTouchListener onTouchListener) {
        mContainer.setOnTouchListener(onTouchListener);
        mRadioButton.setOnTouchListener(onTouchListener);
    }
}
