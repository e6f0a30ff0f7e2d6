/*
 * Inflates its layout into itself, finds the checkbox, label and icon by fixed ids, and makes the
 * whole row a click target that toggles the checkbox. Any of the three views can be missing from a
 * layout, so every accessor checks for null and then does nothing; in that case isChecked is
 * false.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * A label with a checkbox beside it and an optional more-info icon; tapping the row toggles the
 * checkbox. Subclasses pick their own layout through {@link #getLayoutId()}, with the same ids.
 */
public class CheckboxWithLabel extends LinearLayout {
    protected CheckBox mCheckbox;
    protected TextView mLabel;
    protected ImageView mMoreInfoIcon;

    public CheckboxWithLabel(Context context) {
        this(context, null);
    }

    public CheckboxWithLabel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null binding alone doesn't mean nothing was inflated, so plain inflation runs only
        // when the layout also added no children, which avoids a second copy of the row.
        if (DataBindingUtil.inflate(inflater, getLayoutId(), this, true) == null && getChildCount() == 0) {
            inflater.inflate(getLayoutId(), this, true);
        }
        mCheckbox = findViewById(R.id.labeled_checkbox_checkbox);
        mLabel = findViewById(R.id.labeled_checkbox_label);
        mMoreInfoIcon = findViewById(R.id.labeled_checkbox_moreinfoicon);
        // Toggling through the checkbox fires the listener set by setOnCheckedChangeListener, just
        // as a tap on the box itself does.
        setOnClickListener(v -> {
            if (mCheckbox != null) {
                mCheckbox.toggle();
            }
        });
    }

    /**
     * This is called from the base constructor, before a subclass's own fields are assigned, so an
     * override should return a fixed resource.
     */
    protected int getLayoutId() {
        return R.layout.checkbox_with_label;
    }

    public void setLabel(CharSequence text) {
        if (mLabel != null) {
            mLabel.setText(text);
        }
    }

    public boolean isChecked() {
        return mCheckbox != null && mCheckbox.isChecked();
    }

    public void setChecked(boolean checked) {
        if (mCheckbox != null) {
            mCheckbox.setChecked(checked);
        }
    }

    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener) {
        if (mCheckbox != null) {
            mCheckbox.setOnCheckedChangeListener(listener);
        }
    }

    public void setMoreInfoIconListener(@Nullable View.OnClickListener listener) {
        if (mMoreInfoIcon != null) {
            // The icon shows only while a listener is set; passing null hides it and removes the
            // click handler.
            mMoreInfoIcon.setVisibility(listener == null ? GONE : VISIBLE);
            mMoreInfoIcon.setOnClickListener(listener);
        }
    }
}
