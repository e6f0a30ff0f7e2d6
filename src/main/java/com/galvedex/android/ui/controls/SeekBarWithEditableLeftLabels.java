/*
 * A labelled seek bar whose value label can be swapped for a numeric edit field, with bar and text
 * kept in step in both directions. Text edits become a bar index through mFormatter, and bar moves
 * write the formatted value back to the field and the label. Two source flags stop each update
 * from echoing back, and mIsExternalUpdate makes programmatic changes reach the listener as not
 * coming from the user.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galvedex.android.ui.formatters.EditTextFormatter;

/**
 * A seekbar with an editable label to the left
 *
 */
public class SeekBarWithEditableLeftLabels extends SeekBarWithLabels {
    protected FormattableEditText mEditText;
    protected TextView mAlternateValue;

    /**
     * Raised while the seek bar is writing to the text, so the text watcher does not push the same
     * value back to the bar.
     */
    protected boolean mIsUpdateSourceSeekBar = false;
    /**
     * Raised while the text is driving the bar, so the bar listener does not rewrite the text
     * being typed.
     */
    protected boolean mIsUpdateSourceEditText = false;
    /**
     * True only inside setValue and setEditTextFormatter; during those calls the text watcher
     * reports fromUser as false.
     */
    protected boolean mIsExternalUpdate;

    public SeekBarWithEditableLeftLabels(Context context) {
        this(context, null);
    }

    public SeekBarWithEditableLeftLabels(Context context, AttributeSet attr) {
        this(context, attr, R.layout.seekbarwitheditableleftlabel);
    }

    public SeekBarWithEditableLeftLabels(Context context, AttributeSet attr, int layoutId){
        super(context, attr, layoutId);

        final SeekBarWithEditableLeftLabels labels = this;

        //Get reference to the objects
        mEditText = findViewById(R.id.seekbar_editfield);
        mAlternateValue = findViewById(R.id.seekbar_alternate_value);

        int id = this.getId();
        // Each child gets this view's id plus a fixed offset, so separate instances give their
        // children different ids. For example, id 5 yields 4101, 8197, 12293 and 16389.
        mEditText.setId(id + 0x1000);
        mSeekBar.setId(id + 0x2000);
        mValue.setId(id + 0x3000);
        mAlternateValue.setId(id + 0x4000);

        //Set up a formatter later
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The raw type changes only what the keyboard is told, so the phone keypad appears while
        // the key handling set by the number input type above stays in place.
        mEditText.setRawInputType(InputType.TYPE_CLASS_PHONE);

        // retrieve styles information: this will contain all the XML attributes created in our namespace from the current bar element
        TypedArray styledAttrs = context.obtainStyledAttributes(attr, R.styleable.SeekBarWithLabels);

        // set the zillow:barValue attribute if it is present
        String barValue = styledAttrs.getString(R.styleable.SeekBarWithLabels_barValue);
        if (barValue != null) {
            // Both flags are raised so that the initial bar and text values set here do not
            // trigger each other.
            mIsUpdateSourceSeekBar = true;
            mIsUpdateSourceEditText = true;

            //Update seekbar
            int valueInBars = mFormatter.getBarIndexFromValueString(barValue);
            mSeekBar.setProgress(valueInBars);

            //Update value
            mValue.setText(barValue);
            mEditText.setText(barValue);

            mIsUpdateSourceSeekBar = false;
            mIsUpdateSourceEditText = false;
        }

        View editableValueContainer = findViewById(R.id.seekbar_value_container);
        editableValueContainer.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                mEditText.setCursorVisible(true);
                labels.switchToEditMode();

                return false;
            }
        });

        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    labels.switchOutOfEditMode();
                }
                else {
                    labels.switchToEditMode();
                }
            }
        });

        mEditText.addTextChangedListener(new TextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                mIsUpdateSourceEditText = true;
                // update seekbar
                if(!mIsUpdateSourceSeekBar){
                    String inputText = mEditText.getInputText();

                    // Only edits that the bar did not cause reach here. The listener is notified
                    // here because the bar listener skips its own notice while the edit-text flag
                    // is up.
                    int value = mFormatter.getBarIndexFromValueString(inputText);
                    mSeekBar.setProgress(value);
                    if (mListener != null) {
                        // fromUser is true for typing and false during setValue or
                        // setEditTextFormatter.
                        mListener.onProgressChanged(mSeekBar, value, mIsExternalUpdate ? false : true);
                    }
                }

                mIsUpdateSourceEditText = false;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {

            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mIsUpdateSourceSeekBar = true;

                //Update the text field
                if(!mIsUpdateSourceEditText){
                    // The progress is read back from the bar, formatted and written to both the
                    // field and the label; the flag raised above stops that write from turning
                    // back into a bar update.
                    String valueString = mFormatter.getValueStringFromBarIndex(mSeekBar.getProgress());
                    mEditText.setText(valueString);
                    mValue.setText(valueString);

                    if (mListener != null) {
                        mListener.onProgressChanged(seekBar, progress, fromUser);
                    }
                }

                mIsUpdateSourceSeekBar = false;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The flag covers the setText inside switchToEditMode, so copying the label into
                // the field does not move the bar while the user drags it.
                mIsUpdateSourceSeekBar = true;
                labels.switchToEditMode();
                mEditText.setCursorVisible(false);
                InputMethodManager inputManager = (InputMethodManager)labels.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                mIsUpdateSourceSeekBar = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // we're done retrieving attributes
        styledAttrs.recycle();
    }

    protected void switchToEditMode(){
        // Acts only while the label is visible, so repeated calls from touch and focus do nothing
        // extra.
        if(mValue.getVisibility() == View.VISIBLE){
            mValue.setVisibility(View.INVISIBLE);
            mAlternateValue.setVisibility(View.INVISIBLE);
            mEditText.setVisibility(View.VISIBLE);

            mEditText.setText(mValue.getText());
            mEditText.focus();
        }
    }

    protected void switchOutOfEditMode(){
        if(mValue.getVisibility() == View.INVISIBLE){
            mEditText.setVisibility(View.INVISIBLE);
            mValue.setVisibility(View.VISIBLE);

            mValue.setText(mEditText.getText());
            mAlternateValue.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setValueFormatter(SeekBarValueFormatter formatter) {
        super.setValueFormatter(formatter);

        // After super.setValueFormatter, the current text is mapped to a bar index again; the
        // edit-text flag keeps the bar listener from rewriting that text.
        String inputText = mEditText.getInputText();
        int value = mFormatter.getBarIndexFromValueString(inputText);

        mIsUpdateSourceEditText = true;
        mSeekBar.setProgress(value);
        mIsUpdateSourceEditText = false;
    }

    public void setEditTextFormatter(EditTextFormatter formatter){
        mIsExternalUpdate = true;
        mEditText.setFormatter(formatter, true);
        mValue.setText(mEditText.getText());
        mIsExternalUpdate = false;
    }

    public void setValue(double value){
        mIsExternalUpdate = true;
        // String.valueOf gives, for example, "2.5" for 2.5 and "3.0" for 3; the label then copies
        // the field's text.
        mEditText.setText(String.valueOf(value));
        mValue.setText(mEditText.getText());
        mIsExternalUpdate = false;
    }

    public void setAlternateValueLabel(String alternateValue) {
        mAlternateValue.setText(alternateValue);
    }

    @Override
    public float getValue(){
        // Parses the field's input text, so empty or non-numeric input makes parseFloat throw
        // NumberFormatException.
        return Float.parseFloat(mEditText.getInputText());
    }

    @Override
    public String getText(){
        return mEditText.getText().toString();
    }

}
