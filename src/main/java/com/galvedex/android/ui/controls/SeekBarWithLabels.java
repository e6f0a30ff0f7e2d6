/*
 * A labelled seek bar whose public values run from a minimum and maximum while the bar itself runs
 * from zero. A formatter converts between bar positions and the value text shown beside the bar.
 * User drags go through one internal listener, which updates the text and passes the event on to
 * an optional outside listener. setValue takes the opposite path, from value to bar index, and
 * sets a flag so the internal listener leaves its text alone. The layout is a constructor
 * argument, so subclasses can rearrange the views, and each view lookup may be null.
 */
package com.galvedex.android.ui.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.formatters.DefaultSeekBarValueFormatter;
import com.galvedex.android.ui.formatters.EditTextFormatter;

import java.util.Locale;

public class SeekBarWithLabels extends LinearLayout {

    public SeekBarWithLabels(Context context) {
        this(context, null);
    }

    public SeekBarWithLabels(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.seekbarwithlabel);
    }

    /**
     * Any layout works as long as it uses the seekbar_label, seekbar_value and seekbar_bar ids. If
     * one is missing, findViewById returns null, and the methods check each view before using it.
     */
    protected SeekBarWithLabels(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        View view = binding.getRoot();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);

        mLayout = view;

        mContext = context;
        mLabel = view.findViewById(R.id.seekbar_label);
        mValue = view.findViewById(R.id.seekbar_value);
        mSeekBar = view.findViewById(R.id.seekbar_bar);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekBarWithLabels);
        String barText = a.getString(R.styleable.SeekBarWithLabels_barText);
        if (barText != null && mLabel != null) {
            mLabel.setText(barText);
        }
        String barValue = a.getString(R.styleable.SeekBarWithLabels_barValue);
        if (barValue != null && mValue != null) {
            mValue.setText(barValue);
        }

        if (mSeekBar != null) {
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Skipped while setValue is running, so the text setValue writes is not
                    // replaced by the formatter's string for the bar index.
                    if (!mIsUpdateSourceSet && mSeekBar != null && mFormatter != null) {
                        String valueString = mFormatter.getValueStringFromBarIndex(mSeekBar.getProgress());
                        if (mValue != null) {
                            mValue.setText(valueString);
                        }
                    }

                    if (mListener != null) {
                        mListener.onProgressChanged(seekBar, progress, fromUser);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        a.recycle();
    }

    public void setSeekBarId(int id) {
        if (mSeekBar != null) {
            mSeekBar.setId(id);
        }
    }

    public void setLabel(String text) {
        if (mLabel != null) {
            mLabel.setText(text);
        }
    }

    public void setLabel(int value) {
        if (mLabel != null) {
            mLabel.setText(value);
        }
    }

    public void setProgress(int progress) {
        if (mSeekBar != null) {
            // The bar runs from 0 while the public values run from mMinValue. With min 10,
            // progress 15 sets the bar to 5. The formatter receives the same shifted bar index.
            mSeekBar.setProgress(progress - mMinValue);
        }

        if (mFormatter != null && mValue != null) {
            String valueString = mFormatter.getValueStringFromBarIndex(progress - mMinValue);
            mValue.setText(valueString);
        }
    }

    public int getProgress() {
        int progress = 0;
        if (mSeekBar != null) {
            // Shifts the bar position back into public values. If there is no bar, this returns 0
            // and not the minimum.
            progress = mSeekBar.getProgress() + mMinValue;
        }
        return progress;
    }

    public void setMax(int max) {
        mMaxValue = max;
        resetBarMaxValue();
    }

    public int getMax() {
        return mMaxValue;
    }

    public void setMin(int min) {
        mMinValue = min;
        resetBarMaxValue();
    }

    private void resetBarMaxValue() {
        if (mSeekBar != null) {
            // The bar spans only the width of the range. For example, min 10 and max 50 give a bar
            // max of 40. Both setters call this, so they can be called in either order.
            mSeekBar.setMax(mMaxValue - mMinValue);
        }
    }

    public void setValueFormatter(SeekBarValueFormatter formatter) {
        if (formatter == null) {
            // Passing null brings back the default formatter, so mFormatter is never null after
            // this call.
            mFormatter = new DefaultSeekBarValueFormatter();
        } else {
            mFormatter = formatter;
        }
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    public void setTextColor(int color) {

        if (mLabel != null) {
            mLabel.setTextColor(color);
        }

        if (mValue != null) {
            mValue.setTextColor(color);
        }
    }

    @SuppressLint("KotlinPropertyAccess")
    public void setValue(Number value) {

        if (mValue != null && mFormatter != null && mSeekBar != null) {
            mIsUpdateSourceSet = true;

            // avoid scientific notation in the displayed value
            String valueStr;
            // Large doubles print in exponent form, for example 1.0E7. They are reformatted with
            // no decimals as 10000000 before the formatter parses them.
            if (!String.valueOf(value).contains("E")) {
                valueStr = String.valueOf(value);
            } else {
                valueStr = String.format(Locale.getDefault(), "%.0f", value);
            }

            // map the value to a bar index
            int progress = mFormatter.getBarIndexFromValueString(valueStr);
            // The formatter's index is used as the bar progress directly, without the mMinValue
            // shift that setProgress applies.
            mSeekBar.setProgress(progress);

            String valueString = valueStr;
            mValue.setText(valueString);

            if (mListener != null) {
                mListener.onProgressChanged(mSeekBar, progress, false /* fromUser */);
            }

            // Cleared only inside the guarded block. If any of the three views or the formatter is
            // missing, the whole call does nothing.
            mIsUpdateSourceSet = false;
        }
    }

    @SuppressLint("KotlinPropertyAccess")
    public float getValue() {
        // Parses the shown text. If it is empty or not numeric, for example when there is no value
        // view, parseFloat throws NumberFormatException.
        return Float.parseFloat(getText());
    }

    public String getText() {
        String text = "";
        if (mValue != null) {
            text = mValue.getText().toString();
        }
        return text;
    }


    public void setTextFormatter(EditTextFormatter formatter) {
        // formatting is not applied to the label
    }

    /**
     * Converts in both directions between a bar position and the text shown for it.
     */
    public interface SeekBarValueFormatter {

        public int getBarIndexFromValueString(String valueString);

        public String getValueStringFromBarIndex(int barIndex);

    }


    //region internal vars.

    protected View mLayout;
    protected Context mContext;
    protected TextView mLabel;
    protected TextView mValue;
    protected SeekBar mSeekBar;

    protected int mMinValue = 0;
    protected int mMaxValue = 0;

    /**
     * True only during setValue. The internal progress callback checks it.
     */
    protected boolean mIsUpdateSourceSet;

    protected SeekBar.OnSeekBarChangeListener mListener;

    protected SeekBarValueFormatter mFormatter = new DefaultSeekBarValueFormatter();


    //endregion
}
