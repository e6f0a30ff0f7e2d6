/*
 * A labelled seek bar for school ratings that inflates its own layout and can display a school
 * count.
 */
package com.galvedex.android.re.ui.schools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.SeekBarWithLabels;

public class SchoolRatingSeekBar extends SeekBarWithLabels {
    public SchoolRatingSeekBar(Context context) {
        this(context, null);
    }

    public SchoolRatingSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.school_rating_seek_bar);
    }

    protected SchoolRatingSeekBar(Context context, AttributeSet attrs, int layout) {
        super(context, attrs, layout);
    }

    /**
     * Formats count into a string resource and sets the result on a text view in the inflated
     * layout, which is looked up again on every call.
     */
    public void setSchoolCount(int count) {
        TextView textView = (TextView) mLayout.findViewById(R.id.seekbar_school_count);
        textView.setText(mContext.getString(R.string.layer_options_school_count, count));
    }
}
