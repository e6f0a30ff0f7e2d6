/*
 * Shows a label and a description inflated from a binding, each optionally set from XML
 * attributes; unlike LabeledSetting, the description gets no truncation and no color change. The
 * value container and button image are held in protected fields but not otherwise used here.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.ui.controls.databinding.LabeledSettingWithEditableLabelsBinding;

public class LabeledSettingWithEditableLabel extends LinearLayout {

  protected View mValueContainer;

  protected TextView mLabel;

  protected TextView mDescription;

  protected ImageView mButton;

  public LabeledSettingWithEditableLabel(Context context) {
    this(context, null);
  }

  public LabeledSettingWithEditableLabel(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflated without a parent and added with full width and wrapped height, so these params
    // replace the root's own.
    LabeledSettingWithEditableLabelsBinding binding = LabeledSettingWithEditableLabelsBinding.inflate(LayoutInflater.from(context), null, false);
    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    addView(binding.getRoot(), layoutParams);

    mValueContainer = binding.homesfilterSettingValueContainer;
    mLabel = binding.homesfilterSettingLabel;
    mDescription = binding.homesfilterSettingDescription;
    mButton = binding.homesfilterSettingButton;

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabeledSettingWithEditableLabel);
    String labelText = a.getString(R.styleable.LabeledSettingWithEditableLabel_editableLabeledSettingText);
    if (labelText != null) {
      mLabel.setText(labelText);
    }
    // An absent attribute leaves the layout's own description text in place.
    String descriptionText = a.getString(R.styleable.LabeledSettingWithEditableLabel_editableLabeledSettingDescription);
    if (descriptionText != null) {
      mDescription.setText(descriptionText);
    }
    a.recycle();
  }

  public void setDescription(String description) {
    mDescription.setText(description);
  }

  public String getDescription() {
    return mDescription.getText().toString();
  }
}
