package com.galvedex.android.ui.controls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

/**
 * Static helpers for building and showing dialogs and toasts. None of them keeps state.
 */
public class DialogUtil {

    /**
     * This function creates a reusable dialog that allows users to enter a single line of text.
     * The dialog will appear with the title passed in, a positive button and, if negative text is
     * given, a negative button. The hint text appears faintly inside the input field. The initial
     * text appears in the input text field and can be appended to.
     * @param ctx The current activity or other Context to create the dialog.
     * @param title The title that appears in the dialog.
     * @param positiveText The text that appears in the positive button.
     * @param negativeText The text that appears in the negative button
     * @param initialText The initial text that is pre-populated in the input field
     * @param hint The text that faintly appears in the input field prior to inputting text
     * @param message
     * @param messageAboveInput
     * @param listener SingleInputDialogListener that is run when positive button is clicked. Can be null.
     * @return The dialog.
     */
    public static Dialog createSingleInputDialog(Context ctx,
                                                 String title,
                                                 String positiveText,
                                                 String negativeText,
                                                 String initialText,
                                                 String hint,
                                                 String message,
                                                 boolean messageAboveInput,
                                                 SingleInputDialogListener listener) {
        // Inflated with no parent, so the layout's root params come from the dialog view set
        // below.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.single_input_layout, null, false);
        final View singleInputView = binding.getRoot();
        final EditText editTextField = ((EditText)singleInputView.findViewById(R.id.single_input_edittext));
        editTextField.setHint(hint);
        // append rather than setText leaves the cursor after the initial text, so the user can
        // keep typing.
        editTextField.append(initialText);
        editTextField.requestFocus();

        final TextView messageTextView = singleInputView.findViewById(R.id.single_input_message);

        if (!StringUtil.isEmpty(message)) {
            // New RelativeLayout params copy only the width and height. Any rules or margins from
            // the layout XML are dropped, leaving just the ABOVE or BELOW rule.
            ViewGroup.LayoutParams laParams = messageTextView.getLayoutParams();
            RelativeLayout.LayoutParams relaParams = new RelativeLayout.LayoutParams(laParams.width, laParams.height);
            if (messageAboveInput) {
                relaParams.addRule(RelativeLayout.ABOVE, R.id.single_input_edittext);
                messageTextView.setLayoutParams(relaParams);
            } else {
                relaParams.addRule(RelativeLayout.BELOW, R.id.single_input_edittext);
                messageTextView.setLayoutParams(relaParams);
            }
            messageTextView.setText(message);
            messageTextView.setVisibility(View.VISIBLE);
        } else {
            // Hide the messageTextView since we don't need it
            messageTextView.setVisibility(View.GONE);
        }

        AlertDialog.Builder builder = DialogUtil.getAlertDialogBuilder(ctx);
        builder.setTitle(title);
        builder.setInverseBackgroundForced(true);
        builder.setView(singleInputView);
        // With empty negative text there is no negative button. Otherwise that button only
        // dismisses the dialog.
        if (!StringUtil.isEmpty(negativeText)) {
            // no negative button listener specified
            builder.setNegativeButton(negativeText, null);
        }
        // The listener gets the text as it is when the positive button is clicked, not as it was
        // when the dialog was built.
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onInputUpdate(DialogType.SINGLE_INPUT, editTextField.getText().toString());
                }

            }
        });
        // The dialog is created but not shown; the caller must show it.
        return builder.create();
    }

    public static void displayToast(@NonNull Context context, @NonNull String message) {
        // Showing a toast over a finishing activity is skipped, and only a warning is logged.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            ZLog.warn("Activity context for displaying toast is finishing, unable to show toast.");
            return;
        }

        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        // The toast sits at the bottom, lifted 30 pixels.
        toast.setGravity(Gravity.BOTTOM, 0, 30);
        toast.show();
    }

    public static void displayToast(@NonNull Context context, int messageResId) {
        displayToast(context, context.getString(messageResId));
    }

    /**
     * Uses the default AlertDialog theme, not ZillowAlertDialog.
     */
    public static void displayTextDialog(Context context, int iconResId, String title, String message, DialogInterface.OnClickListener okListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setIcon(iconResId);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(R.string.alert_positive_button_label,
                ((dialog, which) -> {
                    // Cancels before calling okListener, so the listener runs with the dialog
                    // already cancelled.
                    dialog.cancel();
                    if (okListener != null) {
                        okListener.onClick(dialog, which);
                    }
                }));

        // A failure while showing, for example with a context whose window is gone, is logged and
        // dropped rather than thrown.
        try {
            builder.show();
        } catch (Exception ex) {
            ZLog.error("Error displaying dialog; title=" + title + ", message=" + message);
        }
    }

    public static void displayAlertDialog(Context context, String title, String message, DialogInterface.OnClickListener okListener) {
        displayTextDialog(context, R.drawable.tint_setter_ic_action_error, title, message, okListener);
    }

    public static void displayAlertDialog(Context context, String title, String message) {
        displayAlertDialog(context, title, message, null);
    }

    /**
     * Only this overload checks for a null context, because it has to resolve resource ids before
     * delegating.
     */
    public static void displayAlertDialog(Context context, int titleResId, int messageResId) {
        if (context == null) {
            ZLog.error("displayAlertDialog() called with null activity!");
            return;
        }
        displayAlertDialog(context, context.getString(titleResId), context.getString(messageResId), null);
    }

    public static void displayInfoDialog(Activity activity, int titleResId, int messageResId) {
        if (activity == null) {
            return;
        }

        displayTextDialog(activity, getDialogIcon(activity), activity.getString(titleResId), activity.getString(messageResId), null);

    }

    /**
     * Despite its name, titleResId here is the title text itself, passed through without lookup.
     */
    public static void displayInfoDialog(Activity activity, String titleResId, int messageResId) {
        if (activity == null) {
            return;
        }

        displayTextDialog(activity, getDialogIcon(activity), titleResId, activity.getString(messageResId), null);

    }

    private static int getDialogIcon(@NonNull Activity activity) {
        int icon;

        // The icon is picked by the activity's simple class name, compared case-insensitively, so
        // renaming that class changes the icon.
        if (activity.getClass().getSimpleName().equalsIgnoreCase("HomesFilterActivity")) {
            icon = com.galvedex.android.constellation.lib.R.drawable.ic_cn_info_outline;
        } else {
            icon = R.drawable.tint_setter_outline_info_black_18;
        }

        return  icon;
    }

    public static AlertDialog.Builder getAlertDialogBuilder(@NonNull final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.ZillowAlertDialog);
        return builder;
    }

    /**
     * Yes triggers ZAssert.throwErrorOnAssert with the same message. Dismiss only closes the
     * dialog.
     */
    public static void displayZAssertAlertDialog(Context context, String message) {
        DialogUtil.getAlertDialogBuilder(context)
                .setTitle(R.string.zassert_alert_title)
                .setMessage(message)
                .setPositiveButton(R.string.zassert_alert_yes_button, ((dialog, which) -> {
                    ZAssert.throwErrorOnAssert(message);
                }))
                .setNegativeButton(R.string.zassert_alert_dismiss_button, null)
                .show();
    }

    public enum DialogType {
        SINGLE_INPUT,
        SINGLE_SELECT,
        MULTI_SELECT,
        INTEGER_RANGE,
        PRICE_RANGE,
        CUSTOM_VIEW,
        SINGLE_FORMAT_ERROR,
        SINGLE_FORMAT_ERROR_WITH_CHECKBOX,
        MESSAGE,
        DATE_PICKER,
    }

    /**
     * Interface for a listener of a SingleInputDialog.
     */
    public interface SingleInputDialogListener {
        /**
         * For SINGLE_INPUT the input is the entered text as a String.
         */
        void onInputUpdate(DialogType dialogType, Object input);
    }

    public interface SingleSelectDialogListener {
        void onSingleSelectUpdate(int itemIndexSelected);
    }

    /** Told the range chosen in a range dialog (useAltUnits: whether it is in the other units). */
    public interface IntegerRangeDialogListener {
        void onRangeUpdate(com.galvedex.android.util.IntegerRange range, boolean useAltUnits);
    }

    /** Told the text typed in a dialog whose input passed its checks. */
    public interface SingleFormatErrorInputDialogListener {
        void onInputUpdate(DialogInterface dialogInterface, String text);
    }

    /** Told the month (0 for January) and year picked in a date dialog. */
    public interface DatePickerDialogListener {
        void onDateSelected(DialogInterface dialog, int month, int year);
    }

    public interface DialogClickListener {

        void onClick(DialogInterface dialog, int which);
    }

    private static Dialog getDialog(
            Activity activity,
            int title,
            int positiveButtonId,
            int negativeButtonId,
            String message,
            int dialogStyle,
            final DialogClickListener positiveButtonListener,
            final DialogClickListener negativeButtonListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, dialogStyle);
        builder.setTitle(title);
        builder.setInverseBackgroundForced(true);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonId, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (positiveButtonListener != null) {
                    positiveButtonListener.onClick(dialog, which);
                }
            }
        });

        // A negativeButtonId of -1 leaves out the negative button.
        if (negativeButtonId != -1) {

            builder.setNegativeButton(negativeButtonId, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    if (negativeButtonListener != null) {
                        negativeButtonListener.onClick(dialog, which);
                    }
                }
            });
        }

        return builder.create();
    }

    /**
     * Creates a dialog with a title, a message, a positive button and a negative button. The negative
     * button is left out when negativeButtonId is -1. The listeners can be null.
     * @param activity
     * @param title
     * @param positiveButtonId The resourceId of the string that will appear as the text of the positive button
     * @param negativeButtonId The resourceId of the string that will appear as the text of the negative button
     * @param message
     * @param positiveButtonListener The DialogClickListener to respond to the positive button click
     * @param negativeButtonListener The DialogClickListener to respond to the negative button click
     * @return The actual Dialog object.
     */
    public static Dialog createMessageDialog(Activity activity, int title, int positiveButtonId, int negativeButtonId, String message,
                                             final DialogClickListener positiveButtonListener, final DialogClickListener negativeButtonListener) {
        return createMessageDialog(activity, title, positiveButtonId, negativeButtonId, message, R.style.ZillowAlertDialog,
                             positiveButtonListener, negativeButtonListener);
    }

    /**
     * dialgoStyle is the theme resource for the AlertDialog.Builder.
     */
    public static Dialog createMessageDialog(Activity activity, int title, int positiveButtonId, int negativeButtonId, String message,
                                             int dialgoStyle, final DialogClickListener positiveButtonListener,
                                             final DialogClickListener negativeButtonListener) {
        return getDialog(activity, title, positiveButtonId, negativeButtonId, message, dialgoStyle, positiveButtonListener, negativeButtonListener);

    }

    /**
     * The alert icon of the context's theme, else the platform's alert icon.
     */
    public static int getAlertDialogIcon(Context context) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.alertDialogIcon, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return android.R.drawable.ic_dialog_alert;
    }
}
