/*
 * A selectable chip view with three modes. In default mode a tap toggles its checked state and a
 * long press switches to delete mode; in edit mode the user types a name that is trimmed and
 * saved. The constructor inflates the layout into the view, looks up its children, wires the
 * click, long-click, action-button and text listeners, and applies default styling. setMode sends
 * each allowed mode change to one of three setup methods, which swap the text or edit field and
 * the action icon. setChecked restyles the background, text and content description, and
 * registered listeners hear of adds, deletes, entering or leaving delete mode, and toggles.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import java.util.HashSet;
import java.util.Set;

public class Chip extends LinearLayout implements Checkable, View.OnLongClickListener, View.OnClickListener {

    public enum ChipMode {
        DEFAULT,
        DELETE,
        EDIT
    }


    /**
     * These callbacks run synchronously from the notify methods, in the set's iteration order.
     */
    public interface ChipChangedListener {

        void chipAdded(String chipName, Chip chip);

        void chipDeleted(String chipName, Chip chip);

        void chipDeleteMode(Chip chip);

        void chipExitDeleteMode(Chip chip);

        void chipToggled(Boolean isChecked, Chip chip);
    }

    ImageView mActionButton;
    TextView mChipText;
    EditText mChipEdit;
    LinearLayout mChip;

    /**
     * Filled background for the checked state; its color comes from getActiveColor and its corner
     * radius from the current height.
     */
    GradientDrawable mActiveBackground = new GradientDrawable();

    /**
     * The saved name shown in the text view. getText returns it outside edit mode, and the content
     * description is built from it.
     */
    String mText;
    boolean mIsChecked;
    ChipMode mMode;

    /**
     * A hash set, so adding the same listener twice keeps one entry, and the order of notification
     * is not fixed.
     */
    Set<ChipChangedListener> mListeners;


    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates straight into this layout, with attach set to true, so the findViewById lookups
        // below find the children.
        DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);

        mActionButton = findViewById(R.id.chip_action);
        mChipText = findViewById(R.id.chip_text);
        mChipEdit = findViewById(R.id.chip_text_edit);
        mChip = findViewById(R.id.chip);

        mIsChecked = false;

        mMode = ChipMode.DEFAULT;

        mListeners = new HashSet<>();

        // getActiveColor is called during construction, so a subclass override runs before that
        // subclass's own fields are initialized.
        mActiveBackground.setColor(ContextCompat.getColor(context, getActiveColor()));

        mChipEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done saves only when the trimmed edit text is non-empty, like the action
                    // button, which afterTextChanged shows only then.
                    if (mChipEdit.getText().toString().trim().length() > 0) {
                        saveChip();
                        return true;
                    }
                }

                return false;
            }
        });

        setOnLongClickListener(this);
        setOnClickListener(this);
        setUpActionButtonClick();
        setUpEditChangeListener();

        // Starts unchecked in default mode; setUpDefault applies the unchecked styling.
        setUpDefault();
    }

    /**
     * A subclass may swap the layout, but it must still contain the four ids looked up in the
     * constructor.
     */
    public int getLayoutId() {
        return R.layout.chip;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The corner radius follows the height, so the active background keeps rounded ends at any
        // size.
        mActiveBackground.setCornerRadius(h);
    }

    private void setUpActionButtonClick() {


        mActionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // The button acts only in edit mode, where it saves, and in delete mode, where it
                // deletes; in default mode it is hidden.
                if (mMode == ChipMode.EDIT) {
                    saveChip();
                } else if (mMode == ChipMode.DELETE) {
                    deleteChip();
                }

            }
        });
    }

    private void setUpEditChangeListener() {


        mChipEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mMode == ChipMode.EDIT) {
                    // While editing, the accept button shows only when the trimmed text is
                    // non-empty: "  " hides it and " a " shows it.
                    mActionButton.setVisibility(editable.toString().trim().length() > 0? VISIBLE : GONE);
                }
            }
        });


    }

    public void addListener(ChipChangedListener listener) {
        mListeners.add(listener);
    }

    @Override
    public boolean onLongClick(@NonNull View view) {
        // A long press enters delete mode only while the chip is long-clickable; setUpEdit turns
        // that off, so chips being edited ignore it.
        if (isLongClickable()) {
            setMode(ChipMode.DELETE);
            notifyListenersOfDeleteMode();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {

        // Edit mode turns clicking off, so taps made while editing stop here.
        if (!isClickable()) {
            return;
        }

        // Toggling never changes the mode, so at most one of these branches runs per tap; in
        // delete mode, listeners are told before the chip returns to default.
        if (mMode == ChipMode.DEFAULT) {
            toggle();
        }

        if (mMode == ChipMode.DELETE) {
            notifyListenersOfExitDeleteMode();
            setMode(ChipMode.DEFAULT);
        }
    }

    public void setMode(ChipMode mode) {

        // ignore a switch from edit mode to delete mode
        if (mMode == ChipMode.EDIT && mode == ChipMode.DELETE) {
            return;
        }

        // ignore a switch from delete mode to edit mode
        if (mMode == ChipMode.DELETE && mode == ChipMode.EDIT) {
            return;
        }

        // Any other change, including setting the current mode again, reruns that mode's setup.
        mMode = mode;
        switch (mode) {
            case DEFAULT:
                setUpDefault();
                break;
            case DELETE:
                setUpDelete();
                break;
            case EDIT:
                setUpEdit();
                break;
        }
    }

    private void setUpDefault() {
        mMode = ChipMode.DEFAULT;
        mActionButton.setVisibility(GONE);
        mChipEdit.setVisibility(GONE);
        mChipText.setVisibility(VISIBLE);
        // Reapplies the stored checked state, so leaving delete mode restores either the checked
        // or the unchecked styling.
        setChecked(isChecked());
    }

    private void setUpDelete() {
        mMode = ChipMode.DELETE;
        mChipEdit.setVisibility(GONE);
        mChipText.setVisibility(VISIBLE);

        mActionButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.tint_setter_ic_delete_chip, null));
        mActionButton.setVisibility(VISIBLE);
        mChipText.setTextColor(getResources().getColor(R.color.chip_delete_text));
        mChip.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.chip_bg_delete, null));
        // The delete look replaces the checked styling without changing mIsChecked.
        mChipText.setTypeface(getResources().getFont(R.font.opensans_regular));
    }

    private void setUpEdit() {

        mMode = ChipMode.EDIT;
        mChipText.setVisibility(GONE);
        mChipEdit.setVisibility(VISIBLE);

        mActionButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_accept_chip, null));

        // While editing, both click and long click are switched off.
        setLongClickable(false);
        setClickable(false);
        mChipEdit.setFocusableInTouchMode(true);
    }

    public String getText() {
        // While editing, this returns the raw, untrimmed edit text; saveChip is what trims it.
        if (mMode == ChipMode.EDIT) {
            return mChipEdit.getText().toString();
        } else {
            return mText;
        }
    }

    public void setText(String text) {
        mText = text;
        mChipText.setText(text);
    }

    /**
     * In edit mode, clearing the field also hides the accept button through the text watcher.
     */
    public void resetEdit() {
        mChipEdit.setText("");
    }

    public String saveChip() {

        // The edit field and the accept action are only reachable while editing, so the Done key
        // and the button pass this check.
        if (mMode != ChipMode.EDIT) {
            throw new IllegalStateException("Chip shouldn't save when it's not in edit mode");
        }

        // The trimmed text replaces the stored name, but the mode stays edit, and the text view
        // keeps its old text until setText is called.
        mText = mChipEdit.getText().toString().trim();

        notifyListenersOfAdd();

        return mText;
    }

    /**
     * Only notifies listeners; the view itself stays in place and in delete mode.
     */
    private void deleteChip() {
        notifyListenersOfDelete();
    }

    @Override
    public void setChecked(boolean isChecked) {
        mIsChecked = isChecked;
        // Checked uses the active background, white text and a semibold font; unchecked uses the
        // default drawable, black text and a regular font. Both branches build the content
        // description from mText.
        if (isChecked) {
            mChipText.setTextColor(getResources().getColor(R.color.zillow_white));
            mChip.setBackground(mActiveBackground);
            mChipText.setTypeface(getResources().getFont(R.font.opensans_semibold));

            setContentDescription(getContext().getString(R.string.chip_selected_cd, mText));
        } else {
            mChipText.setTextColor(getResources().getColor(R.color.font_black));
            mChip.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.chip_bg_default, null));
            mChipText.setTypeface(getResources().getFont(R.font.opensans_regular));

            setContentDescription(getContext().getString(R.string.chip_not_selected_cd, mText));
        }

    }


    /**
     * A subclass can override this color, which is read once in the constructor.
     */
    public @ColorRes int getActiveColor() {
        return R.color.zillow_blue;
    }

    @Override
    public boolean isChecked() {
        return mIsChecked;
    }

    @Override
    public void toggle() {
        // Flips the state, then notifies listeners with the new value; setChecked on its own never
        // notifies.
        setChecked(!isChecked());
        notifyListenersOfToggle();
    }

    private void notifyListenersOfAdd() {
        for (ChipChangedListener listener : mListeners) {
            listener.chipAdded(mText, this);
        }
    }

    private void notifyListenersOfDelete() {
        for (ChipChangedListener listener : mListeners) {
            listener.chipDeleted(mText, this);
        }
    }

    private void notifyListenersOfDeleteMode() {
        for (ChipChangedListener listener : mListeners) {
            listener.chipDeleteMode(this);
        }
    }

    private void notifyListenersOfExitDeleteMode() {
        for (ChipChangedListener listener : mListeners) {
            listener.chipExitDeleteMode(this);
        }
    }

    private void notifyListenersOfToggle() {
        for (ChipChangedListener listener : mListeners) {
            listener.chipToggled(isChecked(), this);
        }
    }
}
