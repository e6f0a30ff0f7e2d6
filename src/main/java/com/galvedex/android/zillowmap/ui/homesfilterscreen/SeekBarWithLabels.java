/*
 * Lays out a label, a seek bar and a value text in a row, and keeps the value text in step with
 * the bar's position. An inner change listener refreshes the text, then forwards each event to the
 * single outside listener, if one is set. The text comes from the formatter for the current index,
 * or is the index itself when there is no formatter.
 */
package com.galvedex.android.zillowmap.ui.homesfilterscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A filter's seek bar between its label and the text of its current value, which a formatter gives for each bar index.
 */
public class SeekBarWithLabels extends LinearLayout {

    public interface SeekBarValueFormatter {
        String getValueStringFromBarIndex(int barIndex);
    }

    protected final TextView mLabel;
    protected final SeekBar mSeekBar;
    protected final TextView mValue;
    protected SeekBarValueFormatter mFormatter;
    protected SeekBar.OnSeekBarChangeListener mListener;

    public SeekBarWithLabels(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mLabel = new TextView(context);
        mSeekBar = new SeekBar(context);
        mValue = new TextView(context);
        addView(mLabel);
        // Zero width with weight 1 gives the bar all the width the two texts leave.
        addView(mSeekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mValue);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Refreshing before forwarding lets the outside listener read an up-to-date value
                // text.
                showValue();
                if (mListener != null) {
                    mListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(seekBar);
                }
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(seekBar);
                }
            }
        });
        // Fills the value text at once, so a fresh bar with no formatter shows "0".
        showValue();
    }

    public void setSeekBarId(int id) { mSeekBar.setId(id); }

    public void setLabel(int textId) { mLabel.setText(textId); }

    public void setLabel(String text) { mLabel.setText(text); }

    public void setMax(int max) { mSeekBar.setMax(max); }

    public int getMax() { return mSeekBar.getMax(); }

    /**
     * showValue is called here as well, so the text is refreshed even when the bar reports no
     * change.
     */
    public void setProgress(int progress) {
        mSeekBar.setProgress(progress);
        showValue();
    }

    public int getProgress() { return mSeekBar.getProgress(); }

    /**
     * Replaces any earlier listener; null stops forwarding.
     */
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) { mListener = listener; }

    public void setValueFormatter(SeekBarValueFormatter formatter) {
        mFormatter = formatter;
        showValue();
    }

    /**
     * Example: at progress 3 with no formatter the text is "3"; with a formatter it is whatever
     * the formatter returns for 3.
     */
    protected void showValue() {
        mValue.setText(mFormatter != null ? mFormatter.getValueStringFromBarIndex(mSeekBar.getProgress())
                : String.valueOf(mSeekBar.getProgress()));
    }
}
