/*
 * A settings row: a switch with a label and optional icon, summary and more-info icon, built from
 * one inflated binding and filled from XML attributes. The constructor inflates the layout,
 * applies the styled attributes, sets the starting state and makes a tap anywhere on the row
 * toggle the switch. The public setters then act on that same binding. The stored listener field
 * lets a silent state change detach the listener and attach it again.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.galvedex.android.ui.controls.databinding.LabeledSwitchBinding;

public class LabeledSwitch extends LinearLayout {

    /**
     * Holds every child view. It is assigned once in the constructor, and all setters go through
     * it.
     */
    private final LabeledSwitchBinding binding;

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root gets its layout params only when it is added
        // below. They fill the width and wrap the height.
        binding = LabeledSwitchBinding.inflate(layoutInflater);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(binding.getRoot(), layoutParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabeledSwitch);

        Drawable icon = a.getDrawable(R.styleable.LabeledSwitch_switchSettingIcon);
        // An icon view is shown only when a drawable is supplied. Otherwise it keeps the
        // visibility it has in the layout.
        if (icon != null) {
            binding.labeledCheckboxIcon.setVisibility(View.VISIBLE);
            binding.labeledCheckboxIcon.setImageDrawable(icon);
        }

        String switchLabel = a.getString(R.styleable.LabeledSwitch_switchText);
        binding.labeledCheckboxLabel.setText(switchLabel);

        // Read as an integer with a default of 14. The int setTextSize overload treats it as
        // scaled pixels.
        int textSize = a.getInt(R.styleable.LabeledSwitch_switchTextSize, 14);
        binding.labeledCheckboxLabel.setTextSize(textSize);

        Drawable moreInfoIcon = a.getDrawable(R.styleable.LabeledSwitch_switchMoreInfoIcon);
        if (moreInfoIcon != null) {
            binding.labeledCheckboxMoreinfoicon.setVisibility(View.VISIBLE);
            binding.labeledCheckboxMoreinfoicon.setImageDrawable(moreInfoIcon);
        }

        String summaryText = a.getString(R.styleable.LabeledSwitch_switchSummary);
        if (summaryText != null) {
            binding.labeledCheckboxSummary.setText(summaryText);
            binding.labeledCheckboxSummary.setVisibility(VISIBLE);
        }

        boolean initialState = a.getBoolean(R.styleable.LabeledSwitch_switchChecked, false);
        // Runs before any change listener can be attached, so the starting state never notifies
        // anyone.
        setChecked(initialState);

        // A tap on any part of the row is sent to the switch. The switch is marked pressed around
        // performClick so it shows pressed feedback, and it fires its own change listener.
        setOnClickListener(v -> {
            binding.labeledSwitchSwitch.setPressed(true);
            binding.labeledSwitchSwitch.performClick();
            binding.labeledSwitchSwitch.setPressed(false);
        });

        // Frees the TypedArray only after every attribute has been read.
        a.recycle();
    }

    public void setLabelText(String text) {
        binding.labeledCheckboxLabel.setText(text);
        // Also shows the label, even if its layout starts it hidden.
        binding.labeledCheckboxLabel.setVisibility(VISIBLE);
    }

    public void setChecked(boolean checked) {
        binding.labeledSwitchSwitch.setChecked(checked);
    }

    public void setCheckboxEnabled(boolean enabled) {
        binding.labeledSwitchSwitch.setEnabled(enabled);
        if (!enabled) {
            binding.labeledSwitchSwitch.setAlpha(0.5f);
        } else {
            binding.labeledSwitchSwitch.setAlpha(1f);
        }
        // Disabling the row as well stops the row-wide click listener from toggling the switch.
        // The half alpha is only a visual cue on the switch.
        setEnabled(enabled);
    }

    public void setCheckedWithoutNotifyingListener(boolean checked) {
        // Detaching first keeps the change from reaching the listener. The last listener passed
        // through setOnCheckedChangeListener is then put back.
        binding.labeledSwitchSwitch.setOnCheckedChangeListener(null);
        binding.labeledSwitchSwitch.setChecked(checked);
        binding.labeledSwitchSwitch.setOnCheckedChangeListener(mOnCheckedChangedListener);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Stored so that setCheckedWithoutNotifyingListener can attach it again.
        mOnCheckedChangedListener = listener;
        binding.labeledSwitchSwitch.setOnCheckedChangeListener(listener);
    }

    /**
     * Null until setOnCheckedChangeListener is called, so a silent set before that leaves no
     * listener attached.
     */
    protected CompoundButton.OnCheckedChangeListener mOnCheckedChangedListener;
}
