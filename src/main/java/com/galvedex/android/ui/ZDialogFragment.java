package com.galvedex.android.ui;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * The app's dialog fragment base: a fragment that a tablet shows as a dialog and a phone places in
 * its layout (for example a drawer). A runnable set with setRunOnDialogEnd runs when the dialog is
 * dismissed.
 */
public class ZDialogFragment extends DialogFragment {

    private Runnable mRunOnDialogEnd;

    public void setRunOnDialogEnd(Runnable runOnDialogEnd) {
        mRunOnDialogEnd = runOnDialogEnd;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mRunOnDialogEnd != null) {
            mRunOnDialogEnd.run();
        }
    }
}
