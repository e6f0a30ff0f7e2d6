/*
 * Combines a single-choice sort list with four point-band filter toggles and reports changes to
 * one listener. The full constructor inflates the layout, builds one radio button per sort option,
 * checks the initial one and sets the four toggles from the given flags. The one-argument
 * constructor alone inflates nothing and leaves every field null. Each toggle click flips that
 * toggle and sends all four states together, so the listener gets the whole filter rather than a
 * single change.
 */
package com.galvedex.android.mortgage.ui.shopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.font.ZillowFontCheckedTextView;
import com.galvedex.android.ui.font.ZillowFontRadioButton;

public class RateQuotesSortAndFilter extends LinearLayout {

    private RadioGroup mRadioGroup;
    /**
     * May be null, and each callback checks it before use.
     */
    private RateQuotesSortAndFilterListner mListner;
    private ZillowFontCheckedTextView mNoPoint;
    private ZillowFontCheckedTextView mZeroPoint;
    private ZillowFontCheckedTextView mOnePoint;
    private ZillowFontCheckedTextView mTwoPoint;

    /**
     * whichChild is the index of the chosen option, since each radio button's id is its index. The
     * four booleans are the no-, zero-, one- and two-point toggles, in that order.
     */
    public interface RateQuotesSortAndFilterListner {
        void onQuotesSortUpdate(int whichChild);

        void onQuotesFilterUpdate(boolean isNoPoint, boolean isZeroPoint, boolean isOnePoint, boolean isTwoPoint);
    }

    public RateQuotesSortAndFilter(Context context) {
        super(context);

    }

    public RateQuotesSortAndFilter(Context context, final RateQuotesSortAndFilterListner listner, String[] options, int initialItem, boolean noPoint, boolean zeroPoint, boolean onePoint, boolean twoPoint) {
        this(context);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View containerView = layoutInflater.inflate(R.layout.rate_quote_sort_filter_view_layout, this);


        mRadioGroup = (RadioGroup) containerView.findViewById(R.id.sort_quote_type_radio_group);
        mListner = listner;

        for (int i = 0; i < options.length; i++) {
            ZillowFontRadioButton button = new ZillowFontRadioButton(getContext());
            button.setText(options[i]);
            button.setChecked(false);
            // Using the index as the id lets check(initialItem) and the checked-change callback
            // work in option positions, e.g. three options get ids 0, 1 and 2.
            button.setId(i);
            button.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mRadioGroup.addView(button);
        }

        mRadioGroup.check(initialItem);
        // Attached after the initial check, so selecting the starting option does not notify the
        // listener.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (mListner != null) {
                    mListner.onQuotesSortUpdate(i);
                }
            }
        });

        mNoPoint = (ZillowFontCheckedTextView) containerView.findViewById(R.id.sort_quote_no_point_check);
        mZeroPoint = (ZillowFontCheckedTextView) containerView.findViewById(R.id.sort_quote_zero_point_check);
        mOnePoint = (ZillowFontCheckedTextView) containerView.findViewById(R.id.sort_quote_one_point_check);
        mTwoPoint = (ZillowFontCheckedTextView) containerView.findViewById(R.id.sort_quote_two_point_check);

        // Set before the click listeners are attached, so the starting flags trigger no filter
        // callback.
        mNoPoint.setChecked(noPoint);
        mZeroPoint.setChecked(zeroPoint);
        mOnePoint.setChecked(onePoint);
        mTwoPoint.setChecked(twoPoint);

        mNoPoint.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A checked text view does not toggle on its own click, so each handler flips the
                // state before reporting it.
                if (mNoPoint.isChecked()) {
                    mNoPoint.setChecked(false);
                } else {
                    mNoPoint.setChecked(true);
                }
                if (mListner != null) {
                    // All four states are sent, not just the changed one. With only zero-point on,
                    // turning it off sends false for all four.
                    mListner.onQuotesFilterUpdate(mNoPoint.isChecked(), mZeroPoint.isChecked(), mOnePoint.isChecked(), mTwoPoint.isChecked());
                }
            }
        });

        mZeroPoint.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mZeroPoint.isChecked()) {
                    mZeroPoint.setChecked(false);
                } else {
                    mZeroPoint.setChecked(true);
                }
                if (mListner != null) {
                    mListner.onQuotesFilterUpdate(mNoPoint.isChecked(), mZeroPoint.isChecked(), mOnePoint.isChecked(), mTwoPoint.isChecked());
                }
            }
        });

        mOnePoint.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mOnePoint.isChecked()) {
                    mOnePoint.setChecked(false);
                } else {
                    mOnePoint.setChecked(true);
                }
                if (mListner != null) {
                    mListner.onQuotesFilterUpdate(mNoPoint.isChecked(), mZeroPoint.isChecked(), mOnePoint.isChecked(), mTwoPoint.isChecked());
                }
            }
        });

        mTwoPoint.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mTwoPoint.isChecked()) {
                    mTwoPoint.setChecked(false);
                } else {
                    mTwoPoint.setChecked(true);
                }
                if (mListner != null) {
                    mListner.onQuotesFilterUpdate(mNoPoint.isChecked(), mZeroPoint.isChecked(), mOnePoint.isChecked(), mTwoPoint.isChecked());
                }
            }
        });


    }
}
