/*
 * Callers build a DialogOptions subclass through chained setters and hand it to createDialog,
 * which stores it on a new fragment and sets cancelability. The fragment then turns the options
 * into a Dialog in onCreateDialog by calling the options' own createDialog. The options live only
 * in an instance field, so a fragment rebuilt by the fragment manager has none and closes itself
 * in onCreate. Most options classes build an AlertDialog from the shared base: newBuilder adds the
 * title when one is set, and setButtons adds each button whose label id is neither 0 nor
 * NO_BUTTON. The date picker builds a DatePickerDialog instead, and the amount dialog takes over
 * its positive button once shown, so that a value out of range keeps it open.
 */
package com.galvedex.android.ui.controls;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galvedex.android.ui.formatters.EditTextFormatter;

import java.util.Calendar;
import java.util.Locale;

/**
 * A DialogFragment that shows one of the standard app dialogs, described by a {@link DialogOptions}
 * subclass: a message, a single choice list, a single text input or a custom view. Being a
 * fragment, the dialog is dismissed and re-shown with its host across configuration changes.
 * <p>
 * Use {@link #createDialog(DialogOptions)} and then {@code show(fragmentManager, tag)}.
 */
public class DialogFragmentUtil extends DialogFragment {

    /** A button label id meaning "no such button". */
    public static final int NO_BUTTON = -1;

    /**
     * Set only through createDialog and kept in the instance, not in the fragment's arguments or
     * saved state, so it is null in a fragment the system recreates.
     */
    @Nullable
    private DialogOptions<?> mOptions;

    public DialogFragmentUtil() {
        // Needed by the fragment manager to recreate the fragment.
    }

    @NonNull
    public static DialogFragmentUtil createDialog(@NonNull DialogOptions<?> options) {
        return createDialog(options, true);
    }

    /**
     * @param cancelable whether a back press or a touch outside closes the dialog
     */
    @NonNull
    public static DialogFragmentUtil createDialog(@NonNull DialogOptions<?> options, boolean cancelable) {
        DialogFragmentUtil fragment = new DialogFragmentUtil();
        fragment.mOptions = options;
        // Cancelability is held by the fragment, which applies it to the dialog it shows.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The options hold listeners and views of the caller, which can't be saved: a dialog
        // recreated without them closes instead of showing empty.
        if (mOptions == null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A Dialog must be returned even when the options are gone. The base one is empty, and the
        // fragment has already asked to be dismissed in onCreate.
        if (mOptions == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return mOptions.createDialog(requireContext());
    }

    /**
     * What a dialog shows; the setters return the options themselves so calls can be chained.
     */
    public abstract static class DialogOptions<T extends DialogOptions<T>> {
        /**
         * 0 means no title. The positive button defaults to the platform OK label, and the
         * negative one to no button at all.
         */
        protected int mTitleId;
        protected int mPositiveButtonLabelId = android.R.string.ok;
        protected int mNegativeButtonLabelId = NO_BUTTON;

        /**
         * T is bound to the subclass itself, so a base setter called in a chain still returns the
         * subclass and its own setters stay reachable. For example, new
         * MessageDialogOptions().setTitleId(id).setMessage(text) compiles.
         */
        @SuppressWarnings("unchecked")
        protected T self() {
            return (T) this;
        }

        public T setTitleId(int titleId) {
            mTitleId = titleId;
            return self();
        }

        public T setTitleById(int titleId) {
            return setTitleId(titleId);
        }

        public T setPositiveButtonLabelId(int labelId) {
            mPositiveButtonLabelId = labelId;
            return self();
        }

        public T setNegativeButtonLabelId(int labelId) {
            mNegativeButtonLabelId = labelId;
            return self();
        }

        @Nullable
        protected String getString(Context context, int resId) {
            // Turns the two "none" ids, 0 and NO_BUTTON, into null instead of looking them up, so
            // -1 never reaches the resource lookup.
            return resId == 0 || resId == NO_BUTTON ? null : context.getString(resId);
        }

        protected AlertDialog.Builder newBuilder(Context context) {
            AlertDialog.Builder builder = DialogUtil.getAlertDialogBuilder(context);
            if (mTitleId != 0) {
                builder.setTitle(mTitleId);
            }
            return builder;
        }

        protected void setButtons(AlertDialog.Builder builder,
                                  @Nullable final DialogUtil.DialogClickListener positive,
                                  @Nullable final DialogUtil.DialogClickListener negative) {
            // A button is added only for a real label id. With a null listener it still shows, and
            // a tap only closes the dialog, since AlertDialog buttons close it after their click
            // handler.
            if (mPositiveButtonLabelId != 0 && mPositiveButtonLabelId != NO_BUTTON) {
                builder.setPositiveButton(mPositiveButtonLabelId, (dialog, which) -> {
                    if (positive != null) {
                        positive.onClick(dialog, which);
                    }
                });
            }
            if (mNegativeButtonLabelId != 0 && mNegativeButtonLabelId != NO_BUTTON) {
                builder.setNegativeButton(mNegativeButtonLabelId, (dialog, which) -> {
                    if (negative != null) {
                        negative.onClick(dialog, which);
                    }
                });
            }
        }

        /**
         * Called from onCreateDialog with the fragment's context; each call builds a fresh Dialog
         * from the current fields.
         */
        protected abstract Dialog createDialog(Context context);
    }

    /** A title, a message and up to two buttons. */
    public static class MessageDialogOptions extends DialogOptions<MessageDialogOptions> {
        private String mMessage;
        private DialogUtil.DialogClickListener mPositiveListener;
        private DialogUtil.DialogClickListener mNegativeListener;

        public MessageDialogOptions setMessage(String message) {
            mMessage = message;
            return this;
        }

        public MessageDialogOptions setPositiveListener(@Nullable DialogUtil.DialogClickListener listener) {
            mPositiveListener = listener;
            return this;
        }

        public MessageDialogOptions setNegativeListener(@Nullable DialogUtil.DialogClickListener listener) {
            mNegativeListener = listener;
            return this;
        }

        @Override
        protected Dialog createDialog(Context context) {
            // The listeners are read when the dialog is built, so setting them afterwards doesn't
            // change a dialog already made.
            AlertDialog.Builder builder = newBuilder(context);
            builder.setMessage(mMessage);
            setButtons(builder, mPositiveListener, mNegativeListener);
            return builder.create();
        }
    }

    /**
     * A list of choices with one selected; picking one tells the listener its index and closes
     * the dialog.
     */
    public static class SingleSelectDialogOptions extends DialogOptions<SingleSelectDialogOptions> {
        /**
         * A null array from the setter becomes an empty list, so the builder always gets an array.
         */
        private String[] mStringOptions = new String[0];
        /**
         * -1 leaves every choice unchecked.
         */
        private int mInitialItem = -1;
        private DialogUtil.SingleSelectDialogListener mListener;

        public SingleSelectDialogOptions() {
            // There is no OK button by default, since picking a choice already closes the dialog;
            // a caller can still add one with setPositiveButtonLabelId.
            mPositiveButtonLabelId = NO_BUTTON;
        }

        public SingleSelectDialogOptions setStringOptions(String[] options) {
            mStringOptions = options != null ? options : new String[0];
            return this;
        }

        public SingleSelectDialogOptions setInitialItem(int initialItem) {
            mInitialItem = initialItem;
            return this;
        }

        public SingleSelectDialogOptions setListener(@Nullable DialogUtil.SingleSelectDialogListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        protected Dialog createDialog(Context context) {
            AlertDialog.Builder builder = newBuilder(context);
            // The listener gets the index into mStringOptions, e.g. 2 for the third choice. The
            // dialog is closed whether or not a listener is set.
            builder.setSingleChoiceItems(mStringOptions, mInitialItem, (dialog, which) -> {
                if (mListener != null) {
                    mListener.onSingleSelectUpdate(which);
                }
                dialog.dismiss();
            });
            // Any buttons set here only close the dialog, without reporting a choice.
            setButtons(builder, null, null);
            return builder.create();
        }
    }

    /**
     * A price range: a minimum and a maximum field (empty or 0 for no bound); the positive button
     * hands the range to the listener.
     */
    public static class PriceRangeDialogOptions extends DialogOptions<PriceRangeDialogOptions> {
        /**
         * Starts as a new IntegerRange and never becomes null, since the setter also replaces null
         * with a new one.
         */
        private com.galvedex.android.util.IntegerRange mPriceRange = new com.galvedex.android.util.IntegerRange();
        private DialogUtil.IntegerRangeDialogListener mListener;

        public PriceRangeDialogOptions setPriceRange(com.galvedex.android.util.IntegerRange range) {
            mPriceRange = range != null ? range : new com.galvedex.android.util.IntegerRange();
            return this;
        }

        public PriceRangeDialogOptions setPositiveButtonListener(@Nullable DialogUtil.IntegerRangeDialogListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        protected Dialog createDialog(Context context) {
            // A bound of 0 or below opens as an empty field, and an empty field reads back as 0,
            // so "no bound" round-trips. For example, a range of 0 to 500000 opens with an empty
            // minimum and 500000, and returns 0 and 500000 when left unchanged.
            final EditText min = priceField(context, mPriceRange.getMin());
            final EditText max = priceField(context, mPriceRange.getMax());
            LinearLayout fields = new LinearLayout(context);
            // Zero width with weight 1 splits the row into two equal halves, with the minimum on
            // the left.
            fields.addView(min, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            fields.addView(max, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            AlertDialog.Builder builder = newBuilder(context);
            builder.setView(fields);
            // The fields are read only when the positive button is tapped, so the listener gets
            // what was typed at that moment. The negative button, if set, reports nothing.
            setButtons(builder, (dialog, which) -> {
                if (mListener != null) {
                    mListener.onRangeUpdate(new com.galvedex.android.util.IntegerRange(price(min), price(max)), false);
                }
            }, null);
            return builder.create();
        }

        private static EditText priceField(Context context, int value) {
            EditText field = new EditText(context);
            field.setInputType(InputType.TYPE_CLASS_NUMBER);
            field.setText(value > 0 ? String.valueOf(value) : "");
            return field;
        }

        private static int price(EditText field) {
            String text = field.getText().toString();
            // Empty means no bound and maps to 0, matching the way priceField shows 0.
            if (text.isEmpty()) {
                return 0;
            }
            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {
                // The field takes digits only, so a number that doesn't parse is too large for an int.
                return Integer.MAX_VALUE;
            }
        }
    }

    /** A text field, prefilled if wanted; the positive button hands its text to the listener. */
    public static class SingleInputDialogOptions extends DialogOptions<SingleInputDialogOptions> {
        /**
         * Null from the setters is stored as an empty string, so these two are never null; the
         * message has no such default.
         */
        private String mPrefilledText = "";
        private String mHint = "";
        private String mMessage;
        private DialogUtil.SingleInputDialogListener mPositiveListener;

        public SingleInputDialogOptions setPositiveLabelId(int labelId) {
            return setPositiveButtonLabelId(labelId);
        }

        public SingleInputDialogOptions setNegativeLabelId(int labelId) {
            return setNegativeButtonLabelId(labelId);
        }

        public SingleInputDialogOptions setPrefilledText(String text) {
            mPrefilledText = text != null ? text : "";
            return this;
        }

        public SingleInputDialogOptions setHint(String hint) {
            mHint = hint != null ? hint : "";
            return this;
        }

        public SingleInputDialogOptions setMessage(String message) {
            mMessage = message;
            return this;
        }

        public SingleInputDialogOptions setPositiveListener(@Nullable DialogUtil.SingleInputDialogListener listener) {
            mPositiveListener = listener;
            return this;
        }

        @Override
        protected Dialog createDialog(Context context) {
            // Unlike the other options, this skips newBuilder and setButtons. The title and button
            // labels are resolved to strings here, with 0 and NO_BUTTON passed on as null.
            return DialogUtil.createSingleInputDialog(context, getString(context, mTitleId),
                    getString(context, mPositiveButtonLabelId), getString(context, mNegativeButtonLabelId),
                    mPrefilledText, mHint, mMessage, false, mPositiveListener);
        }
    }

    /** The caller's own view under the title, with up to two buttons. */
    public static class CustomViewDialogOptions extends DialogOptions<CustomViewDialogOptions> {
        /**
         * The caller's view is reused as it is each time the dialog is built.
         */
        private View mCustomView;
        private DialogUtil.DialogClickListener mPositiveListener;
        private DialogUtil.DialogClickListener mNegativeListener;

        public CustomViewDialogOptions setCustomView(View view) {
            mCustomView = view;
            return this;
        }

        public CustomViewDialogOptions setPositiveButtonListener(@Nullable DialogUtil.DialogClickListener listener) {
            mPositiveListener = listener;
            return this;
        }

        public CustomViewDialogOptions setNegativeButtonListener(@Nullable DialogUtil.DialogClickListener listener) {
            mNegativeListener = listener;
            return this;
        }

        @Override
        protected Dialog createDialog(Context context) {
            AlertDialog.Builder builder = newBuilder(context);
            if (mCustomView != null) {
                // A view shown before (the dialog was recreated) must leave its old parent first.
                if (mCustomView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
                }
                builder.setView(mCustomView);
            }
            setButtons(builder, mPositiveListener, mNegativeListener);
            return builder.create();
        }
    }

    /**
     * A text field for an amount, between its prefix and suffix, prefilled with the current input;
     * the positive button hands the typed text to the listener when it lies within the minimum
     * and maximum, and otherwise shows the allowed range under the field and keeps the dialog.
     */
    public static class SingleFormatErrorDialogOptions extends DialogOptions<SingleFormatErrorDialogOptions> {
        private String mInput = "";
        /**
         * Either bound may be null for no limit on that side.
         */
        private Double mMin;
        private Double mMax;
        private String mPrefix;
        private String mSuffix;
        private DialogUtil.SingleFormatErrorInputDialogListener mPositiveListener;
        /**
         * When set, it turns the stored input into the text placed in the field; without it, the
         * input is shown unchanged.
         */
        private EditTextFormatter mFormatter;

        public SingleFormatErrorDialogOptions setInput(String input) {
            mInput = input != null ? input : "";
            return this;
        }

        public SingleFormatErrorDialogOptions setMin(@Nullable Double min) {
            mMin = min;
            return this;
        }

        public SingleFormatErrorDialogOptions setMax(@Nullable Double max) {
            mMax = max;
            return this;
        }

        public SingleFormatErrorDialogOptions setPrefix(@Nullable String prefix) {
            mPrefix = prefix;
            return this;
        }

        public SingleFormatErrorDialogOptions setSuffix(@Nullable String suffix) {
            mSuffix = suffix;
            return this;
        }

        public SingleFormatErrorDialogOptions setPositiveButtonListener(@Nullable DialogUtil.SingleFormatErrorInputDialogListener listener) {
            mPositiveListener = listener;
            return this;
        }

        public SingleFormatErrorDialogOptions setFormatter(@Nullable EditTextFormatter formatter) {
            mFormatter = formatter;
            return this;
        }

        @Override
        protected Dialog createDialog(Context context) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // This is 16dp in pixels: at a density of 2.0 it gives 32 px on the sides and 16 px on
            // top.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, 0);
            if (mPrefix != null) {
                TextView prefix = new TextView(context);
                prefix.setText(mPrefix);
                row.addView(prefix);
            }
            final EditText field = new EditText(context);
            // Number keyboard with a decimal point; parse still strips anything else the field
            // holds.
            field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            field.setText(mFormatter != null ? mFormatter.getInputText(mInput) : mInput);
            row.addView(field, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (mSuffix != null) {
                TextView suffix = new TextView(context);
                suffix.setText(mSuffix);
                row.addView(suffix);
            }
            AlertDialog.Builder builder = newBuilder(context);
            builder.setView(row);
            // The positive button is added with no listener, so the real check can be attached
            // once the dialog exists.
            setButtons(builder, null, null);
            final AlertDialog dialog = builder.create();
            // The click listener is set in the show listener because getButton returns no button
            // before the dialog is shown. Replacing it this way stops the default close, so the
            // dialog stays open on a bad value and is closed by hand below.
            dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(button -> {
                String text = field.getText().toString();
                Double value = parse(text);
                // Any set bound rejects text that doesn't parse; with neither bound set, every
                // text passes, even empty text. For example, bounds 50000 and 2000000 reject
                // 25,000 and accept 1,250,000.
                if ((mMin != null && (value == null || value < mMin)) || (mMax != null && (value == null || value > mMax))) {
                    // The range is shown with grouping and no decimals, e.g. prefix $ with 50000
                    // and 2000000 gives $50,000 - $2,000,000. A missing bound shows as 0.
                    field.setError(String.format(Locale.US, "%s%,.0f - %s%,.0f", mPrefix != null ? mPrefix : "",
                            mMin != null ? mMin : 0, mPrefix != null ? mPrefix : "", mMax != null ? mMax : 0));
                    return;
                }
                if (mPositiveListener != null) {
                    // The listener gets the raw field text, not the parsed number, so formatting
                    // characters are passed on as typed.
                    mPositiveListener.onInputUpdate(dialog, text);
                }
                dialog.dismiss();
            }));
            return dialog;
        }

        @Nullable
        private static Double parse(String text) {
            try {
                // Everything but digits and dots is dropped first, so 1,250.5 parses as 1250.5.
                // Empty text, or more than one dot as in 1.2.3, fails and gives null.
                return Double.parseDouble(text.replaceAll("[^\\d.]", ""));
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /** A month and year between a start and an end date; the positive button hands them on. */
    public static class DatePickerDialogOptions extends DialogOptions<DatePickerDialogOptions> {
        private Calendar mStartDate;
        private Calendar mEndDate;
        /**
         * Defaults to now, and a null from the setter resets it to now, so the picker always has a
         * date to open on.
         */
        private Calendar mSelectedDate = Calendar.getInstance();
        private DialogUtil.DatePickerDialogListener mListener;

        public DatePickerDialogOptions setStartDate(Calendar startDate) {
            mStartDate = startDate;
            return this;
        }

        public DatePickerDialogOptions setEndDate(Calendar endDate) {
            mEndDate = endDate;
            return this;
        }

        public DatePickerDialogOptions setSelectedDate(Calendar selectedDate) {
            mSelectedDate = selectedDate != null ? selectedDate : Calendar.getInstance();
            return this;
        }

        public DatePickerDialogOptions setDatePickerDialogListener(@Nullable DialogUtil.DatePickerDialogListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        protected Dialog createDialog(Context context) {
            // A one-slot array lets the callback refer to the dialog it is passed to while that
            // dialog is still being constructed.
            final DatePickerDialog[] dialog = new DatePickerDialog[1];
            dialog[0] = new DatePickerDialog(context, (picker, year, month, day) -> {
                if (mListener != null) {
                    // Only the month and year reach the listener; the day is dropped. The month is
                    // the picker's 0-based value, e.g. 0 for January.
                    mListener.onDateSelected(dialog[0], month, year);
                }
            }, mSelectedDate.get(Calendar.YEAR), mSelectedDate.get(Calendar.MONTH), mSelectedDate.get(Calendar.DAY_OF_MONTH));
            // Either bound may be left unset, which leaves the picker open on that side.
            if (mStartDate != null) {
                dialog[0].getDatePicker().setMinDate(mStartDate.getTimeInMillis());
            }
            if (mEndDate != null) {
                dialog[0].getDatePicker().setMaxDate(mEndDate.getTimeInMillis());
            }
            // The title is set on the dialog directly, since this options class doesn't use
            // newBuilder.
            if (mTitleId != 0) {
                dialog[0].setTitle(mTitleId);
            }
            return dialog[0];
        }
    }
}
