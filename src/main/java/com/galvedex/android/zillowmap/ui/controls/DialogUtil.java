/*
 * Builds themed AlertDialogs for multi-select and single-select choices, and looks up dialog icon
 * resource IDs from a theme. The choice dialogs tell the caller's listener nothing until the
 * positive button is pressed, and Cancel reports nothing. The multi-select dialog works on a copy
 * of the preselected values that the dialog updates as items are toggled. When a selection is
 * required, the positive button's handler is replaced once the dialog is shown. That keeps the
 * dialog open with a warning toast until at least one item is checked.
 */
package com.galvedex.android.zillowmap.ui.controls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.ui.homesfilterscreen.HomesFilterActivity;

public class DialogUtil
{
    public static Dialog createMultiSelectDialog(
        final Context context,
        int dialogTitleId,
        int positiveTextId,
        int negativeTextId,
        String[] dialogTitles,
        boolean[] preselectedValues,
        final HomesFilterActivity.MultiSelectDialogListener listener,
        final boolean requireSelection,
        final int noSelectionWarningResId)
    {
        // This copy is what the dialog updates in place as items are toggled, so Cancel leaves the
        // caller's array unchanged and the listeners receive this array.
        final boolean[] finalSelections = preselectedValues.clone();

        ContextThemeWrapper dialogContext = new ContextThemeWrapper(context, R.style.ZillowDialogThemeSelector);
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);

        builder.setTitle(dialogTitleId);
        // The icon attribute is resolved against the caller's context theme, not the dialog theme
        // wrapper.
        builder.setIcon(DialogUtil.getGenericDialogIcon(context));
        builder.setMultiChoiceItems(dialogTitles, finalSelections, new DialogInterface.OnMultiChoiceClickListener()
        {
            public void onClick(DialogInterface dialog, int which, boolean isChecked)
            {
                // Do nothing, we'll respond after OK is clicked
            }
        });

        builder.setNegativeButton(negativeTextId, null); // Cancel does nothing

        builder.setPositiveButton(positiveTextId, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // When requireSelection is true this handler does nothing, and the verifier
                // attached below reports instead, so the listener is called at most once per
                // press.
                if (listener != null && !requireSelection)
                {
                    listener.onMultiSelectUpdate(finalSelections);
                }
            }
        });

        AlertDialog retVal = builder.create();

        if (requireSelection)
        {
            // The verifier hooks onShow, so it must be attached before the dialog is shown.
            attachSelectionVerifier(retVal, context, finalSelections, listener, noSelectionWarningResId);
        }

        return retVal;
    }

    public static Dialog createSingleSelectDialog(
        final Context context,
        int dialogTitleId,
        int positiveTextId,
        int negativeTextId,
        String[] dialogTitles,
        int defaultSelection,
        final HomesFilterActivity.SingleSelectDialogListener listener)
    {
        ContextThemeWrapper dialogContext = new ContextThemeWrapper(context, R.style.ZillowDialogThemeSelector);
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
        // A one-element array lets the anonymous click listeners change a value that they can only
        // capture as final.
        final int[] selectedItem = { defaultSelection };
        builder.setTitle(dialogTitleId);
        builder.setIcon(getGenericDialogIcon(context));
        builder.setInverseBackgroundForced(true);
        // A defaultSelection of -1 checks no item, so OK then reports -1 unless the user taps one.
        builder.setSingleChoiceItems(dialogTitles, defaultSelection, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // If the user never taps an item, selectedItem keeps
                // defaultSelection, so OK reports the preselected index.
                selectedItem[0] = which;
            }
        });
        builder.setNegativeButton(negativeTextId, null); // Cancel does nothing

        builder.setPositiveButton(positiveTextId, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                if (listener != null)
                {
                    listener.onSingleSelectUpdate(selectedItem[0]);
                }
            }
        });

        return builder.create();
    }

    /**
     * Makes the multi-select dialog's positive button report and close only when at least one item
     * in finalSelections is checked.
     */
    private static void attachSelectionVerifier(
        final AlertDialog dialog,
        final Context context,
        final boolean[] finalSelections,
        final HomesFilterActivity.MultiSelectDialogListener listener,
        final int noSelectionWarningResId)
    {
        // To prevent the dialog from disappearing if nothing is selected
        dialog.setOnShowListener(new DialogInterface.OnShowListener()
        {
            public void onShow(DialogInterface d)
            {
                // The button exists only once the dialog is shown, which is why this is done in
                // onShow.
                Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                // Replacing the button's own click listener bypasses the dialog's automatic
                // dismissal, so only the dismiss call below closes it.
                b.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View view)
                    {
                        // See if anything is selected
                        boolean selectionMade = false;
                        // For example, [false, false] shows a toast and keeps the dialog open,
                        // while [false, true] notifies the listener and dismisses it.
                        for (int i = 0; i < finalSelections.length; ++i)
                        {
                            if (finalSelections[i])
                            {
                                selectionMade = true;
                                break;
                            }
                        }

                        if (!selectionMade)
                        {
                            // -1 means the caller gave no specific warning, so the default message
                            // is used.
                            if (noSelectionWarningResId != -1)
                            {
                                ZillowApplication.displayToast(context, noSelectionWarningResId);
                            }
                            else
                            {
                                // default error message
                                ZillowApplication.displayToast(context, R.string.homes_filter_no_selection_warning);
                            }
                        } else
                        {
                            if (listener != null)
                            {
                                listener.onMultiSelectUpdate(finalSelections);
                            }
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    public static int getAlertDialogIcon(Context context)
    {
        return getStyledAttribute(context, android.R.attr.alertDialogIcon, android.R.drawable.ic_dialog_alert);
    }

    public static int getInfoDialogIcon(Context context)
    {
        return getStyledAttribute(context, R.attr.infoDialogIcon, R.drawable.ic_dialog_info);
    }

    public static int getGenericDialogIcon(Context context)
    {
        return getStyledAttribute(context, R.attr.genericDialogIcon, R.drawable.ic_dialog_menu_generic);
    }

    /**
     * Reads a single theme attribute at index 0 and returns defaultValue when the theme does not
     * define it as a resource; recycle returns the TypedArray to the framework's pool.
     */
    public static int getStyledAttribute(Context context, int attribute, int defaultValue)
    {
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{ attribute });
        int resId = ta.getResourceId(0, defaultValue);
        ta.recycle();
        return resId;
    }
}
