/*
 * A heading bar that wraps a single text view from an inflated binding. Its text comes from an XML
 * attribute or from setText.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galvedex.android.ui.controls.databinding.SectionHeadingBinding;

public class SectionHeading extends LinearLayout {

    private final SectionHeadingBinding binding;

    public SectionHeading(Context context) {
        this(context, null);
    }

    public SectionHeading(Context context, AttributeSet attr) {
        super(context, attr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent and then added with params that fill the width and wrap the
        // height.
        binding = SectionHeadingBinding.inflate(inflater, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(binding.getRoot(), layoutParams);

        TypedArray a = context.obtainStyledAttributes(attr, R.styleable.SectionHeading);
        String headingText = a.getString(R.styleable.SectionHeading_sectionHeadingText);
        // The text is only set when the attribute is present. Otherwise the layout's own text
        // stays.
        if (headingText != null) {
            binding.sectionHeadingText.setText(headingText);
        }
        a.recycle();
    }

    public void setText(String text) {
        binding.sectionHeadingText.setText(text);
    }

}
