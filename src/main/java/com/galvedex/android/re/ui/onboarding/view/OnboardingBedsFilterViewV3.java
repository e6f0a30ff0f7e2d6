/*
 * The same bedroom choice row as OnboardingBedsFilterView, with each item inflated from
 * onboarding_beds_filter_item_v3 through its own binding class instead. MultiSelectableListLayout
 * calls createItemLayout once per choice. Each item gets an equal share of the row width, shows
 * the entry at its position, forwards clicks to the listener and is added to mTextViews.
 */
package com.galvedex.android.re.ui.onboarding.view;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.databinding.OnboardingBedsFilterItemV3Binding;
import com.galvedex.android.ui.controls.MultiSelectableListLayout;
import com.galvedex.android.ui.controls.SelectableListLayout;
import com.galvedex.android.ui.controls.SelectableTextView;

public class OnboardingBedsFilterViewV3 extends MultiSelectableListLayout {

    /**
     * The label is read from mTextArr[position], so the text parameter goes unused and position
     * must index that array.
     */
    @Override
    protected View createItemLayout(Context context, CharSequence text, int position, boolean selected, SelectableListLayout.OnItemClickListener listener) {

        LayoutInflater inflater = LayoutInflater.from(context);
        OnboardingBedsFilterItemV3Binding binding = DataBindingUtil.inflate(inflater, R.layout.onboarding_beds_filter_item_v3,
                null, false);

        binding.executePendingBindings();

        // Zero width plus weight 1 splits the row evenly among the items.
        int itemWidth = 0;
        int itemHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        float weight = 1.0f;

        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(itemWidth,itemHeight, weight));

        SelectableTextView itemView = (SelectableTextView) binding.getRoot();

        itemView.setPosition(position);

        itemView.setText(mTextArr[position]);

        itemView.setOnClickListener(listener);

        // The item is added to mTextViews, which MultiSelectableListLayout holds.
        this.mTextViews.add(itemView);

        return binding.getRoot();
    }

    public OnboardingBedsFilterViewV3(Context context) {
        super(context);
    }

    public OnboardingBedsFilterViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnboardingBedsFilterViewV3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
