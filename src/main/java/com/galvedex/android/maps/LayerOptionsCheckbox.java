/*
 * A labeled checkbox for map layer options. It supplies its own layout through getLayoutId and
 * adds a count label plus an optional side indent.
 */
package com.galvedex.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galvedex.android.ui.controls.LabeledCheckbox;

public class LayerOptionsCheckbox extends LabeledCheckbox {
    private Context mContext;
    private TextView mSchoolCount;

    public LayerOptionsCheckbox(Context context) {
        this(context, null);
    }

    public LayerOptionsCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Depends on mLayout already holding the inflated layer_options_checkbox layout when the
        // super constructor returns.
        mSchoolCount = (TextView)mLayout.findViewById(R.id.labeled_checkbox_count_label);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layer_options_checkbox;
    }

    public void setIndentedCheckboxPadding() {
        final int padding = mContext.getResources().getDimensionPixelSize(R.dimen.layer_options_checkbox_padding);
        // Only the left and right padding change; top and bottom keep their current values.
        mLayout.setPadding(padding, mLayout.getPaddingTop(), padding, mLayout.getPaddingBottom());
    }

    public void setSchoolCount(final int count) {
        // The count is passed as the format argument of the string resource.
        mSchoolCount.setText(mContext.getString(R.string.layer_options_school_count, count));
    }
}
