/*
 * A row of bedroom choice items for the onboarding beds filter, built by MultiSelectableListLayout
 * through createItemLayout. Each item is inflated through data binding from
 * onboarding_beds_filter_item and shares the row width equally with the other items. It is
 * registered in mTextViews, which MultiSelectableListLayout holds.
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
import com.galvedex.android.re.ui.databinding.OnboardingBedsFilterItemBinding;
import com.galvedex.android.ui.controls.MultiSelectableListLayout;
import com.galvedex.android.ui.controls.SelectableListLayout;
import com.galvedex.android.ui.controls.SelectableTextView;

public class OnboardingBedsFilterView extends MultiSelectableListLayout {

    /**
     * The text shown comes from mTextArr[position], not from the text argument, so position must
     * be a valid index into that array.
     */
    @Override
    protected View createItemLayout(Context context, CharSequence text, int position, boolean selected, SelectableListLayout.OnItemClickListener listener) {

        LayoutInflater inflater = LayoutInflater.from(context);
        OnboardingBedsFilterItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.onboarding_beds_filter_item,
                null, false);

        binding.executePendingBindings();

        // A width of 0 with weight 1 in a LinearLayout gives every item an equal share of the row.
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

    public OnboardingBedsFilterView(Context context) {
        super(context);
    }

    public OnboardingBedsFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnboardingBedsFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
