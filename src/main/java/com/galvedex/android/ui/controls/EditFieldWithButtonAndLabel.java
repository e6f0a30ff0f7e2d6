/*
 * A compound input control that switches between showing a value text and showing a formattable
 * editor for that value, beside a label and a button image. Clicking the control or touching the
 * value container enters edit mode; when the editor loses focus, the control leaves edit mode and
 * hides the keyboard. Each change to the editor's text is copied into the value text and passed to
 * the registered listener as the editor's input text. getLayoutId is called from the constructor,
 * so a subclass override must not rely on that subclass's own fields.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.ui.formatters.EditTextFormatter;

/**
 * Edit field with Button and Label
 *
 * If a string is passed in with the "initialValue" attribute, it will display as a value label.
 * Clicking the control will switch to an EditText which
 * will allow the user to edit the value.
 *
 * If a string is passed in with the "labelText" attribute, it will be shown as the label.
 */
public class EditFieldWithButtonAndLabel extends LinearLayout {
    protected FormattableEditText mEditText;
    protected TextView mLabel;
    protected TextView mValue;
    protected ImageView mButton;
    protected EditFieldValueListener mListener;

    public EditFieldWithButtonAndLabel(Context context) {
        this(context, null);
    }

    public EditFieldWithButtonAndLabel(Context context, AttributeSet attrs) {
        super(context,attrs);

        // The basic layout shown to the user
        final EditFieldWithButtonAndLabel self = this;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The binding is inflated with no parent and not attached, so the root's own layout params
        // are not applied; the explicit MATCH_PARENT width and WRAP_CONTENT height below take
        // their place.
        ViewDataBinding editFieldWithButtonAndLabelBinding = DataBindingUtil.inflate(inflater, getLayoutId(),null, false);
        View layout = editFieldWithButtonAndLabelBinding.getRoot();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(layout, params);

        // The editor is found through this control's tree and the others through the inflated
        // root; both work because the root was already added above.
        mEditText = findViewById(R.id.edit_field);
        mLabel = layout.findViewById(R.id.editfield_label);
        mValue = layout.findViewById(R.id.editfield_value);
        mButton = layout.findViewById(R.id.editfield_button);

        // prevent getting R.id. values from clashing with sibling controls
        int baseId = getId();
        mEditText.setId(baseId + 0x1000);
        mButton.setId(baseId + 0x2000);
        mValue.setId(baseId + 0x3000);

        // Number keyboard by default
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Non formatted raw text by default
        mEditText.setRawInputType(Configuration.KEYBOARD_12KEY);

        // A missing attribute reads as null and leaves the layout's own text. The array must stay
        // open until both reads are done and is recycled at the end of the constructor.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditFieldWithLabelAndButton);
        String value = a.getString(R.styleable.EditFieldWithLabelAndButton_labelText);
        if (value != null) {
            mLabel.setText(value);
        }
        String initialValue = a.getString(R.styleable.EditFieldWithLabelAndButton_initialValue);
        // Both views get the value so the label and the editor agree. The text watcher is added
        // only later, so this initial text reaches no listener.
        if (initialValue != null) {
            mValue.setText(initialValue);
            mEditText.setText(initialValue);
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mEditText.setCursorVisible(true);
                mEditText.focus();
                self.switchToEditMode();
                InputMethodManager imm = (InputMethodManager)self.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_FORCED asks for the soft keyboard even though the focus came from code and
                // not from a tap on the editor.
                imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
            }
        });
        LinearLayout labelAndButtonContainer = findViewById(R.id.editfield_value_container);
        // Returning false leaves the touch unconsumed, so it still reaches the normal click
        // handling after edit mode is entered.
        labelAndButtonContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                self.switchToEditMode();
                return false;
            }
        });
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only focus loss matters here; gaining focus is handled by the click and touch
                // paths.
                if(!hasFocus) {
                    self.switchOutOfEditMode();
                    InputMethodManager imm = (InputMethodManager)self.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // The label gets the editor's displayed text, while the listener gets
                // getInputText(), which the formatter may make different.
                EditFieldWithButtonAndLabel.this.mValue.setText(mEditText.getText());
                if (mListener != null) {
                    mListener.onEditFieldValueUpdate(mEditText.getInputText());
                }
            }
        });

        a.recycle();
    }

    protected int getLayoutId() {
        return R.layout.edit_field_with_button_and_label;
    }

    private void switchToEditMode() {
        // If the Edit text is not visible, hide the value label and show the
        // edit text
        if (mValue.getVisibility() == VISIBLE) {
            mValue.setVisibility(INVISIBLE);
            mEditText.setVisibility(VISIBLE);
            mEditText.setText(mValue.getText());
            mEditText.focus();
        }
    }

    private void switchOutOfEditMode() {
        // if edit text is visible, hide the edit text and show the value label
        if (mValue.getVisibility() == INVISIBLE) {
            // The editor becomes GONE and not INVISIBLE, so it gives up its space while the label
            // takes over; in edit mode the label is only INVISIBLE and keeps its space.
            mEditText.setVisibility(GONE);
            mValue.setVisibility(VISIBLE);
            mValue.setText(mEditText.getText());
        }
    }

    /**
     * EditField Value Listener Interface
     */
    public interface EditFieldValueListener {
        /**
         * Called after every change to the editor's text, with the editor's input text.
         */
        void onEditFieldValueUpdate(String value);
    }

    /**
     * Only one listener is held; a new one replaces the old, and null stops notifications.
     */
    public void setEditFieldValueListener(EditFieldValueListener listener) { mListener = listener; }

    public void setEditTextFormatter(final EditTextFormatter formatter) {
        mEditText.setFormatter(formatter, true);
        // The label is brought in line with the editor's text as it stands after the formatter is
        // set.
        mValue.setText(mEditText.getText());
    }

    /**
     * getValue returns the input text, getText the displayed editor text; setValue goes through
     * the text watcher, so the label and the listener are updated too.
     */
    public String getValue() { return mEditText.getInputText(); }
    public void setValue(String value) { mEditText.setText(value); }
    public String getText() { return mEditText.getText().toString(); }
}
