/*
 * Builds a filter row from the filter_setting layout, which holds a label, a description and an
 * image button, and fills the two texts from the FilterSetting XML attributes. Callers later
 * replace the description and attach a click handler to the button; the row keeps no other state.
 */
package com.galvedex.android.zillowmap.ui.homesfilterscreen;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.zillowmap.R;

public class FilterSetting extends LinearLayout {
    protected TextView mLabel;
    protected TextView mDescription;
    protected ImageButton mButton;

	public FilterSetting(Context context) {
		this(context, null);
	}

	public FilterSetting(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Inflate layout
    	LayoutInflater inflater = LayoutInflater.from(context);
    	// Inflated with a null parent, so the params passed to addView set the root's width and
    	// height.
    	View rootView = inflater.inflate(R.layout.filter_setting,
    			null);
    	LayoutParams params = new LinearLayout.LayoutParams(
    			LinearLayout.LayoutParams.MATCH_PARENT,
    			LinearLayout.LayoutParams.WRAP_CONTENT);
    	this.addView(rootView, params);

		// Get views
		mLabel = (TextView) rootView.findViewById(R.id.homesfilter_setting_label);
		mDescription = (TextView) rootView.findViewById(R.id.homesfilter_setting_description);
        mButton = (ImageButton) rootView.findViewById(R.id.homesfilter_setting_button);

		// Get xml attributes
    	TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FilterSetting);

        // Label text
    	String labelText = a.getString(0);
        if (labelText != null) {
        	mLabel.setText(labelText);
        }

      	// Description text
    	String descriptionText = a.getString(1);
        if (descriptionText != null) {
        	mDescription.setText(descriptionText);
        }
        a.recycle();
	}

    // Setters

    public void setDescription(String description) {
    	mDescription.setText(description);
    }

    public void setButtonOnClickListener(android.view.View.OnClickListener listener) {
        mButton.setOnClickListener(listener);
    }

}
