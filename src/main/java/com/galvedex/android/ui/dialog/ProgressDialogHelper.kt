package com.galvedex.android.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import com.galvedex.android.ui.base.ZillowBaseApplication

/**
 * Shows and hides the app's single modal progress dialog, the one [ZillowBaseApplication] keeps;
 * showing a new one dismisses the one before.
 */
object ProgressDialogHelper {

    /**
     * @param titleMessage string resource of the title, or 0 for none
     * @param displayMessage string resource of the message, or 0 for none
     */
    @JvmStatic
    fun displayProgressDialog(
        parentActivity: Activity?,
        titleMessage: Int,
        displayMessage: Int,
        cancelable: Boolean,
        onCancelListener: DialogInterface.OnCancelListener?,
    ) {
        ZillowBaseApplication.displayProgressDialog(
            parentActivity,
            titleMessage,
            displayMessage,
            cancelable,
            onCancelListener,
        )
    }

    @JvmStatic
    fun dismissProgressDialog() {
        ZillowBaseApplication.dismissProgressDialog()
    }
}
