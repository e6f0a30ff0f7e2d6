/*
 * A LabeledSetting that only supplies the centered_labeled_setting layout through getLayoutId;
 * everything else is inherited unchanged.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

public class CenteredLabeledSetting extends LabeledSetting {
  
    @Override
    protected int getLayoutId() {
        return R.layout.centered_labeled_setting;
    }

    public CenteredLabeledSetting(Context context) {
        super(context);
    }

    public CenteredLabeledSetting(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
