/*
 * A LabeledCheckbox that uses its own layout with an extra more-info text and icon. Each is hidden
 * until given content, and each can take its own click listener.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvedex.android.util.StringUtil;

public class PropertyTypeLabeledCheckbox extends LabeledCheckbox {
  
    protected TextView mMoreInfoText;
    protected ImageView mMoreInfoIcon;
    
    @Override
    protected int getLayoutId() {
        return R.layout.property_type_labeled_checkbox;
    }

    public PropertyTypeLabeledCheckbox(Context context) {
        this(context, null);
    }
    
    public PropertyTypeLabeledCheckbox(Context context, AttributeSet attr) {
        super(context, attr);
        mMoreInfoText = this.findViewById(R.id.labeled_checkbox_moretext);
        mMoreInfoIcon = this.findViewById(R.id.labeled_checkbox_moreinfoicon); 
    }

    
    public void setMoreInfoLabel(String text) {
        // Text that StringUtil.isEmpty treats as empty hides the label with GONE, so it takes no
        // space; any other text shows it.
        mMoreInfoText.setVisibility(StringUtil.isEmpty(text) ? View.GONE : View.VISIBLE);
        mMoreInfoText.setText(text);
    }
    
    public void setMoreInfoLabelListener(View.OnClickListener listener) {
        // The listener is attached to the label itself, so it only fires while the label is
        // visible.
        mMoreInfoText.setOnClickListener(listener);
    }
    
    @Override
    public void setMoreInfoIcon(Drawable icon) {
        // A null icon hides the view with GONE and clears its image.
        mMoreInfoIcon.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        mMoreInfoIcon.setImageDrawable(icon);
    }
    
    @Override
    public void setMoreInfoIconListener(View.OnClickListener listener) {
        mMoreInfoIcon.setOnClickListener(listener);
    }

}
