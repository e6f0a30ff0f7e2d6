/*
 * Builds a labelled checkbox row from the filter_checkbox layout and the CheckboxSetting XML
 * attributes, then exposes only the checked state of the inner CheckBox. Construction throws a
 * RuntimeException when the layout has no checkbox or the required text attribute is absent.
 */
package com.galvedex.android.zillowmap.ui.homesfilterscreen;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.zillowmap.R;

/***
 * Filter checkbox is the View unit for checkbox in the filter screen. It needs one attribute -
 * zillow:checkboxText for specifying the text for this checkbox.
 */
public class FilterCheckbox extends LinearLayout {
    private CheckBox checkBox;

    public FilterCheckbox(Context context) {
        this(context, null);
    }

    public FilterCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflate layout
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the root's own layout parameters, so the match-parent
        // width and wrap-content height passed to addView decide its size.
        View rootView = inflater.inflate(R.layout.filter_checkbox,
                                         null);
        LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        this.addView(rootView, params);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CheckboxSetting);
        // Used only in exception messages; it stays "Unknown" when the view is built in code
        // without attributes.
        String layoutId = "Unknown";
        if (attrs != null) {
            layoutId = attrs.getIdAttribute();
        }

        // Find the checkbox
        this.checkBox = (CheckBox) rootView.findViewById(R.id.homesfilter_checkbox_checkbox);
        if (null == checkBox) {
            // The TypedArray is recycled before each throw as well as on the normal path, so every
            // exit releases it.
            attributes.recycle();
            throw new RuntimeException("Checkbox is not defined in the given layout. Id="
                    + layoutId);
        }

        // Set checkbox image icon
        Drawable imageDrawable = attributes.getDrawable(1);
        if (imageDrawable != null) {
            ImageView imageView = (ImageView) rootView.findViewById(R.id.homesfilter_checkbox_icon);
            imageView.setVisibility(VISIBLE);
            imageView.setImageDrawable(imageDrawable);
        }

        // Index 0 holds the label text, and it is read before recycling because the TypedArray
        // cannot be used afterwards.
        String checkboxText = attributes.getString(0);
        attributes.recycle();
        if (checkboxText == null) {
            throw new RuntimeException("zillow:checkboxText is a required field for " + layoutId);
        }

        TextView tv = (TextView) rootView.findViewById(R.id.homesfilter_checkbox_label);
        tv.setText(checkboxText);

    }

    public boolean isChecked() {
        return this.checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        this.checkBox.setChecked(checked);
    }
}
