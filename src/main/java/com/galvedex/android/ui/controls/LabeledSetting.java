/*
 * Shows a label and a description inflated from a binding and colours the description differently
 * once it no longer matches a default value the caller sets. XML attributes give the initial label
 * and description and whether the description is cut to one ellipsized line, which defaults to
 * true. Clicks are handled on the whole row.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galvedex.android.ui.controls.databinding.LabeledSettingBinding;
import com.galvedex.android.ui.util.AccessibilityUtilKt;

public class LabeledSetting extends LinearLayout {

  protected TextView mLabel;

  protected TextView mDescription;

  protected String mDefaultDescription;

  protected int mPropertyChangedTextColor;

  protected int mDefaultTextColor;

  protected boolean mTruncate;

  protected String mEllipsis;

  LabeledSettingBinding binding;

  public LabeledSetting(Context context) {
    this(context, null);
  }

  public LabeledSetting(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflated without a parent and then added with full width and wrapped height, so these params
    // replace the root's own.
    binding = LabeledSettingBinding.inflate(LayoutInflater.from(context), null, false);
    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    addView(binding.getRoot(), layoutParams);

    mLabel = binding.labeledSettingLabel;
    mDescription = binding.labeledSettingDescription;
    mEllipsis = context.getString(R.string.homes_filter_ellipsis);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabeledSetting);
    String labelText = a.getString(R.styleable.LabeledSetting_labeledSettingText);
    if (labelText != null) {
      mLabel.setText(labelText);
    }
    mTruncate = a.getBoolean(R.styleable.LabeledSetting_labeledSettingTruncateDescription, true);
    // Colors are loaded before the XML description is applied because setDescription reads them;
    // no default description exists yet at this point, so that text gets the default color.
    mDefaultTextColor = ContextCompat.getColor(context, R.color.font_black);
    mPropertyChangedTextColor = ContextCompat.getColor(context, R.color.orange_FD8501);
    String descriptionText = a.getString(R.styleable.LabeledSetting_labeledSettingDescription);
    if (descriptionText != null) {
      setDescription(descriptionText);
    }
    a.recycle();

    AccessibilityUtilKt.setAccessibilityActionMessage(this, getResources().getString(R.string.accessibility_edit_message));
  }

  public void setLabel(String label) {
    mLabel.setText(label);
  }

  public void setDefaultDescription(String defaultDescription) {
    mDefaultDescription = defaultDescription;
  }

  public void setDescription(String description) {
    // Truncation is applied on each call but never undone; with it off, the description keeps the
    // line settings from its layout.
    if (mTruncate) {
      mDescription.setSingleLine(true);
      mDescription.setEllipsize(TextUtils.TruncateAt.END);
    }
    mDescription.setText(description);
    // With no default set the normal color is always used; with default "Any", "3+" gets the
    // changed color and "Any" returns to normal.
    if (mDefaultDescription != null && !description.equals(mDefaultDescription)) {
      // Set the text to the property changed color if selected is different from default
      mDescription.setTextColor(mPropertyChangedTextColor);
    } else {
      // Set the text to the default text color in other instances
      mDescription.setTextColor(mDefaultTextColor);
    }
  }

  public String getDescription() {
    return mDescription.getText().toString();
  }

  /**
   * Attaches the listener to the whole row, not to a child view.
   */
  public void setButtonOnClickListener(View.OnClickListener onClickListener) {
    setOnClickListener(onClickListener);
  }
}
